/*
 * Shows one page of gifts in a grid and keeps at most one of them checked. A tap on an item's
 * radio button checks it, starts a looping scale pulse on its icon and reports the page-local
 * position to the ActionListener, which GiftPagerAdapter turns into a list-wide index. Clearing an
 * earlier choice goes through cancelChecked: either directly on this page or, when this page had
 * none, through onCancel, so the owner can clear another page.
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
import com.bellenor.module_live.model.GiftsBean;

import java.util.List;

/**
 * One page of gifts for GiftPagerAdapter: one checked item at a time, which pulses, as in BeibaoAdapter.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Vh> {

    private Context context;
    private LayoutInflater mInflater;
    private List<GiftsBean> mList;
    private View.OnClickListener mOnClickListener;
    /**
     * Holds -1 while nothing on this page is checked; otherwise it holds the page-local index of
     * the checked bean.
     */
    private int mCheckedPosition = -1;
    private ScaleAnimation mAnimation;
    private ActionListener mActionListener;
    /**
     * The view currently pulsing, kept so cancelChecked can stop it even if a rebind has replaced
     * the bean's stored view.
     */
    private View mAnimView;

    public GiftAdapter(Context context, LayoutInflater inflater, List<GiftsBean> list) {
        this.context = context;
        this.mInflater = inflater;
        this.mList = list;
        mOnClickListener = v -> {
            Object tag = v.getTag();
            if (tag != null) {
                // The tag is the adapter position written by setData on every bind.
                int position = (Integer) tag;
                GiftsBean bean = mList.get(position);
                // Tapping the item that is already checked does nothing; an item is only unchecked
                // when another one is chosen.
                if (!bean.getChecked()) {
                    // nothing checked on this page: let the listener clear the other page
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }
                    }
                    bean.setChecked(true);
                    // The payload makes setData update only the radio button, leaving the icon and
                    // texts as loaded.
                    notifyItemChanged(position, "payload");
                    View view = (View) bean.getMView();
                    if (view != null) {
                        view.startAnimation(mAnimation);
                        mAnimView = view;
                    }
                    // Recorded after the old choice is cleared, since cancelChecked resets the
                    // position to -1.
                    mCheckedPosition = position;
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(bean, mCheckedPosition);
                    }
                }
            }
        };
        // Scales from 90% to 110% around the icon's centre, then reverses, forever: one
        // grow-and-shrink cycle takes 800 ms.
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
     * Left empty because RecyclerView calls the payload overload below for every bind, with an
     * empty payload list on full binds.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        holder.setData(mList.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        MyRadioButton mRadioButton;

        public Vh(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.shuliang).setVisibility(View.GONE);
            mIcon = itemView.findViewById(R.id.item_img);
            mName = itemView.findViewById(R.id.tv);
            mPrice = itemView.findViewById(R.id.tvPrice);
            mRadioButton = itemView.findViewById(R.id.radioButton);
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        void setData(GiftsBean bean, int position, Object payload) {
            if (payload == null) {
                Glide.with(context).load(bean.getBase_image()).error(R.mipmap.no_tu).into(mIcon);
                // Remembered on the bean so the click listener can start the pulse on this exact
                // icon.
                bean.setMView(mIcon);
                mName.setText(bean.getGift_name());
                mPrice.setText(bean.getGift_price());
            }
            mRadioButton.setTag(position);
            mRadioButton.doChecked(bean.getChecked());
        }
    }

    /**
     * Returns false only when no valid position is recorded. Otherwise it unchecks that bean,
     * stops its pulse, resets the position to -1 and returns true, even if the bean had already
     * been unchecked.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition < 0 || mCheckedPosition >= mList.size()) {
            return false;
        }
        GiftsBean bean = mList.get(mCheckedPosition);
        if (bean.getChecked()) {
            View view = (View) bean.getMView();
            if (mAnimView != null) {
                mAnimView.clearAnimation();
            }
            if (view != null) {
                view.clearAnimation();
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

    public interface ActionListener {
        void onItemChecked(GiftsBean bean, int position);

        void onCancel();
    }
}
