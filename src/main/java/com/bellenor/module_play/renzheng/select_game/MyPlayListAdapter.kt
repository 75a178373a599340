/*
 * Binds each MyPlayListBean into a grid cell. Each cell gets a status badge, the game name, and
 * the game icon loaded with Glide.
 */
package com.bellenor.module_play.renzheng.select_game

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_play.R
import com.bellenor.module_play.model.MyPlayListBean

class MyPlayListAdapter : BaseQuickAdapter<MyPlayListBean, BaseViewHolder>(R.layout.play_item_my_play_list, ArrayList<MyPlayListBean>()) {


    override fun convert(holder: BaseViewHolder, item: MyPlayListBean) {
//        未通过认证：0；  审核中：1；  已认证：2； 拒绝审核：3
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Each branch sets visibility, background, colour and text together, because a recycled
        // holder still carries the previous item's badge.
        if (item.status == "1") {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setBackgroundResource(R.drawable.play_shenhe2)
            tvStatus.setTextColor(Color.parseColor("#6283FF"))
            tvStatus.text = "审核中"

        } else if (item.status == "2") {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setBackgroundResource(R.drawable.play_shenhe1)
            tvStatus.setTextColor(Color.parseColor("#AE5CFA"))
            tvStatus.text = "已认证"

        } else if (item.status == "3") {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setBackgroundResource(R.drawable.play_shenhe3)
            tvStatus.setTextColor(Color.parseColor("#FF627C"))
            tvStatus.text = "审核失败"
        } else {
            // Any other status, "0" included, hides the badge and clears its text, so a recycled
            // view shows no stale label.
            tvStatus.visibility = View.GONE
            tvStatus.setTextColor(Color.parseColor("#FF627C"))
            tvStatus.text = ""
        }

        // The name is set for every status, outside the badge branches.
        holder.setText(R.id.tv_text, item.game_name)

        // The same no_tu image is shown while the icon loads and when loading fails.
        Glide.with(mContext)
                .load(item.game_ico2)
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .into(holder.getView<View>(R.id.iv_img) as ImageView)

    }


}
