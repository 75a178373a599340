/*
 * Concrete binding for fragment_hongbang. The static id table assigns the banner, RecyclerView,
 * SmartRefreshLayout and title text to slots 1 to 4, mapBindings fills a five-slot array from the
 * inflated tree, and the constructor passes the cast views up to FragmentHongbangBinding. There
 * are no variables or observed values, so the remaining overrides return false or do nothing.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.zhoumokaihei.R;

public class FragmentHongbangBindingImpl extends FragmentHongbangBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rv_view, 2);
        sViewsWithIds.put(R.id.srl_view, 3);
        sViewsWithIds.put(R.id.tv_main_title, 4);
    }

    public FragmentHongbangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four mapped ids, and every index in the id table must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHongbangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind after setup, though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
