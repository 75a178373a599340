/*
 * Shows one play order, loaded by the "oid" and "type" intent extras. Its actions depend on the
 * order's status and on the type value. initData asks the view model for the order. startObserve
 * binds each loaded order to the layout and decides which buttons, status text and image appear.
 * When a cancel or take completes, initData runs again, so the screen reloads with fresh data.
 */
package com.bellenor.module_play.order_detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.Gravity
import android.view.View
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.lib_base.view.PuTongWindow
import com.bellenor.module_play.BR
import com.bellenor.module_play.R
import com.bellenor.module_play.databinding.ActivityOrderDetailBinding
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * Each action reads "oid" again from the intent, so a missing extra reaches the view model as
 * null.
 */
@Route(path = "/play2/order_detail")
class OrderDetailActivity : BaseDataBindingActivity<OrderDetailViewModel,ActivityOrderDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initData() {
        viewModel.getOrderInfo(intent.getStringExtra("oid"),intent.getStringExtra("type"))
    }

    override fun initEvent() {
        // Confirming goes through a centered popup. Only its sure button sends
        // confirm_palyer_order, and both of its buttons dismiss it.
        mDataBinding.btnWancheng.setOnClickListener {
            val popupWindow = PuTongWindow(this)
            popupWindow.showAtLocation(mDataBinding.btnWancheng, Gravity.CENTER, 0, 0)
            popupWindow.titText.setText("您确认完订单后，金币会自动转入到对方账户中，是否确定？")
            popupWindow.cancel.setOnClickListener {
                popupWindow.dismiss()
            }
            popupWindow.sure.setOnClickListener {
                viewModel.confirm_palyer_order(intent.getStringExtra("oid"))
                popupWindow.dismiss()
            }
        }

        mDataBinding.tvZhaokefu.setOnClickListener {
            // Nothing happens until an order has loaded, because kf_uid comes from orderInfoBean.
            viewModel.orderInfoBean.value?.let {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, it.kf_uid, "客服")
            }
        }


        mDataBinding.btnJiedan.setOnClickListener {
            viewModel.take_player_order(intent.getStringExtra("oid"))
        }

        mDataBinding.btnQuxiao.setOnClickListener {
            viewModel.cancel_order(intent.getStringExtra("oid"))

        }

        mDataBinding.btnLianxi.setOnClickListener {
            viewModel.orderInfoBean.value?.let {
                // For type "wanjia" the chat goes to player_uid, titled with the player's
                // nickname. Any other type, or a missing extra, chats with uid instead.
                if ("wanjia" == intent.getStringExtra("type")){
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,it.player_uid,it.player_nick_name)
                }else{
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,it.uid,"聊天")

                }
            }

        }

    }



    override fun initView() {

    }

    override fun startObserve() {
        viewModel.orderInfoBean.observe(this) {
            // add_time is overwritten with formatted text; a second emission of the same object
            // (the activity recreated) finds it formatted already and leaves it.
            it.add_time.toLongOrNull()?.let { t -> it.add_time = TimeUtil.toDateYmdHan3(t) }
            mDataBinding.setVariable(BR.data, it)
            // Cancel shows only while is_qx is 1 and status is 1; for example, is_qx 1 with status
            // 2 hides it.
            if (it.is_qx==1&&it.status==1){
                mDataBinding.btnQuxiao.visibility = View.VISIBLE
            }else{
                mDataBinding.btnQuxiao.visibility = View.GONE

            }

            // A missing type also counts as not "peiwan", so any order at status 2 shows the
            // complete button.
            if ("peiwan" != intent.getStringExtra("type")&&it.status==2){
                mDataBinding.btnWancheng.visibility = View.VISIBLE

            }else{
                mDataBinding.btnWancheng.visibility = View.GONE

            }

            // Complete and take never show together, because they need status 2 and status 1
            // respectively.
            if ("peiwan" == intent.getStringExtra("type")&&it.status==1){
                mDataBinding.btnJiedan.visibility = View.VISIBLE

            }else{
                mDataBinding.btnJiedan.visibility = View.GONE

            }

            // Status 3 is split by is_over 1, 2 or 3. Any other combination, such as status 3 with
            // is_over 0, gets empty text.
            mDataBinding.ivStatusText.text =  when {
                it.status == 1 -> {"等待"+it.player_nick_name+"接单中..."}
                it.status == 2 -> {it.player_nick_name+"已接单"}
                it.status == 3&&it.is_over == 1 -> {"您的订单已完成"}
                it.status == 3&&it.is_over == 2 -> {"您的订单超时，已退款"}
                it.status == 3&&it.is_over == 3 -> {"您的订单已取消"}
                else -> {""}
            }
            // is_over 2 and 3 share one image. Unmatched states fall back to the status-1 image
            // even though their text is empty.
            mDataBinding.ivStatusImg.setImageDrawable(resources.getDrawable(
                when {
                    it.status == 1 -> {R.mipmap.order_status_jiedaning}
                    it.status == 2 -> {R.mipmap.order_status_yijiedan}
                    it.status == 3&&it.is_over == 1 -> {R.mipmap.order_status_wancheng}
                    it.status == 3&&it.is_over == 2 -> {R.mipmap.order_status_chaoshi}
                    it.status == 3&&it.is_over == 3 -> {R.mipmap.order_status_chaoshi}
                    else -> {R.mipmap.order_status_jiedaning}
                }
            ))


        }



        viewModel.cancelOrder.observe(this) {
            initData()
        }

        viewModel.jiedanData.observe(this) {
            // The uid comes from the order as it was loaded before the take, or null if none has
            // loaded yet. The fixed "90002" code is passed along with it.
            sendPrivateMessage(viewModel.orderInfoBean.value?.uid,"90002")
            initData()
        }
    }
}
