/*
 * Binds gift entries into bx_item rows, starting from an empty list that callers fill through the
 * adapter's data methods. Each row shows the circle-cropped gift picture, "x" plus open_num, the
 * gift name and the price text. The frame behind the picture is chosen from the price.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.OpenGiftBean;

import java.util.ArrayList;

public class BXAdapter extends BaseQuickAdapter<OpenGiftBean, BaseViewHolder> {
    public BXAdapter() {
        super(R.layout.bx_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGiftBean item) {

        // An empty image address skips the load. A load that fails shows no_tu.
        if (!item.getBase_image().isEmpty()) {
            Glide.with(mContext).load(item.getBase_image())
                    .error(R.mipmap.no_tu)
                    .circleCrop()
                    .into(((ImageView) helper.getView(R.id.liwu)));
        }

        helper.setText(R.id.num, "x" + item.getOpen_num());
        helper.setText(R.id.name, item.getGift_name());

        // The price string is parsed as a float and compared with 1888: "1887.5" gets
        // xin_biankuang_daliwu, while "1888" or more gets xin_biankuang_daliwu2.
        if (Float.parseFloat(item.getGift_price()) < 1888) {
            helper.getView(R.id.liwu).setBackgroundResource(R.mipmap.xin_biankuang_daliwu);
        } else {
            helper.getView(R.id.liwu).setBackgroundResource(R.mipmap.xin_biankuang_daliwu2);

        }
        helper.setText(R.id.jiazhi, item.getGift_price());

    }

}
