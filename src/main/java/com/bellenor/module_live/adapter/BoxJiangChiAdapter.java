/*
 * Shows prize-pool entries in box_jiangchi_item rows from a list the caller supplies. Each row has
 * the price, name, cover picture and a frame chosen by price. Exceptions during binding are
 * printed rather than thrown.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiangChiBean;

import java.util.List;

/**
 * 抽奖池
 */
public class BoxJiangChiAdapter extends BaseQuickAdapter<BoxJiangChiBean, BaseViewHolder> {
    public BoxJiangChiAdapter(List<BoxJiangChiBean> data) {
        super(R.layout.box_jiangchi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiangChiBean item) {
        try {
            // Appending "" makes the argument a String, so a null price shows as "null".
            helper.setText(R.id.tv_num, item.getGift_price() + "");
            helper.setText(R.id.tv_name, item.getGift_name());
            Glide.with(mContext).load(item.getBase_image()).into((ImageView) helper.getView(R.id.iv_cover));
            // Below 1888 gets xin_biankuang_daliwu and 1888 or more gets xin_biankuang_daliwu2,
            // the same split as BXAdapter.
            if (Float.parseFloat(item.getGift_price()) < 1888) {
                helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu);
            } else {
                helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu2);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
