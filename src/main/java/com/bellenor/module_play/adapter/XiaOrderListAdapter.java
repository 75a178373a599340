/*
 * Binds each XiaOrderListBean to a list row. Glide loads the cover and a circle-cropped player
 * avatar, and text views take the player nickname, game, time, price and count. The status label's
 * text, colour and background are chosen from the status string and, for status "3", from is_over.
 * The list starts as an empty ArrayList that is filled later through BaseQuickAdapter. The row
 * registers no child click listener and never changes the label's enabled state.
 */
package com.bellenor.module_play.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_play.R;
import com.bellenor.module_play.model.XiaOrderListBean;

import java.util.ArrayList;

public class XiaOrderListAdapter extends BaseQuickAdapter<XiaOrderListBean, BaseViewHolder> {
    public XiaOrderListAdapter() {
        // Rows inflate item_order_list_xia.
        super(R.layout.item_order_list_xia, new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder holder, XiaOrderListBean model) {
        /**
         * 游戏封面图
         */
        Glide.with(mContext)
                .load(model.getPlayer_cover_image())
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .into((ImageView) holder.getView(R.id.riv_paly_img));
        Glide.with(mContext)
                .load(model.getPlayer_head_pic())
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .circleCrop()
                .into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name,model.getPlayer_nick_name());
        holder.setText(R.id.riv_paly_name,model.getGame_name());
        // add_time must be a numeric string, since Long.parseLong throws NumberFormatException
        // otherwise.
        holder.setText(R.id.riv_paly_time,TimeUtil.toDateYmdHan(Long.parseLong(model.getAdd_time())));
        holder.setText(R.id.tv_price,model.getPrice());
        // The count is prefixed with "x", so num "3" shows "x3".
        holder.setText(R.id.tv_num,"x"+model.getNum());
        TextView status = (TextView)holder.getView(R.id.tv_status);
        // Status "1" reads "待接单". For "3", the is_over value 1, 2 or 3 picks the ending label, and
        // any other combination shows an empty string.
        status.setText(model.getStatus().equals("1") ? "待接单"
                : model.getStatus().equals("2") ? "进行中"
                : model.getStatus().equals("3")&&model.is_over()==1 ? "已完成"
                : model.getStatus().equals("3")&&model.is_over()==2 ? "已超时"
                : model.getStatus().equals("3")&&model.is_over()==3 ? "已取消"
                : "");
        // Every case other than status "1" and "2" ends up #666666, including unmatched
        // combinations.
        status.setTextColor(model.getStatus().equals("1") ? Color.parseColor("#FFFFFF")
                : model.getStatus().equals("2") ? Color.parseColor("#01C675")
                : model.getStatus().equals("3")&&model.is_over()==1  ?Color.parseColor("#666666")
                : model.getStatus().equals("3")&&model.is_over()==2 ? Color.parseColor("#666666")
                : model.getStatus().equals("3")&&model.is_over()==3 ?  Color.parseColor("#666666")
                :  Color.parseColor("#666666"));
        // Unmatched combinations, such as status "4", fall back to play_order_status2 rather than
        // play_order_status3.
        int backImgRes = model.getStatus().equals("1") ? R.drawable.play_order_status1
                : model.getStatus().equals("2") ? R.drawable.play_order_status2
                : model.getStatus().equals("3")&&model.is_over()==1  ? R.drawable.play_order_status3
                : model.getStatus().equals("3")&&model.is_over()==2 ?R.drawable.play_order_status3
                : model.getStatus().equals("3")&&model.is_over()==3 ? R.drawable.play_order_status3
                :R.drawable.play_order_status2;
        status.setBackgroundResource(backImgRes);
    }
}
