/*
 * Shows gift-opening records in box_jilu_item3 rows. Each row has name*count, the cover picture,
 * add_time as raw text and a frame chosen by price. The whole bind runs in one try, so an
 * exception leaves the later steps for that row undone and is only printed.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiLuBean;

import java.util.List;

public class BoxJiLuAdapter3 extends BaseQuickAdapter<BoxJiLuBean, BaseViewHolder> {
    public BoxJiLuAdapter3(List<BoxJiLuBean> data) {
        super(R.layout.box_jilu_item3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiLuBean item) {
        try {
            helper.setText(R.id.tv_text, item.getGift_name() + "*" + item.getNum());
            Glide.with(mContext).load(item.getBase_image()).into((ImageView) helper.getView(R.id.iv_cover));
            helper.setText(R.id.tv_text2, item.getAdd_time());
            // An empty price skips the frame and no parse is tried. Otherwise "2000" (1888 or
            // above) gets xin_biankuang_daliwu11 and "100" gets xin_biankuang_daliwu22.
            if (!"".equals(item.getGift_price())) {
                if (Float.parseFloat(item.getGift_price()) < 1888) {
                    helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu22);
                } else {
                    helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu11);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
