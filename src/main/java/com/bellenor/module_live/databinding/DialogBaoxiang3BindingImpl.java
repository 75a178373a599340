/*
 * Builds DialogBaoxiang3Binding for an inflated FrameLayout root. mapBindings fills a
 * seventeen-slot array from sViewsWithIds, and the private constructor casts slots 1 to 16 into
 * the superclass fields. It then clears the root tag, registers the binding on the root and
 * requests a rebind. With no variables or observed fields, the hooks decline and executeBindings
 * is empty.
 */
package com.bellenor.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.module_live.R;

public class DialogBaoxiang3BindingImpl extends DialogBaoxiang3Binding {
    /**
     * Each id's slot equals its superclass field's position plus one; for example, close is the
     * second field and slot 2. Keep the table, the casts and the parameter order in step when
     * editing the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_yue, 4);
        sViewsWithIds.put(R.id.tv_text_num, 5);
        sViewsWithIds.put(R.id.ll_type1, 6);
        sViewsWithIds.put(R.id.ll_type2, 7);
        sViewsWithIds.put(R.id.ll_type3, 8);
        sViewsWithIds.put(R.id.v_shouqi, 9);
        sViewsWithIds.put(R.id.v_jiangchi, 10);
        sViewsWithIds.put(R.id.v_jilu, 11);
        sViewsWithIds.put(R.id.v_shuoming, 12);
        sViewsWithIds.put(R.id.ll_jieguo, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.rv_view, 15);
        sViewsWithIds.put(R.id.iv_zailaiyici, 16);
    }

    public DialogBaoxiang3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root slot plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DialogBaoxiang3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which here changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as nothing is ever bound.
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
