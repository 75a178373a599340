/*
 * Shows one album tile. Type 1 is a photo that may carry a delete icon, and any other type is a
 * tile that falls back to the add-picture icon. The showDel flag given to the constructor decides
 * whether delete icons can appear at all.
 */
package com.bellenor.zhoumokaihei.module_my.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.UserAlbumsList

class MyPicListAdapter(private val showDel: Boolean) : BaseQuickAdapter<UserAlbumsList, BaseViewHolder>(R.layout.item_my_pics,
        ArrayList()
) {


    override fun convert(helper: BaseViewHolder, item: UserAlbumsList) {
        // Registering iv_del as a child view means the base adapter reports taps on it to its
        // item-child click listener, not as a row click.
        helper.addOnClickListener(R.id.iv_del)
        val delete = helper.getView<ImageView>(R.id.iv_del)
        // Type 1 uses no_tu as both placeholder and error image. Every other type uses
        // icon_add_pic for both.
        if (item.type == 1){
            delete.visibility = View.VISIBLE
            Glide.with(mContext).load(item.image).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(helper.getView(R.id.iv_img))
        }else{
            delete.visibility = View.GONE
            Glide.with(mContext).load(item.image).placeholder(R.mipmap.icon_add_pic).error(R.mipmap.icon_add_pic).into(helper.getView(R.id.iv_img))
        }

        // This check runs last, so it alone sets the icon: it shows only when showDel is true and
        // type is 1. For example, showDel false with type 1 hides it.
        if (showDel && item.type==1){
            delete.visibility = View.VISIBLE
        }else{
            delete.visibility = View.GONE
        }
    }
}
