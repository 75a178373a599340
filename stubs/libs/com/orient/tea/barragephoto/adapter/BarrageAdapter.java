// Stand-in for BarrageView (not served): feeds a BarrageView (BarrageView.setAdapter). add(item)
// inflates getItemLayout(item) into the view, builds a holder with onCreateViewHolder(itemView,
// item.getType()), binds it (onBind) and adds the item view to the BarrageView; the item view is
// removed SHOW_MS later (on the main thread). Items added before setAdapter are dropped.
package com.orient.tea.barragephoto.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

public abstract class BarrageAdapter<T extends DataSource> {
    /** How long an item stays on screen. */
    public static final long SHOW_MS = 5000;

    private BarrageView barrageView;

    public abstract int getItemLayout(T data);

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    /** Called by BarrageView.setAdapter. */
    public void setBarrageView(BarrageView view) {
        barrageView = view;
    }

    public void add(T data) {
        BarrageView view = barrageView;
        if (view == null || data == null) return;
        View itemView = LayoutInflater.from(view.getContext()).inflate(getItemLayout(data), view, false);
        BarrageViewHolder<T> holder = onCreateViewHolder(itemView, data.getType());
        holder.onBind(data);
        view.addView(holder.itemView);
        new Handler(Looper.getMainLooper()).postDelayed(() -> view.removeView(holder.itemView), SHOW_MS);
    }

    public abstract static class BarrageViewHolder<T> {
        protected final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        protected abstract void onBind(T data);
    }
}
