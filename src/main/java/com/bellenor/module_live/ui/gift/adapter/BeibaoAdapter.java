/*
 * Shows one page of pack items in a grid and keeps at most one of them checked, marking the
 * checked item by pulsing its icon. A click on an item's radio button, whose tag holds the row
 * position, first clears any earlier check on this page through cancelChecked, or asks the
 * listener to clear another page when this page had none. It then checks the item, rebinds only
 * the parts that change and reports the page-local position. Full binds store each icon view in
 * its bean, so later clicks and cancels can start and stop the animation on it.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellenor.lib_base.view.MyRadioButton;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.UserPackBean;

import java.util.List;

public class BeibaoAdapter extends RecyclerView.Adapter<BeibaoAdapter.Vh> {

    private Context context;
    private LayoutInflater mInflater;
    private List<UserPackBean> mList;
    private String mCoinName;
    private View.OnClickListener mOnClickListener;
    /**
     * Page-local row of the checked item, or -1 when none; cancelChecked treats any out-of-range
     * value as nothing checked.
     */
    private int mCheckedPosition = -1;
    private ScaleAnimation mAnimation;
    private ActionListener mActionListener;
    /**
     * Icon view that was last started pulsing, kept apart from the bean's stored view because the
     * two can differ after rebinds.
     */
    private View mAnimView;

    public List<UserPackBean> getData() {
        return mList;
    }

    public BeibaoAdapter(Context context, LayoutInflater inflater, List<UserPackBean> list) {
        this.context = context;
        this.mInflater = inflater;
        this.mList = list;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (Integer) tag;
                    UserPackBean bean = mList.get(position);
                    // Clicking the item that is already checked does nothing, so a check is
                    // cleared only by a click elsewhere or an outside cancelChecked call.
                    if (!bean.getChecked()) {
                        // nothing checked on this page: let the listener clear the other page
                        if (!cancelChecked()) {
                            if (mActionListener != null) {
                                mActionListener.onCancel();
                            }
                        }
                        bean.setChecked(true);
                        // The non-null payload makes setData skip the image reload and refresh
                        // only the count, tag and radio state.
                        notifyItemChanged(position, "payload");
                        // This is the icon stored by the last full bind; it is null if the row was
                        // never fully bound, and then no animation starts.
                        View view = (View) bean.getMView();
                        if (view != null) {
                            view.startAnimation(mAnimation);
                            mAnimView = view;
                        }
                        mCheckedPosition = position;

                        // Called after onCancel above, so the pager still holds the previously
                        // checked page when it clears it.
                        if (mActionListener != null) {
                            mActionListener.onItemChecked(bean, mCheckedPosition);
                        }
                    }
                }
            }
        };
        // Pulses the icon between 90% and 110% of its size around its centre, 400 ms each way,
        // repeating until clearAnimation is called.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(ScaleAnimation.INFINITE);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_g, parent, false));

    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        Object payload = null;
        // Only the first payload is read; an empty list means a full bind.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.setData(mList.get(position), position, payload);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mShuliang;
        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        ImageView mStone;
        MyRadioButton mRadioButton;

        public Vh(View itemView) {
            super(itemView);
            mShuliang = itemView.findViewById(R.id.shuliang);
            mIcon = itemView.findViewById(R.id.item_img);
            mName = itemView.findViewById(R.id.tv);
            mPrice = itemView.findViewById(R.id.tvPrice);
            mStone = itemView.findViewById(R.id.stone);
            mRadioButton = itemView.findViewById(R.id.radioButton);
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        void setData(UserPackBean bean, int position, Object payload) {
            // Full bind: loads the image with a fallback on error and stores the icon in the bean
            // for the click and cancel animation code.
            if (payload == null) {
                Glide.with(context).load(bean.getBase_image()).error(R.mipmap.no_tu).into(mIcon);
                bean.setMView(mIcon);
                mName.setText(bean.getGift_name());
                mPrice.setText(bean.getGift_price());
                mStone.setVisibility(View.VISIBLE);
            }
            // Always refreshed, since quantity and checked state can change without a full rebind.
            mShuliang.setText("x "+bean.getNum());
            // The tag carries the row position to the shared click listener.
            mRadioButton.setTag(position);
            mRadioButton.doChecked(bean.getChecked());
        }
    }

    /**
     * Returns false only when no valid checked position is recorded, which the click handler reads
     * as nothing checked on this page. Otherwise it stops the pulse on both the bean's view and
     * mAnimView, unchecks and partially rebinds the row, and returns true even if the bean was
     * already unchecked.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition < 0 || mCheckedPosition >= mList.size()) {
            return false;
        }
        UserPackBean bean = mList.get(mCheckedPosition);
        if (bean.getChecked()) {
            View view = (View) bean.getMView();
            if (mAnimView == view) {
                mAnimView.clearAnimation();
            } else {
                if (view != null) {
                    view.clearAnimation();
                }
                if (mAnimView != null) {
                    mAnimView.clearAnimation();
                }
            }
            mAnimView = null;
            bean.setChecked(false);
            notifyItemChanged(mCheckedPosition, "payload");
        }
        mCheckedPosition = -1;
        return true;
    }

    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    /**
     * Stops the pulse, empties the item list (the page's own sublist when built by the pager) and
     * drops both listeners, so the adapter holds no items afterwards.
     */
    public void release() {
        if (mAnimView != null) {
            mAnimView.clearAnimation();
        }
        if (mList != null) {
            mList.clear();
        }
        mOnClickListener = null;
        mActionListener = null;
    }

    public interface ActionListener {
        // 选择礼物
        void onItemChecked(UserPackBean bean, int position);

        // 取消
        void onCancel();
    }
}
