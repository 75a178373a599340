/*
 * Completes FragmentOrderListSubBinding. The view tree is scanned once into four slots. The
 * refresh layout, list and text go to the parent's fields, and the root, a FrameLayout in this
 * layout, is linked to this binding. No variables are bound, so a rebind only schedules a pass
 * that sets nothing.
 */
package com.bellenor.module_play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.module_play.R;

public class FragmentOrderListSubBindingImpl extends FragmentOrderListSubBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }

    public FragmentOrderListSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then srl_view, list_view and no_data at 1 to 3, as numbered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentOrderListSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The cast just above requires the layout's root to be a FrameLayout; setRootTag then ties
        // that root to this binding.
        setRootTag(root);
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
