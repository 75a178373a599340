/*
 * Shows one row per RoomBgBean in item_room_bg: Glide loads its image URL into iv_bg, tv_name
 * shows the image name, and iv_select's selected state follows isSlect.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.RoomBgBean;

import java.util.ArrayList;

/**
 * Room backgrounds to choose from (RoomSetActivity); the one marked isSlect shows its check mark.
 */
public class RoomImgyAdapter extends BaseQuickAdapter<RoomBgBean, BaseViewHolder> {
    public RoomImgyAdapter() {
        super(R.layout.item_room_bg, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBgBean item) {
        // no_tu shows while the image loads and stays if the load fails.
        Glide.with(mContext).load(item.getImage_url())
                .error(R.mipmap.no_tu)
                .placeholder(R.mipmap.no_tu)
                .into((ImageView) helper.getView(R.id.iv_bg));
        helper.setText(R.id.tv_name, item.getImage_name());
        // Set on every bind, true or false, because a recycled row would otherwise keep the
        // previous item's state.
        helper.getView(R.id.iv_select).setSelected(item.isSlect());
    }
}
