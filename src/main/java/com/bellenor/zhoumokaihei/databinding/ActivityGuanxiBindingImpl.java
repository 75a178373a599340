/*
 * Concrete binding for activity_guanxi. The static id table tells mapBindings which slot each
 * found view goes into, and the private constructor casts those slots into the parent's fields.
 * The other overrides do nothing because the layout has no variables and no observed data.
 * setVariable rejects every id, so handing this binding a variable has no effect.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.zhoumokaihei.R;

public class ActivityGuanxiBindingImpl extends ActivityGuanxiBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, and the three image view ids take slots 1 to 3, matching the
        // casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guanxi1, 1);
        sViewsWithIds.put(R.id.iv_guanxi2, 2);
        sViewsWithIds.put(R.id.iv_guanxi3, 3);
    }

    public ActivityGuanxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one slot for the root plus one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityGuanxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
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
