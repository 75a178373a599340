/*
 * Binds ShouQiBangBean records into item_shouqibang2 rows like ShouQiBangAdapter2, except that
 * convert writes no text into tv_time, so that view keeps what the layout gives it. The box type,
 * gift name, starred counts and nickname go to text views, and Glide fills the gift and avatar
 * images.
 */
package com.bellenor.module_live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.ShouQiBangBean;

import java.util.List;

public class ShouQiBangAdapter3 extends BaseQuickAdapter<ShouQiBangBean, BaseViewHolder> {

    public ShouQiBangAdapter3(List<ShouQiBangBean> list) {
        // Uses the same row layout as ShouQiBangAdapter2.
        super(R.layout.item_shouqibang2, list);
    }

    @Override
    protected void convert(BaseViewHolder h, ShouQiBangBean item) {
        h.setText(R.id.tv_type_1, item.getBox_type_name());
        h.setText(R.id.tv_type_2, item.getGift_name());
        // String concatenation turns a total_open_num of 5 into the text *5.
        h.setText(R.id.tv_num_1, "*" + item.getTotal_open_num());
        h.setText(R.id.tv_num_2, "*" + item.getNum());
        h.setText(R.id.tv_user_name, item.getNick_name());

        // No load is started when base_image is empty.
        if(!TextUtils.isEmpty(item.getBase_image())) {
            Glide.with(mContext)
                    .load(item.getBase_image())
                    .placeholder(R.mipmap.no_tu)
                    .into((ImageView) h.getView(R.id.civ_gift));
        }

        // A non-empty URL is loaded; otherwise the avatar view gets the default picture.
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
