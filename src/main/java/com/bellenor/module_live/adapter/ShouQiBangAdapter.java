/*
 * Shows a list of ShouQiBangBean records in rows of the item_shouqibang layout. The base adapter
 * creates one holder per row and calls convert to fill it. convert writes the text fields, then
 * has Glide load the gift picture and the avatar into two image views, with no_tu as the
 * placeholder.
 */
package com.bellenor.module_live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.ShouQiBangBean;

import java.util.List;

public class ShouQiBangAdapter extends BaseQuickAdapter<ShouQiBangBean, BaseViewHolder> {

    public ShouQiBangAdapter(List<ShouQiBangBean> list) {
        super(R.layout.item_shouqibang, list);
    }

    @Override
    protected void convert(BaseViewHolder h, ShouQiBangBean item) {
        h.setText(R.id.tv_type_1, item.getBox_type_name());
        h.setText(R.id.tv_type_2, item.getGift_name());
        // Counts are joined to a star by string concatenation, so a total of 12 shows as *12.
        h.setText(R.id.tv_num_1, "*" + item.getTotal_open_num());
        h.setText(R.id.tv_num_2, "*" + item.getNum());
        h.setText(R.id.tv_user_name, item.getNick_name());
        h.setText(R.id.tv_time, TimeUtil.chatTimee2(item.getAdd_time()));

        // Glide is called only for a non-empty base_image, and the view shows no_tu while the
        // image loads.
        if(!TextUtils.isEmpty(item.getBase_image())) {
            Glide.with(mContext)
                    .load(item.getBase_image())
                    .placeholder(R.mipmap.no_tu)
                    .into((ImageView) h.getView(R.id.civ_gift));
        }

        // The avatar falls back to the default picture, so a reused holder drops the previous
        // row's avatar.
        if(!TextUtils.isEmpty(item.getHead_pic())) {
            Glide.with(mContext)
                    .load(item.getHead_pic())
                    .placeholder(R.mipmap.no_tu)
                    .into((ImageView) h.getView(R.id.civ_head));
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.no_tu)
                    .into((ImageView) h.getView(R.id.civ_head));
        }
    }
}
