/*
 * Shows reward records in item_rank3 rows, starting from an empty list. Each row has the giver's
 * two badge images and avatar, the receiver's avatar, the gift picture, the room name, a formatted
 * time and both nicknames. Every image falls back to no_tu when its load fails.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.Rank3ListBean;

import java.util.ArrayList;

public class Rank3Adapter extends BaseQuickAdapter<Rank3ListBean, BaseViewHolder> {
    public Rank3Adapter() {
        super(R.layout.item_rank3, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank3ListBean item) {

        // user_info and receive_info are read for each image and label, so every item needs both.
        Glide.with(mContext).load(item.getUser_info().getContribution_image())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.ivI1));
        Glide.with(mContext).load(item.getUser_info().getCharm_image())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.ivI2));

        Glide.with(mContext).load(item.getUser_info().getHead_pic())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.civImg1));
        Glide.with(mContext).load(item.getReceive_info().getHead_pic())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.civImg2));

        Glide.with(mContext).load(item.getBase_image())
                .error(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.iv_gift));


        helper.setText(R.id.tvName3, item.getRoom_name());
        // add_time is passed unchanged to TimeUtil.chatTimee2, which decides the displayed format.
        helper.setText(R.id.tvTime1, TimeUtil.chatTimee2(item.getAdd_time()));

        helper.setText(R.id.tvName1, item.getUser_info().getNick_name());
        // The receiver's nickname is prefixed with the fixed label 打赏.
        helper.setText(R.id.tvName2, "打赏" + item.getReceive_info().getNick_name());
    }
}
