/*
 * Shows ranked entries in item_rank4 rows, starting from an empty list, each pairing a giver with
 * a receiver. A row has two giver badge images, both avatars, the rank order and value, and both
 * nicknames. Images that fail to load show no_tu.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.Rank4ListBean;

import java.util.ArrayList;

public class Rank4Adapter extends BaseQuickAdapter<Rank4ListBean, BaseViewHolder> {
    public Rank4Adapter() {
        super(R.layout.item_rank4, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank4ListBean item) {
        Glide.with(mContext).load(item.getUser_info().getContribution_image())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.ivI1));
        Glide.with(mContext).load(item.getUser_info().getCharm_image())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.ivI2));
        Glide.with(mContext).load(item.getUser_info().getHead_pic())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.civImg1));
        Glide.with(mContext).load(item.getReceive_info().getHead_pic())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.civImg2));

        // Rank order and value come from the item as given. Unlike RankAdapter, they are not
        // derived from the row position.
        helper.setText(R.id.tvRank, item.getRank_order());
        helper.setText(R.id.tvRankValue, item.getRank_value());
        helper.setText(R.id.tvName1, item.getUser_info().getNick_name());
        // The receiver's nickname carries the same 打赏 prefix as in Rank3Adapter.
        helper.setText(R.id.tvName2, "打赏" + item.getReceive_info().getNick_name());
    }

}
