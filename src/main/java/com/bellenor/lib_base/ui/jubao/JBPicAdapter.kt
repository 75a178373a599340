/*
 * Shows each picked picture in a grid cell loaded with Glide, where an item of type 1 is a picture
 * whose delete icon is shown and registered for child clicks, and any other type is the add slot
 * with that icon hidden and its own placeholder image.
 */
package com.bellenor.lib_base.ui.jubao

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.R
import com.bellenor.lib_base.model.ImageItems

class JBPicAdapter : BaseQuickAdapter<ImageItems, BaseViewHolder>(R.layout.item_fabu_pics, java.util.ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ImageItems) {
        helper.addOnClickListener(R.id.iv_del)

        val mImgAdd = helper.getView<ImageView>(R.id.iv_del)

        // Type 1 marks a chosen picture and uses the no_tu placeholder; every other type falls to
        // the add-slot branch, where the path of the empty ImageItem is loaded and the
        // fabu_shangchuan image fills the cell.
        if (item.type == 1) {
            mImgAdd.visibility = View.VISIBLE
            Glide.with(mContext).load(item.image.path).placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu).into(helper.getView<ImageView>(R.id.iv_img))
        } else {
            mImgAdd.visibility = View.GONE
            Glide.with(mContext).load(item.image.path).placeholder(R.mipmap.fabu_shangchuan)
                .error(R.mipmap.fabu_shangchuan).into(helper.getView<ImageView>(R.id.iv_img))
        }
    }


}
