/*
 * Binds a ranked list of HongBangBean users. For each row it sets a rank style chosen by position
 * and a 1-based rank number, loads the avatar and a contribution-level image with Glide, and shows
 * the nickname, the signature and an online or offline label. Styling depends only on position,
 * not on anything in the bean.
 */
package com.bellenor.zhoumokaihei.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_home.model.HongBangBean;

import java.util.ArrayList;

public class HongBangAdapter extends BaseQuickAdapter<HongBangBean, BaseViewHolder> {
    private int TYPE_TWO = 2;
    private int TYPE_ONE = 1;
    private int TYPE_THREE = 3;
    private int TYPE = TYPE_THREE;

    public HongBangAdapter() {
        super(R.layout.item_home_hongbang, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HongBangBean item) {
        // Positions 0, 1 and 2 each get their own set of three backgrounds, and every later row
        // shares a fourth set. Each branch sets all three views because a recycled holder would
        // otherwise keep a top-three look.
        if (helper.getPosition() == 0) {
            helper.setBackgroundRes(R.id.hongbang_rl, R.mipmap.shape_hongbang_bg_iv);
            helper.setBackgroundRes(R.id.hongbang_touxiang_rl, R.mipmap.hongbang_touxiang_1);
            helper.setBackgroundRes(R.id.hongbang_num_view, R.drawable.shape_hongbang_yuan_bg1);
        } else if (helper.getPosition() == 1) {
            helper.setBackgroundRes(R.id.hongbang_rl, R.mipmap.shape_hongbang_bg_iv2);
            helper.setBackgroundRes(R.id.hongbang_touxiang_rl, R.mipmap.hongbang_touxiang_2);
            helper.setBackgroundRes(R.id.hongbang_num_view, R.drawable.shape_hongbang_yuan_bg2);
        } else if (helper.getPosition() == 2) {
            helper.setBackgroundRes(R.id.hongbang_rl, R.mipmap.shape_hongbang_bg_iv3);
            helper.setBackgroundRes(R.id.hongbang_touxiang_rl, R.mipmap.hongbang_touxiang_3);
            helper.setBackgroundRes(R.id.hongbang_num_view, R.drawable.shape_hongbang_yuan_bg3);
        } else {
            helper.setBackgroundRes(R.id.hongbang_touxiang_rl, R.drawable.hongbang_transparent_bg);
            helper.setBackgroundRes(R.id.hongbang_rl, R.drawable.shape_hongbang_bg1);
            helper.setBackgroundRes(R.id.hongbang_num_view, R.drawable.shape_hongbang_yuan_bg4);
        }
        // The rank shown is position plus one, so position 0 reads "1" and position 9 reads "10".
        helper.setText(R.id.hongbang_num, (helper.getPosition() + 1) + "");
        Glide.with(mContext).load(item.getHead_pic()).into((ImageView) helper.getView(R.id.img1));
        Glide.with(mContext).load(item.getUser_charm_contribution_info().getContribution_level_image()).into((ImageView) helper.getView(R.id.img2));
        helper.setText(R.id.tvText1, item.getNick_name());
        helper.setText(R.id.tvText2, item.getAutograph());
        // Defaults to the offline label. It becomes the online label only when is_login is "1" and
        // the visitor room id is non-zero, so a logged-in user with rid 0 still shows as offline.
        String txt = "离线";
        if (item.is_login().equals("1") && item.getUser_room_visitor().getRid() != 0) {
            txt = "在线";
        }
        helper.setText(R.id.tvText3, txt);
    }
}
