/*
 * Binds rows of a live-room message feed. Each RoomMessageBean is drawn into one shared row layout
 * with five containers, and the message's type code picks which container is shown and filled, if
 * any. Names in the text become ClickableSpans that call back into the hosting AdminRoomActivity,
 * so the adapter must be built with that activity. The 60002 row also picks its background and
 * gift-text colour from the highest gift price in item.open_box. Rows are recycled, so every bind
 * resets visibility and text before filling them.
 */
package com.bellenor.module_live.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.bellenor.lib_base.util.log
import com.bellenor.module_live.R
import com.bellenor.module_live.model.RoomMessageBean
import com.bellenor.module_live.ui.room.AdminRoomActivity

/**
 * Uses the single layout item_room_message for every type and starts with an empty list. The
 * activity reference is used only by span clicks, which call setOtherDataDialog or
 * setOtherDataDialog2.
 */
class RoomMessageAdapter(private val adminRoomActivity: AdminRoomActivity) : BaseQuickAdapter<RoomMessageBean, BaseViewHolder>(R.layout.item_room_message,ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: RoomMessageBean) {
        // Serializes the whole item with Gson and logs it on every bind, so this runs once for
        // each row that is shown.
        log(Gson().toJson(item))
        // Each flag is true only for its own type code. With this library's setGone(id, visible),
        // the other containers become GONE. Setting all five on every bind keeps a recycled row
        // from showing an earlier type's block, and an unknown code hides all five.
        helper.setGone(R.id.ll_welcome,item.messageType=="60000")
        helper.setGone(R.id.ll_enter_room,item.messageType=="60001")
        helper.setGone(R.id.ll_open_box,item.messageType=="60002")
        helper.setGone(R.id.ll_send_gift,item.messageType=="60003")
        helper.setGone(R.id.ll_send_chat,item.messageType=="60004")
        when (item.messageType) {
            "60000" -> {
                val tvWelcomeText1 = helper.getView<TextView>(R.id.tv_welcome_text1)
                tvWelcomeText1.text=item.message
                tvWelcomeText1.setTextColor(Color.parseColor("#80F2FF"))
            }
            "60001" -> {
                val ivEnterRoom = helper.getView<ImageView>(R.id.iv_enter_room)

                // Glide ties the request to this ImageView, so a new load replaces any earlier
                // load started for the recycled row.
                Glide.with(mContext).load(item.contribution_level_image).into(ivEnterRoom)
                val tvEnterRoomText1 = helper.getView<TextView>(R.id.tv_enter_room_text1)
                // The text is cleared first because the rest is built with append. Without it, a
                // recycled TextView would keep the previous row's text and grow on every bind.
                tvEnterRoomText1.text=""
                tvEnterRoomText1.append("欢迎 ")
                val ssb = SpannableString( item.nickName )
                // The span covers the whole nickname, so a tap anywhere on it opens the dialog for
                // item.user_id.
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.d("点击了名字=======")
                        adminRoomActivity.setOtherDataDialog(item.user_id)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the default link colour and underline, and the two lines
                        // after it override both.
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#EFFF6A")
                        ds.isUnderlineText = false
                    }
                }, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvEnterRoomText1.append( ssb )
                tvEnterRoomText1.append(" 进入直播间")
                // Without LinkMovementMethod, the TextView does not route taps to
                // ClickableSpan.onClick, so the name would not respond.
                tvEnterRoomText1.movementMethod = LinkMovementMethod.getInstance()
            }
            "60002" -> {
                val llOpenBox = helper.getView<LinearLayout>(R.id.ll_open_box)
                // The background tier comes from the single most expensive gift in the box. For
                // example, prices 500, 20000 and 100 give maxPrice 20000, which falls in the ">=
                // 18888" tier and gets bg2. Under 2000 the row keeps the plain message background.
                var maxPrice=0;
                for (openInfo in item.open_box.gift_list) {
                    // maxPrice starts at 0, so only positive prices can raise it. Each price is
                    // converted with toInt on every comparison.
                    if (openInfo.gift_price.toInt()>maxPrice){
                        maxPrice=openInfo.gift_price.toInt()
                    }
                }
                // Tiers are checked from the top down and the first match wins. Exactly 88888 gets
                // bg3, and 3334444 itself also gets bg3, because the top tier needs a strictly
                // greater price.
                if (maxPrice>3334444){
                    llOpenBox.setBackgroundResource(R.drawable.shape_live_message_bg4)
                }else if (maxPrice>=88888) {
                    llOpenBox.setBackgroundResource(R.drawable.shape_live_message_bg3)
                }else if (maxPrice>=18888) {
                    llOpenBox.setBackgroundResource(R.drawable.shape_live_message_bg2)
                }else if (maxPrice>=2000){
                    llOpenBox.setBackgroundResource(R.drawable.shape_live_message_bg1)
                }else{
                    llOpenBox.setBackgroundResource(R.drawable.shape_live_message)
                }
                val tvOpenBoxText1 = helper.getView<TextView>(R.id.tv_open_box_text1)
                tvOpenBoxText1.text=""

                // The prefix depends only on whether message is empty. The message text itself is
                // never shown in this row.
                tvOpenBoxText1.append(if(item.message.isEmpty()) "恭喜" else "全服" )
                val ssb = SpannableString( item.open_box.user_info.nick_name )
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Unlike the other rows, tapping this name only logs and opens no dialog.
                        LogUtils.d("点击了名字=======")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#FFFFFF")
                        ds.isUnderlineText = false
                    }
                }, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvOpenBoxText1.append( ssb )
                // The category label is taken from the first gift in the list only, so a mixed
                // list shows the first entry's type_name.
                tvOpenBoxText1.append("在"+item.open_box.gift_list[0].type_name+"中获得 ")
                var content=""
                // Entries are joined with no separator. Gift A at 500 opened 2 times and gift B at
                // 100 opened once give "A(500)X2B(100)X1".
                for (index in 0 until item.open_box.gift_list.size) {
                    content += item.open_box.gift_list[index].gift_name+"("+item.open_box.gift_list[index].gift_price+")"+"X"+item.open_box.gift_list[index].open_num
                }
                val ssb2 = SpannableString( content )
                // The ClickableSpan here has an empty onClick and is used for its updateDrawState
                // styling, so tapping the gift list does nothing.
                ssb2.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The 1888 colour threshold is separate from the 2000 background tier. A
                        // highest price of 1900 gives gold text on the plain background.
                        super.updateDrawState(ds)
                        //最高价格超过1888金色，否则紫色
                        if (maxPrice>1888) {
                            ds.color = Color.parseColor("#EFFF6A")
                        }else{
                            ds.color = Color.parseColor("#FD7DFF")
                        }

                        ds.isUnderlineText = false
                    }
                }, 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvOpenBoxText1.append( ssb2 )
                tvOpenBoxText1.movementMethod = LinkMovementMethod.getInstance()

            }
            "60003" -> {
                val ivSendGiftImg1 = helper.getView<ImageView>(R.id.ivSendGiftImg1)

                // This row shows the gift's base_image, not the contribution level image that the
                // enter and chat rows load.
                Glide.with(mContext).load(item.send_gift.base_image).into(ivSendGiftImg1)


                val sendGiftText1 = helper.getView<TextView>(R.id.tv_send_gift_text1)
                sendGiftText1.text=""
                val ssb1 = SpannableString( item.send_gift.send_user_info.nick_name )
                ssb1.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.d("点击了名字=======")
                        // The sender and receiver names each get their own span. A tap opens the
                        // dialog for the sender's uid here and for the receiver's uid below.
                        adminRoomActivity.setOtherDataDialog(item.send_gift.send_user_info.uid)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#EFFF6A")
                        ds.isUnderlineText = false
                    }
                }, 0, ssb1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sendGiftText1.append( ssb1 )
                sendGiftText1.append("  送给  ")
                val ssb2 = SpannableString( item.send_gift.recived_user_info.nick_name )
                ssb2.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.d("点击了名字=======")
                        adminRoomActivity.setOtherDataDialog(item.send_gift.recived_user_info.uid)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#EFFF6A")
                        ds.isUnderlineText = false
                    }
                }, 0, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sendGiftText1.append( ssb2 )
                // The leading two spaces separate the count from the receiver name. For gift_name
                // "Rose" and num 3, the text is "  Rose*3". Its onClick is empty, so only the
                // styling applies.
                val ssb3 = SpannableString( "  "+item.send_gift.gift_name+"*"+item.send_gift.num )
                ssb3.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#EFFF6A")
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {

                    }
                }, 0, ssb3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sendGiftText1.append( ssb3 )
                sendGiftText1.movementMethod = LinkMovementMethod.getInstance()
            }
            "60004" -> {
                val ivSendChat = helper.getView<ImageView>(R.id.iv_send_chat)
                Glide.with(mContext).load(item.contribution_level_image).into(ivSendChat)
                val tvSendChatText1 = helper.getView<TextView>(R.id.tv_send_chat_text1)
                tvSendChatText1.text=""
                // The full-width colon sits inside the span, so it shares the name's colour and
                // tap area. The message appended after it stays unstyled.
                val ssb = SpannableString( item.nickName+"："  )
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.d("点击了名字=======")
                        // Chat rows call setOtherDataDialog2, while the enter and gift rows call
                        // setOtherDataDialog.
                        adminRoomActivity.setOtherDataDialog2(item.user_id)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#EFFF6A")
                        ds.isUnderlineText = false
                    }
                }, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvSendChatText1.append( ssb )
                tvSendChatText1.append(item.message)
                // Every type that adds spans sets this. The 60000 row has no spans and skips it.
                tvSendChatText1.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
            }
        }


    }
}
