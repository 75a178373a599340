/*
 * Binds gift entries into bx_item2 rows, starting from an empty list. Each row shows the
 * circle-cropped picture, the count, the name and the price, as in BXAdapter. Here the frame
 * depends only on the surprise flag, not on the price.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.OpenGiftBean;

import java.util.ArrayList;

public class BXAdapter2 extends BaseQuickAdapter<OpenGiftBean, BaseViewHolder> {
    public BXAdapter2() {
        super(R.layout.bx_item2, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGiftBean item) {

        // An empty address leaves the picture unloaded. A failed load shows no_tu.
        if (!item.getBase_image().isEmpty()) {
            Glide.with(mContext).load(item.getBase_image())
                    .error(R.mipmap.no_tu)
                    .circleCrop()
                    .into(((ImageView) helper.getView(R.id.liwu)));
        }

        helper.setText(R.id.num, "x" + item.getOpen_num());
        helper.setText(R.id.name, item.getGift_name());

        helper.setText(R.id.jiazhi, item.getGift_price());

        // A surprise value of 0 gets xin_biankuang_daliwu11, and any other value, such as 1, gets
        // xin_biankuang_daliwu22. The price is only shown as text and is never parsed in this
        // adapter.
        if (item.getSurprise() == 0) {
            helper.getView(R.id.liwu).setBackgroundResource(R.mipmap.xin_biankuang_daliwu11);
        } else {
            helper.getView(R.id.liwu).setBackgroundResource(R.mipmap.xin_biankuang_daliwu22);
        }
    }

}
