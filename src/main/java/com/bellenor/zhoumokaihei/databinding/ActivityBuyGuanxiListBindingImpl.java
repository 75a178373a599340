/*
 * Concrete binding for the buy list layout that locates thirteen views, the root plus twelve
 * children with ids, and hands them to the abstract parent. Views are found by id through
 * sViewsWithIds, which maps each id to a fixed slot of the bindings array. The private constructor
 * then reads those slots in the parent's argument order. With no variables and a single dirty
 * flag, executeBindings only clears that flag, so a rebind changes no view.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_community.R;

public class ActivityBuyGuanxiListBindingImpl extends ActivityBuyGuanxiListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the twelve ids take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 1);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.iv_base_back, 2);
        sViewsWithIds.put(com.bellenor.module_play.R.id.smart, 3);
        sViewsWithIds.put(com.bellenor.module_play.R.id.recyclerview, 4);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvMoney, 5);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.llPrice1, 6);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvPrice1, 7);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.llPrice2, 8);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvPrice2, 9);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.llPrice3, 10);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvPrice3, 11);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvGo, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBuyGuanxiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must stay one more than the highest slot used in sViewsWithIds, or slot 12 has no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBuyGuanxiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order. For example, tvMainTitle is slot 1 but its argument
        // comes eighth, and ivBaseBack comes first from slot 2. A change to either the id map or
        // the parent's parameter list has to be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then tags the root with this binding so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, and the resulting pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all a pass does, so hasPendingBindings becomes false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
