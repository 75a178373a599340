/*
 * Binds each relation record to one list row: the other user's avatar loaded by Glide, their
 * nickname, the relation's active period, and an icon picked from the relation's type code.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi.edit

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.UserRelationListBean

class BuyGuanXiAdapter : BaseQuickAdapter<UserRelationListBean, BaseViewHolder>(R.layout.item_buy_guanxi, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: UserRelationListBean) {

        Glide.with(mContext)
                .load(item.user_info.head_pic)
                .into(helper.getView(R.id.ivImg))
        helper.setText(R.id.tv_title,item.user_info.nick_name)
                .setText(R.id.tv_title2,TimeUtil.toDateYmd(item.add_time.toLong())+
                        "-"+TimeUtil.toDateYmd(item.over_time.toLong()))
        // Only the type codes "1", "2" and "3" are mapped, each to its own relation_type icon.
        when(item.type){
            "1"->{
                helper.getView<ImageView>(R.id.v_img2).setBackgroundResource(R.mipmap.relation_type1)
            }
            "2"->{
                helper.getView<ImageView>(R.id.v_img2).setBackgroundResource(R.mipmap.relation_type2)
            }
            "3"->{
                helper.getView<ImageView>(R.id.v_img2).setBackgroundResource(R.mipmap.relation_type3)
            }
        }

    }


}
