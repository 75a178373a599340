/*
 * Shows gift-opening records in box_jilu_item2 rows as name*count, a formatted date and the cover
 * picture. Any exception is printed, and the remaining steps for that row are left undone.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiLuBean;

import java.util.List;

public class BoxJiLuAdapter2 extends BaseQuickAdapter<BoxJiLuBean, BaseViewHolder> {
    public BoxJiLuAdapter2(List<BoxJiLuBean> data) {
        super(R.layout.box_jilu_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiLuBean item) {
        try {
            helper.setText(R.id.tv_text, item.getGift_name() + "*" + item.getNum());

            // add_time must be a whole-number string. If Long.parseLong throws, the date and the
            // cover load below are both skipped, because they come after it inside the try.
            long l = Long.parseLong(item.getAdd_time());
            helper.setText(R.id.tv_text2, TimeUtil.toDateYmd(l));
            Glide.with(mContext).load(item.getBase_image()).into((ImageView) helper.getView(R.id.iv_cover));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
