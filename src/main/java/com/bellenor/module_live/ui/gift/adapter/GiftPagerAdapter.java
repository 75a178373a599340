/*
 * Builds every page up front: the gifts are cut into runs of eight, and each run goes to its own
 * GiftAdapter inside a four-column RecyclerView. All pages share one listener. It turns a
 * page-local pick into an index in the full list, and when a page asks for a cancel it clears the
 * page that last held a pick, so only one gift is checked across pages.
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
import com.bellenor.module_live.model.GiftsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the gifts into pages of 8, each a 4-column grid, as BeibaoPagerAdapter does for the pack.
 */
public class GiftPagerAdapter extends PagerAdapter {

    private List<RecyclerView> mViewList;

    private static final int GIFT_COUNT = 8;
    /**
     * Page of the last checked gift, or -1 until the first pick.
     */
    private int mPage = -1;
    private ActionListener mActionListener;

    public GiftPagerAdapter(Context context, List<GiftsBean> list) {
        mViewList = new ArrayList<>();
        int total = list.size();
        // Rounds up: 17 gifts give 2 full pages plus 1, so 3 pages of 8, 8 and 1 gifts; an empty
        // list gives no pages.
        int pageCount = total / GIFT_COUNT;
        if (total % GIFT_COUNT > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        GiftAdapter.ActionListener listener = new GiftAdapter.ActionListener() {
            @Override
            public void onItemChecked(GiftsBean bean, int position) {
                mPage = bean.getPage();
                // Converts a page-local position to a list-wide one: item 3 on page 2 becomes 2 *
                // 8 + 3 = 19.
                position = mPage * GIFT_COUNT + position;
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean, position);
                }
            }

            @Override
            public void onCancel() {
                // This runs before onItemChecked updates mPage, so mPage still names the page
                // holding the old pick.
                if (mPage >= 0 && mPage < mViewList.size()) {
                    GiftAdapter adapter = (GiftAdapter) mViewList.get(mPage).getAdapter();
                    if (adapter != null) {
                        adapter.cancelChecked();
                    }
                }
            }
        };
        for (int i = 0; i < pageCount; i++) {
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            view.setHasFixedSize(true);
            view.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            int count = Math.min(index + GIFT_COUNT, total);
            List<GiftsBean> subList = new ArrayList<>();
            while (index < count) {
                GiftsBean bean = list.get(index);
                // The page index travels with the bean so onItemChecked can rebuild the list-wide
                // index.
                bean.setPage(i);
                subList.add(bean);
                index++;
            }
            GiftAdapter adapter = new GiftAdapter(context, inflater, subList);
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
        View view = mViewList.get(position);
        // The prebuilt page is added and removed but never recreated, so its checked state
        // survives being paged out.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    public interface ActionListener {
        // 选择礼物
        void onItemChecked(GiftsBean bean, int position);
    }
}
