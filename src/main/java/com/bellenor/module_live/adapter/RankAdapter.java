/*
 * Shows a ranking list in item_rank rows, starting empty, with each row's user ID, an optional
 * badge, rank number, nickname, rank value and avatar. The row at position 0 is numbered 4 and the
 * next is numbered 5. The constructor's type decides whether badges can appear, and its Context is
 * what every Glide load uses.
 */
package com.bellenor.module_live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.RankListBean;

import java.util.ArrayList;

public class RankAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    /**
     * Holds the holder bound most recently; every convert call overwrites it.
     */
    BaseViewHolder mHelper;
    /**
     * Only the value 1 lets the contribution badge appear; any other value hides it on every row.
     */
    private int type;
    private Context context;

    public RankAdapter(int mtype, Context mContext) {
        super(R.layout.item_rank, new ArrayList<>());
        this.type = mtype;
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean item) {
        mHelper = helper;
        ((TextView) helper.getView(R.id.tv_user_id)).setText("ID:" + item.getUid());
        // The badge shows only when type is 1 and an image address exists. Otherwise it is set
        // GONE, so a reused row does not keep another user's badge.
        if (type == 1 && !TextUtils.isEmpty(item.getContribution_image())) {
            helper.getView(R.id.image_one).setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getContribution_image()).into(((ImageView) helper.getView(R.id.image_one)));

        } else {
            helper.getView(R.id.image_one).setVisibility(View.GONE);
        }
        // the first three ranks are shown elsewhere, so list rows start at 4
        helper.setText(R.id.text1, helper.getPosition() + 4 + "")
                .setText(R.id.tv_title, item.getNick_name())
                .setText(R.id.textNum, item.getRank_value())
        ;

        // With no head picture the default avatar is loaded so a recycled view drops its previous avatar.
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            // The launcher icon serves both as the loading placeholder and as the image shown when
            // the load fails.
            Glide.with(context)
                    .load(item.getHead_pic())
                    .error(R.mipmap.ic_launcher_app)
                    .placeholder(R.mipmap.ic_launcher_app)
                    .into(((ImageView) helper.getView(R.id.ci_head)));
        } else {
            Glide.with(context)
                    .load(R.mipmap.ic_launcher_app)
                    .into(((ImageView) helper.getView(R.id.ci_head)));
        }
    }

}
