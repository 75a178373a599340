/*
 * Binds gift entries into bx_item3 rows, starting from an empty list. It shows picture, count,
 * name and price the same way as the other BX adapters. The price is parsed once more to pick the
 * picture's frame.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.OpenGiftBean;

import java.util.ArrayList;

public class BXAdapter3 extends BaseQuickAdapter<OpenGiftBean, BaseViewHolder> {
    public BXAdapter3() {
        super(R.layout.bx_item3, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGiftBean item) {

        if (!item.getBase_image().isEmpty()) {
            Glide.with(mContext).load(item.getBase_image())
                    .error(R.mipmap.no_tu)
                    .circleCrop()
                    .into(((ImageView) helper.getView(R.id.liwu)));
        }

        helper.setText(R.id.num, "x" + item.getOpen_num());
        helper.setText(R.id.name, item.getGift_name());

        // The price text is set before it is parsed, so it is already shown when the frame is
        // chosen.
        helper.setText(R.id.jiazhi, item.getGift_price());

        // Below 1888 (e.g. "500") the frame is xin_biankuang_daliwu22, and 1888 or above uses
        // xin_biankuang_daliwu11.
        if (Float.parseFloat(item.getGift_price()) < 1888) {
            ((ImageView) helper.getView(R.id.liwu)).setBackgroundResource(R.mipmap.xin_biankuang_daliwu22);
        } else {
            ((ImageView) helper.getView(R.id.liwu)).setBackgroundResource(R.mipmap.xin_biankuang_daliwu11);
        }
    }

}
