/*
 * Binds each ZhungBanBean to a grid cell. The cell shows the image loaded by Glide, the title and
 * the expiry time. Its use button takes a label, background and text colour that depend on
 * is_using.
 */
package com.bellenor.zhoumokaihei.module_my.zhuangban

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.ZhungBanBean

class ZhuangBan1Adapter: BaseQuickAdapter<ZhungBanBean, BaseViewHolder>(R.layout.item_zhuangban_list, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: ZhungBanBean) {
        // Registers the button for child clicks, which ZhuangBanFragment handles to toggle the
        // decoration.
        helper.addOnClickListener(R.id.tv_use)
        Glide.with(mContext).load(item.base_image).into(helper.getView(R.id.iv_img))
        var tv_use = helper.getView(R.id.tv_use) as TextView
        // Only is_using equal to 1 counts as in use; any other value gets the unused label and
        // style.
        if (item.is_using == 1){
            helper.setText(R.id.tv_use,"已使用")
            helper.getView<View>(R.id.tv_use).setBackgroundResource(R.drawable.shape_zhuangban2)
            tv_use.setTextColor(Color.parseColor("#ff7a4dfb"))
        }else{
            helper.setText(R.id.tv_use,"使用")
            helper.getView<View>(R.id.tv_use).setBackgroundResource(R.drawable.shape_zhuangban3)
            tv_use.setTextColor(Color.parseColor("#ffffff"))
        }
        // Every space in the formatted date becomes a line break, so the expiry text wraps at
        // those points before the suffix.
        val time = TimeUtil.toDateYmdHan(item.end_time).replace(" ","\n")
        helper.setText(R.id.tv_time,time + "到期")
                .setText(R.id.tv_name,item.title)
    }
}
