/*
 * Binds each ImageItems row by loading image.path into iv_img with Glide, and item.type decides
 * the rest. Type 1 shows the iv_del icon, whose clicks reach the adapter's child-click listener,
 * and uses no_tu while loading or on failure.
 */
package com.bellenor.module_community.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_community.R
import com.bellenor.lib_base.model.ImageItems

class FBPicListAdapter() :
    BaseQuickAdapter<ImageItems, BaseViewHolder>(R.layout.item_fabu_pics, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ImageItems) {

        // Registered on every row, though only type 1 makes the icon visible.
        helper.addOnClickListener(R.id.iv_del)
        val del = helper.getView<ImageView>(R.id.iv_del)


        if (item.type == 1) {
            del.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(item.image.path)
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .into(helper.getView<View>(R.id.iv_img) as ImageView)
        } else {
            // Every other type hides iv_del and shows fabu_shangchuan while loading or when the
            // load fails.
            del.visibility = View.GONE
            Glide.with(mContext)
                .load(item.image.path)
                .placeholder(R.mipmap.fabu_shangchuan)
                .error(R.mipmap.fabu_shangchuan)
                .into(helper.getView<View>(R.id.iv_img) as ImageView)
        }

    }
}
