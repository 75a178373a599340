/*
 * Concrete binding for dialog_baoxiang: it locates the layout's views once at construction and
 * passes them to DialogBaoxiangBinding's constructor. The static id table drives the lookup. Since
 * the layout has no variables or observed fields, every rebind hook is a no-op, so after
 * construction the object only holds views.
 */
package com.bellenor.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bellenor.module_live.R;

public class DialogBaoxiangBindingImpl extends DialogBaoxiangBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the root
     * FrameLayout, which is why the slots start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_yue, 3);
        sViewsWithIds.put(R.id.tv_text_num, 4);
        sViewsWithIds.put(R.id.svgaImage, 5);
        sViewsWithIds.put(R.id.ll_type1, 6);
        sViewsWithIds.put(R.id.tv_type1, 7);
        sViewsWithIds.put(R.id.ll_type2, 8);
        sViewsWithIds.put(R.id.tv_type2, 9);
        sViewsWithIds.put(R.id.ll_type3, 10);
        sViewsWithIds.put(R.id.tv_type3, 11);
        sViewsWithIds.put(R.id.ll_type4, 12);
        sViewsWithIds.put(R.id.tv_text4, 13);
        sViewsWithIds.put(R.id.ll_type5, 14);
        sViewsWithIds.put(R.id.v_shouqi, 15);
        sViewsWithIds.put(R.id.v_jiangchi, 16);
        sViewsWithIds.put(R.id.v_jilu, 17);
        sViewsWithIds.put(R.id.v_shuoming, 18);
        sViewsWithIds.put(R.id.ll_jieguo, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.rv_view, 21);
        sViewsWithIds.put(R.id.iv_zailaiyici, 22);
    }

    public DialogBaoxiangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 23 slots: the root at 0 plus the 22 ids in sViewsWithIds. The private
        // constructor then reads them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private DialogBaoxiangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to watch; the casts require each id in
        // the layout to sit on a view of the listed type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view; the root
        // FrameLayout's own tag is cleared just before this.
        setRootTag(root);
        // Schedules a rebind, but since executeBindings is empty this changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so there is never anything pending.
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
