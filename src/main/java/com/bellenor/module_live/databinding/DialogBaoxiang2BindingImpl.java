/*
 * Builds DialogBaoxiang2Binding for an inflated FrameLayout root. mapBindings fills a sixteen-slot
 * array from sViewsWithIds, and the private constructor casts slots 1 to 15 into the superclass's
 * fields. It then clears the root tag, registers the binding on the root and requests a rebind.
 * The layout has no variables or observed fields, so every hook declines and executeBindings is
 * empty.
 */
package com.bellenor.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.module_live.R;

public class DialogBaoxiang2BindingImpl extends DialogBaoxiang2Binding {
    /**
     * Slot numbers follow the superclass field order. ll_type1 to ll_type3 at slots 5 to 7 share a
     * type, as do the four ImageViews at 8 to 11, so a mix-up there swaps fields with no
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_yue, 3);
        sViewsWithIds.put(R.id.tv_text_num, 4);
        sViewsWithIds.put(R.id.ll_type1, 5);
        sViewsWithIds.put(R.id.ll_type2, 6);
        sViewsWithIds.put(R.id.ll_type3, 7);
        sViewsWithIds.put(R.id.v_shouqi, 8);
        sViewsWithIds.put(R.id.v_jiangchi, 9);
        sViewsWithIds.put(R.id.v_jilu, 10);
        sViewsWithIds.put(R.id.v_shuoming, 11);
        sViewsWithIds.put(R.id.ll_jieguo, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.rv_view, 14);
        sViewsWithIds.put(R.id.iv_zailaiyici, 15);
    }

    public DialogBaoxiang2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are one root slot plus fifteen ids, so the array spans bindings[0] to
        // bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogBaoxiang2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // After this, DataBindingUtil.getBinding on the root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables, nothing can be pending.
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
