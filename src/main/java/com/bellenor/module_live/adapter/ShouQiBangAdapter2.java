/*
 * Fills item_shouqibang2 rows from ShouQiBangBean records using the same convert steps as
 * ShouQiBangAdapter. convert sets text for the box type, gift, counts, nickname and formatted add
 * time, then starts Glide loads for the gift picture and the avatar. The base adapter calls
 * convert once for each bound position, reading from the list given to the constructor.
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

public class ShouQiBangAdapter2 extends BaseQuickAdapter<ShouQiBangBean, BaseViewHolder> {

    public ShouQiBangAdapter2(List<ShouQiBangBean> list) {
        super(R.layout.item_shouqibang2, list);
    }

    @Override
    protected void convert(BaseViewHolder h, ShouQiBangBean item) {
        h.setText(R.id.tv_type_1, item.getBox_type_name());
        h.setText(R.id.tv_type_2, item.getGift_name());
        h.setText(R.id.tv_num_1, "*" + item.getTotal_open_num());
        // num is shown with a leading star, so 3 appears as *3.
        h.setText(R.id.tv_num_2, "*" + item.getNum());
        h.setText(R.id.tv_user_name, item.getNick_name());
        // The add time is shown after it passes through TimeUtil.chatTimee2.
        h.setText(R.id.tv_time, TimeUtil.chatTimee2(item.getAdd_time()));

        // An empty base_image skips the Glide call for the gift view.
        if(!TextUtils.isEmpty(item.getBase_image())) {
            Glide.with(mContext)
                    .load(item.getBase_image())
                    .placeholder(R.mipmap.no_tu)
                    .into((ImageView) h.getView(R.id.civ_gift));
        }

        // With no head_pic the default picture is loaded, so the previous avatar is not kept on
        // reuse.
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
