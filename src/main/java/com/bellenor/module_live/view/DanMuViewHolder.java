/*
 * Barrage item holder that renders one PushBean as one of two layouts, chosen by its type2: a gift
 * notice built from the first entry of the send bean's gift list, or an award notice built from
 * the last entry of the open bean's gift list. The constructor looks up all views once, and onBind
 * toggles which layout is visible so a recycled item never shows both.
 */
package com.bellenor.module_live.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.bellenor.lib_base.socket.SocketGiftList;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.PushBean;

public class DanMuViewHolder extends BarrageAdapter.BarrageViewHolder<PushBean> {

    private Context mContext;
    private RelativeLayout mLayoutGift;
    private RoundedImageView imgGift;
    private TextView textUSer1;
    private TextView textUSer2;
    private TextView textNumber;
    private TextView textGiftName;

    private TextView box;

    private TextView OkBtn;

    private RelativeLayout mLayoutGemStone;

    private TextView mTvGemStone;
    private RoundedImageView imgGift_stone;
    private TextView textGiftName_stone;
    private TextView textNumber_stone;
    private TextView wuYongOne;

    private ImageView ivImg111;

    /**
     * The context is kept for Glide loads and for reading color resources during binding.
     */
    public DanMuViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;


        mLayoutGift = itemView.findViewById(R.id.layout_gift_notification);
        imgGift = itemView.findViewById(R.id.imgGift);
        textUSer1 = itemView.findViewById(R.id.textUSer1);
        textUSer2 = itemView.findViewById(R.id.textUSer2);
        textNumber = itemView.findViewById(R.id.textNumber);
        textGiftName = itemView.findViewById(R.id.textGiftName);
        box = itemView.findViewById(R.id.box);
        OkBtn = itemView.findViewById(R.id.ok_btn);

        //宝石
        mLayoutGemStone = itemView.findViewById(R.id.layout_gemstone_notification);
        mTvGemStone = itemView.findViewById(R.id.tv_gemstone_info);
        imgGift_stone = itemView.findViewById(R.id.imgGift_stone);
        textGiftName_stone = itemView.findViewById(R.id.textGiftName_stone);
        textNumber_stone = itemView.findViewById(R.id.textNumber_stone);
        ivImg111=itemView.findViewById(R.id.ivImg111);

    }

    @Override
    protected void onBind(PushBean pushBean) {
        // A null bean, or a type2 other than gift or award, binds nothing and leaves the previous
        // content in place.
        if (pushBean != null) {
            if ("gift".equals(pushBean.getType2())) {
                mLayoutGift.setVisibility(View.VISIBLE);
                mLayoutGemStone.setVisibility(View.GONE);

                // Assumes gift_list is non-empty and that sender and receiver info are present; an
                // empty list throws on get(0).
                textUSer1.setText(pushBean.getSendBeanAllSub().getGift_list().get(0).getSend_user_info().getNick_name());
                box.setText(" 送给 ");
                textUSer2.setText(pushBean.getSendBeanAllSub().getGift_list().get(0).getRecived_user_info().getNick_name());
                String imgUrls = pushBean.getSendBeanAllSub().getGift_list().get(0).getBase_image();
                LogUtils.d("收到开礼物通知了"+"===imgUrls="+imgUrls);
                // Hiding the image when there is no address keeps a recycled item from showing an
                // earlier gift's picture.
                if (!TextUtils.isEmpty(imgUrls)) {
                    imgGift.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(imgUrls).into(imgGift);
                } else {
                    imgGift.setVisibility(View.GONE);
                }
                textGiftName.setText(pushBean.getSendBeanAllSub().getGift_list().get(0).getGift_name());
                // Example: a num of 3 shows as x3.
                textNumber.setText("x" + pushBean.getSendBeanAllSub().getGift_list().get(0).getNum());
            }

            else if ("award".equals(pushBean.getType2())) {
                LogUtils.d("砸蛋"+"====");
                mLayoutGift.setVisibility(View.GONE);
                mLayoutGemStone.setVisibility(View.VISIBLE);

                mTvGemStone.setText("");
                // The text color is reset on each bind, so the notice is always white on reuse.
                mTvGemStone.setTextColor(mContext.getResources().getColor(R.color.white));

                // Uses the last gift: with three entries, size() - 1 gives index 2. An empty list
                // throws here.
                SocketGiftList socketGiftList = pushBean.getSocketOpenBean().getGift_list().get(pushBean.getSocketOpenBean().getGift_list().size() - 1);
                // The line joins the opener's nick name and the gift's type name into the notice
                // text.
                String sb = "恭喜！" + pushBean.getSocketOpenBean().getUser_info().getNick_name() + "在" + socketGiftList.getType_name() + "开出了";
                mTvGemStone.setText(sb);
                String imgUrl = socketGiftList.getBase_image();
                LogUtils.d("砸蛋消息"+"===imgUrl="+imgUrl);
                // The award image goes into ivImg111, which a missing address hides.
                if (!TextUtils.isEmpty(imgUrl)) {
                    ivImg111.setVisibility(View.VISIBLE);
                    // Exceptions thrown while starting the load are caught and printed, so a bad
                    // request does not stop the rest of the binding.
                    try {
                        Glide.with(mContext).load(imgUrl).into(ivImg111);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ivImg111.setVisibility(View.GONE);
                }

                // Appending "" turns a null gift name into the text null rather than failing.
                textGiftName_stone.setText(socketGiftList.getGift_name() + "");
                textNumber_stone.setText("x" + socketGiftList.getOpen_num());
            }
        }
    }
}
