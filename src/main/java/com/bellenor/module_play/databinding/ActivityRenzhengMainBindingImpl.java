/*
 * Builds the ActivityRenzhengMainBinding for a root view. One pass over the view tree collects the
 * views with known ids into an array. The private constructor then hands entries 1 to 17 to the
 * parent's fields. The layout has no variables or observed fields, so the rebind methods only
 * schedule passes that set nothing.
 */
package com.bellenor.module_play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.module_play.R;

public class ActivityRenzhengMainBindingImpl extends ActivityRenzhengMainBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_jineng, 1);
        sViewsWithIds.put(R.id.tv_dengji, 2);
        sViewsWithIds.put(R.id.iv_xuanzhe1, 3);
        sViewsWithIds.put(R.id.iv_zhanwei1, 4);
        sViewsWithIds.put(R.id.iv_xuanzhe2, 5);
        sViewsWithIds.put(R.id.iv_zhanwei2, 6);
        sViewsWithIds.put(R.id.tv_danjia, 7);
        sViewsWithIds.put(R.id.ll_main2, 8);
        sViewsWithIds.put(R.id.ll_luyin1, 9);
        sViewsWithIds.put(R.id.iv_luyin, 10);
        sViewsWithIds.put(R.id.tv_luyin_dianji, 11);
        sViewsWithIds.put(R.id.ll_luyin2, 12);
        sViewsWithIds.put(R.id.iv_shengbo, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.iv_close_luyin, 15);
        sViewsWithIds.put(R.id.tv_jiesao, 16);
        sViewsWithIds.put(R.id.btn_ok, 17);
    }

    public ActivityRenzhengMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen id-mapped views; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityRenzhengMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, after its layout tag has been cleared, so the binding
        // can be found again from the view.
        setRootTag(root);
        // Queues a first binding pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty state to track, so no binding is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id, BR.vm and BR.data included, is refused.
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
