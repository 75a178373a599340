/*
 * Shows prize-pool entries in box_jiangchi_item3 rows with price, name, cover picture and a frame
 * picked from the price. Any exception, including a price that does not parse as a float, is
 * caught and printed, and the frame is then left as it was.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiangChiBean;

import java.util.List;

public class BoxJiangChiAdapter3 extends BaseQuickAdapter<BoxJiangChiBean, BaseViewHolder> {
    public BoxJiangChiAdapter3(List<BoxJiangChiBean> data) {
        super(R.layout.box_jiangchi_item3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiangChiBean item) {
        try {
            helper.setText(R.id.tv_num, item.getGift_price() + "");
            helper.setText(R.id.tv_name, item.getGift_name());
            Glide.with(mContext).load(item.getBase_image()).into((ImageView) helper.getView(R.id.iv_cover));
            // Below 1888 gets xin_biankuang_daliwu22 and 1888 or more gets xin_biankuang_daliwu11,
            // the same split BoxJiLuAdapter3 uses.
            if (Float.parseFloat(item.getGift_price()) < 1888) {
                helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu22);
            } else {
                helper.getView(R.id.iv_cover).setBackgroundResource(R.mipmap.xin_biankuang_daliwu11);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
