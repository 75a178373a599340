/*
 * Binds follow/fan list rows: a full bind loads the avatar with a fallback, shows nickname and ID,
 * and picks one of two buttons from is_follow; a payload bind flips only that flag and the
 * buttons.
 */
package com.bellenor.lib_base.ui.followfans.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.R
import com.bellenor.lib_base.model.FollowFansBean

open class FollowFansAdapter(data: List<FollowFansBean>) :
    BaseQuickAdapter<FollowFansBean, BaseViewHolder>(R.layout.item_follow_fans, data) {
    override fun convert(helper: BaseViewHolder, item: FollowFansBean) {
        // Registers both buttons so their clicks reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_ok)
            .addOnClickListener(R.id.btn_no_ok)
        Glide.with(mContext)
            .load(item.head_pic)
            .error(R.mipmap.ic_launcher_app)
            .into(helper.getView<ImageView>(R.id.ci_head));
        helper.setText(R.id.tv_title, item.nick_name)
        helper.setText(
            R.id.tv_userid,
            "ID：${item.otherUid}"
        )
        // Any is_follow other than 0, for example 1 or 2, counts as followed and shows btn_no_ok.
        if (item.`is_follow`==0) {
            //未关注
            helper.getView<View>(R.id.btn_ok).visibility = View.VISIBLE
            helper.getView<View>(R.id.btn_no_ok).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.btn_ok).visibility = View.GONE
            helper.getView<View>(R.id.btn_no_ok).visibility = View.VISIBLE
        }

    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: FollowFansBean, payloads: List<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // An empty payload list means a full rebind, so convert redraws the whole row.
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            //局部刷新，payload 为操作名
            val operation = payloads[0] as String
            if (operation == "follow") {
                //关注
                item.`is_follow` = 1
                helper.getView<View>(R.id.btn_no_ok).visibility = View.VISIBLE
                helper.getView<View>(R.id.btn_ok).visibility = View.GONE
            } else  if (operation == "cancelFollow") {
                //取消关注
                item.`is_follow` = 0
                helper.getView<View>(R.id.btn_no_ok).visibility = View.GONE
                helper.getView<View>(R.id.btn_ok).visibility = View.VISIBLE
            }
        }
    }


}
