/*
 * Splits the pack item list into pages of eight, each a four-column grid RecyclerView with its own
 * BeibaoAdapter, all built once in the constructor and reused by the ViewPager. A single listener
 * is shared by every page adapter. It remembers which page was last checked, clears that page's
 * check when another page reports nothing checked, and forwards checks with their position in the
 * whole list.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bellenor.module_live.R;
import com.bellenor.module_live.model.UserPackBean;

import java.util.ArrayList;
import java.util.List;

public class BeibaoPagerAdapter extends PagerAdapter {

    private List<RecyclerView> mViewList;

    /**
     * Items per page; with four columns this gives two rows per page.
     */
    private static final int GIFT_COUNT = 8;
    /**
     * Page of the last checked item, or -1 before any check; onCancel reads it.
     */
    private int mPage = -1;
    private ActionListener mActionListener;

    public BeibaoPagerAdapter(Context context, List<UserPackBean> list) {
        mViewList = new ArrayList<>();
        int total = list.size();
        // Ceiling division: 19 items give 2 full pages plus a remainder of 3, so 3 pages, the last
        // holding indexes 16 to 18. An empty list gives no pages.
        int pageCount = total / GIFT_COUNT;
        int remain = total % GIFT_COUNT;
        if (remain > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        BeibaoAdapter.ActionListener listener = new BeibaoAdapter.ActionListener() {
            @Override
            public void onItemChecked(UserPackBean bean, int position) {
                mPage = bean.getPage();
                // Page-local to whole-list position: item 3 on page 2 becomes 2 * 8 + 3 = 19.
                position = mPage * GIFT_COUNT + position;
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean, position);
                }
            }

            @Override
            public void onCancel() {
                // Clears the previously checked page; the bounds check skips this when nothing has
                // been checked yet.
                if (mPage >= 0 && mPage < mViewList.size()) {
                    RecyclerView parent = mViewList.get(mPage);
                    BeibaoAdapter adapter = (BeibaoAdapter) parent.getAdapter();
                    if (adapter != null) {
                        adapter.cancelChecked();
                    }
                }
            }
        };
        for (int i = 0; i < pageCount; i++) {
            // Inflated without a parent because instantiateItem attaches it to the pager
            // container.
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            view.setHasFixedSize(true);
            view.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            // End of this page's slice, capped at the list size for the last page.
            int count = index + GIFT_COUNT;
            if (count > total) {
                count = total;
            }
            List<UserPackBean> subList = new ArrayList<>();
            while (index < count) {
                UserPackBean bean = list.get(index);
                // The page index stored on the bean lets onItemChecked map back to the whole list.
                bean.setPage(i);
                subList.add(bean);
                index++;
            }
            BeibaoAdapter adapter = new BeibaoAdapter(context, inflater, subList);
            adapter.setActionListener(listener);
            view.setAdapter(adapter);
            mViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages live in mViewList and are only attached and detached, so each page keeps its
        // adapter and check state while off screen.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    /**
     * Releases each page adapter, which empties that page's sublist; the list passed to the
     * constructor is not cleared here.
     */
    public void release() {
        if (mViewList != null) {
            for (RecyclerView view : mViewList) {
                BeibaoAdapter adapter = (BeibaoAdapter) view.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    public interface ActionListener {
        // 选择礼物
        void onItemChecked(UserPackBean bean, int position);
    }
}
