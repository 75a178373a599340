/*
 * Shows gift-opening records in box_jilu_item rows from a list the caller supplies. Each row has
 * the gift name, add_time as given, the cover picture and a frame chosen by price. Exceptions
 * thrown while binding a row are printed instead of leaving convert.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiLuBean;

import java.util.List;

/**
 * 礼物开箱记录
 */
public class BoxJiLuAdapter extends BaseQuickAdapter<BoxJiLuBean, BaseViewHolder> {
    public BoxJiLuAdapter(List<BoxJiLuBean> data) {
        super(R.layout.box_jilu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiLuBean item) {
        try {
            helper.setText(R.id.tv_text, item.getGift_name());
            helper.setText(R.id.tv_text2, item.getAdd_time());

            Glide.with(mContext).load(item.getBase_image()).into((ImageView) helper.getView(R.id.iv_cover));

            // Parse failures are caught here, apart from the outer catch, so the name, time and
            // cover stay set and only the frame is skipped.
            try {
                // Below 1888 gets xin_biankuang_daliwu2 and 1888 or more gets
                // xin_biankuang_daliwu, which is the reverse of BXAdapter's mapping.
                if (Float.parseFloat(item.getGift_price()) < 1888) {
                    helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu2);
                } else {
                    helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
