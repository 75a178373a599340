/*
 * Shows MyListBean entries as a title plus an image loaded through Glide.
 */
package com.bellenor.zhoumokaihei.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.model.MyListBean;
import com.bellenor.zhoumokaihei.R;

import java.util.ArrayList;

public class MyListAdapter extends BaseQuickAdapter<MyListBean, BaseViewHolder> {
    public MyListAdapter() {
        super(R.layout.item_my_list, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyListBean item) {
        helper.setText(io.rong.imkit.R.id.tv_title, item.getTitle());
        // getImg holds a number as text, which is parsed and passed to Glide as an Integer
        // resource id. Text that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        Glide.with(mContext).load(Integer.valueOf(item.getImg())).into((ImageView) helper.getView(R.id.iv_img));
    }
}
