/*
 * Creates ActivitySetAdminBinding from an inflated root. mapBindings fills a six-slot array by the
 * ids in sViewsWithIds, and the private constructor casts slots 1 to 5 into the superclass fields.
 * It then clears the LinearLayout root's tag, registers the binding on it and requests a rebind.
 * Nothing is bound, so the rebind finds an empty executeBindings.
 */
package com.bellenor.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.module_live.R;

public class ActivitySetAdminBindingImpl extends ActivitySetAdminBinding {
    /**
     * Same-type pairs sit at slots 2 and 4 (TextView) and 3 and 5 (MyListView); a wrong slot there
     * swaps fields without any cast error.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back2, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.myList1, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.myList2, 5);
    }

    public ActivitySetAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySetAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.bellenor.lib_base.view.MyListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.bellenor.lib_base.view.MyListView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Returns false for every id, because the layout has no variables.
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
