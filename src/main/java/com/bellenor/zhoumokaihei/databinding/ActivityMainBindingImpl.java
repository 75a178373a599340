/*
 * Concrete binding for activity_main. A static table maps seven view ids to slots, mapBindings
 * walks the inflated tree to fill an eight-slot array, and the private constructor casts slots 1
 * to 7 into the parent's fields. The layout has no variables and no observed data, so setVariable
 * and onFieldChange always return false and executeBindings has nothing to apply.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.zhoumokaihei.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots follow the constructor's parameter order, with fl_container first and the tabs
        // in alphabetical order after it; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tab_bang, 2);
        sViewsWithIds.put(R.id.tab_dynamic, 3);
        sViewsWithIds.put(R.id.tab_home, 4);
        sViewsWithIds.put(R.id.tab_message, 5);
        sViewsWithIds.put(R.id.tab_my, 6);
        sViewsWithIds.put(R.id.tab_paidui, 7);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this object
        // instead of building a new one.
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
