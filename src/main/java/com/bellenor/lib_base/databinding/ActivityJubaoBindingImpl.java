/*
 * Builds the activity_jubao binding from an inflated root, finding its views once. mapBindings
 * fills five slots: slot 0 is the root, slots 1 to 4 hold the views whose ids sViewsWithIds lists,
 * and the private constructor passes them to the base in that order. The layout has no variables
 * or expressions, so the binding methods do nothing and report no pending work.
 */
package com.bellenor.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.lib_base.R;

public class ActivityJubaoBindingImpl extends ActivityJubaoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sor_et, 1);
        sViewsWithIds.put(R.id.sor_release_rv, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.right_confirm, 4);
    }

    public ActivityJubaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views with ids; each view's number in sViewsWithIds is
        // its index in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityJubaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared.
        setRootTag(root);
        // requestRebind schedules executeBindings, which is empty here.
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
