/*
 * Binds each JieOrderListBean to a list row. Glide loads the cover image and a circle-cropped user
 * avatar, and the name, game, time, price and count texts are filled in. The status label's text,
 * text colour and background are then chosen from the status string and, when status is "3", from
 * is_over. The adapter starts with an empty ArrayList, so rows appear only once data is supplied
 * through BaseQuickAdapter. Only the status label is registered for child clicks, and it is
 * enabled only for status "1".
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
import com.bellenor.module_play.model.JieOrderListBean;

import java.util.ArrayList;

public class JieOrderListAdapter extends BaseQuickAdapter<JieOrderListBean, BaseViewHolder> {
    public JieOrderListAdapter() {
        // Each row inflates item_order_list_jie, and the list starts empty in a new ArrayList.
        super(R.layout.item_order_list_jie, new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder holder, JieOrderListBean model) {
        /**
         * 游戏封面图
         */
        Glide.with(mContext)
                .load(model.getPlayer_cover_image())
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .into((ImageView) holder.getView(R.id.riv_paly_img));
        // The avatar uses the same placeholder and error image as the cover but is circle-cropped.
        Glide.with(mContext)
                .load(model.getUser_head_pic())
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .circleCrop()
                .into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name,model.getUser_nick_name());
        holder.setText(R.id.riv_paly_name,model.getGame_name());
        // add_time must hold a numeric string, because Long.parseLong throws NumberFormatException
        // on anything else, such as an empty or decimal value.
        holder.setText(R.id.riv_paly_time,TimeUtil.toDateYmdHan(Long.parseLong(model.getAdd_time())));
        holder.setText(R.id.tv_price,model.getPrice());
        // The count is shown with a leading asterisk, so num "2" displays as "*2".
        holder.setText(R.id.tv_num,"*"+model.getNum());
        TextView status = (TextView)holder.getView(R.id.tv_status);
        // Status "1" and "2" map directly, and "3" is split by is_over 1, 2 or 3. Any other pair,
        // such as "3" with is_over 0, leaves the label empty.
        status.setText(model.getStatus().equals("1") ? "接单"
                        : model.getStatus().equals("2") ? "进行中"
                        : model.getStatus().equals("3") && model.is_over() == 1 ? "已完成"
                        : model.getStatus().equals("3") && model.is_over() == 2 ? "已超时"
                        : model.getStatus().equals("3") && model.is_over() == 3 ? "已取消"
                        : "");

        // The three finished states share #666666, and only the unmatched case falls back to
        // #333333.
        status.setTextColor(model.getStatus().equals("1") ? Color.parseColor("#FFFFFF")
                        : model.getStatus().equals("2") ? Color.parseColor("#01C675")
                        : model.getStatus().equals("3") && model.is_over() == 1 ? Color.parseColor("#666666")
                        : model.getStatus().equals("3") && model.is_over() == 2 ? Color.parseColor("#666666")
                        : model.getStatus().equals("3") && model.is_over() == 3 ? Color.parseColor("#666666")
                        : Color.parseColor("#333333"));
        // Every branch past status "2" yields play_order_status3, so the is_over checks here do
        // not change the result.
        int backImgRes = model.getStatus().equals("1") ? R.drawable.play_order_status1
                : model.getStatus().equals("2") ? R.drawable.play_order_status2
                : model.getStatus().equals("3") && model.is_over() == 1 ? R.drawable.play_order_status3
                : model.getStatus().equals("3") && model.is_over() == 2 ? R.drawable.play_order_status3
                : model.getStatus().equals("3") && model.is_over() == 3 ? R.drawable.play_order_status3
                : R.drawable.play_order_status3;
        status.setBackgroundResource(backImgRes);
        // The label is enabled only for status "1". Android does not perform clicks on a disabled
        // view, so the child-click listener registered below reacts only to rows with that status.
        holder.getView(R.id.tv_status).setEnabled(model.getStatus().equals("1"));
        holder.addOnClickListener(R.id.tv_status);
    }
}
