/*
 * Shows prize-pool entries in box_jiangchi_item2 rows with price, name and cover picture only.
 * Unlike the other pool adapters it sets no frame, so the price is never parsed. Binding errors
 * are caught and printed.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiangChiBean;

import java.util.List;

public class BoxJiangChiAdapter2 extends BaseQuickAdapter<BoxJiangChiBean, BaseViewHolder> {
    public BoxJiangChiAdapter2(List<BoxJiangChiBean> data) {
        super(R.layout.box_jiangchi_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiangChiBean item) {
        try {
            // Appending "" turns the price into text, and a null price shows as "null".
            helper.setText(R.id.tv_num, item.getGift_price() + "");
            helper.setText(R.id.tv_name, item.getGift_name());
            Glide.with(mContext).load(item.getBase_image()).into((ImageView) helper.getView(R.id.iv_cover));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
