/*
 * Concrete binding for fragment_rank that finds the root and 35 views through mapBindings, fills
 * FragmentRankBinding's fields and turns clicks on tou1, tou2 and tou3 into calls to
 * RankFragment.initEvent. The constructor builds three OnClickListener wrappers, each holding this
 * binding and a source id, then calls invalidateAll, which sets dirty flag 0x4. The next
 * executeBindings sees 0x4 and attaches the wrappers. A click reaches _internalCallbackOnClick
 * with its source id and the clicked view, and each case reads mEv at that moment. Setters,
 * invalidateAll and executeBindings touch mDirtyFlags under the instance lock.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

public class FragmentRankBindingImpl extends FragmentRankBinding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 35 come from view ids. Slots 1 to 3 are not listed, yet the constructor reads
        // tou2, tou1 and tou3 from bindings[1], [2] and [3]. mapBindings fills those slots from
        // the views' tags, as it does slot 0 for the root.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.two, 5);
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.head_image_kuang2, 7);
        sViewsWithIds.put(R.id.rank_name2, 8);
        sViewsWithIds.put(R.id.rank_exp2, 9);
        sViewsWithIds.put(R.id.ll_rank_id2, 10);
        sViewsWithIds.put(R.id.rank_id2, 11);
        sViewsWithIds.put(R.id.ll_img2, 12);
        sViewsWithIds.put(R.id.image_one222, 13);
        sViewsWithIds.put(R.id.image_two222, 14);
        sViewsWithIds.put(R.id.one, 15);
        sViewsWithIds.put(R.id.img1, 16);
        sViewsWithIds.put(R.id.rank_name1, 17);
        sViewsWithIds.put(R.id.rank_exp1, 18);
        sViewsWithIds.put(R.id.ll_rank_id1, 19);
        sViewsWithIds.put(R.id.rank_id1, 20);
        sViewsWithIds.put(R.id.ll_img1, 21);
        sViewsWithIds.put(R.id.image_one111, 22);
        sViewsWithIds.put(R.id.image_two111, 23);
        sViewsWithIds.put(R.id.three, 24);
        sViewsWithIds.put(R.id.img3, 25);
        sViewsWithIds.put(R.id.head_image_kuang3, 26);
        sViewsWithIds.put(R.id.rank_name3, 27);
        sViewsWithIds.put(R.id.rank_exp3, 28);
        sViewsWithIds.put(R.id.ll_rank_id3, 29);
        sViewsWithIds.put(R.id.rank_id3, 30);
        sViewsWithIds.put(R.id.ll_img3, 31);
        sViewsWithIds.put(R.id.image_one333, 32);
        sViewsWithIds.put(R.id.image_two333, 33);
        sViewsWithIds.put(R.id.no_data, 34);
        sViewsWithIds.put(R.id.room_rank_rv, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to tou3; its source id 3 selects case 3 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to tou2, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: slot 0 for the root, 1 to 3 for the three ConstraintLayouts and
        // 4 to 35 for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the parent's parameter order, not
        // slot order: headImageKuang2 is slot 7 while headImageKuang3 is slot 26.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (com.bellenor.lib_base.view.CircularImage) bindings[16]
            , (com.bellenor.lib_base.view.CircularImage) bindings[6]
            , (com.bellenor.lib_base.view.CircularImage) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the three ConstraintLayouts.
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.tou2.setTag(null);
        this.tou1.setTag(null);
        this.tou3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id the wrapper carries: 2 for mCallback8, which goes
        // to tou1, and 3 for mCallback9. All three must exist before invalidateAll requests the
        // rebind that attaches them.
        mCallback9 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, the flag for the three click listeners; setEv sets
                // only 0x1.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.ev == variableId) {
            setEv((com.bellenor.module_live.ui.rank.RankFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.bellenor.module_live.ui.rank.RankFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks flag 0x1, notifies callbacks registered for BR.ev and requests a
     * rebind. executeBindings acts only on 0x4, so that rebind changes no view; the new fragment
     * takes effect because each click reads mEv afresh.
     */
    public void setEv(@Nullable com.bellenor.module_live.ui.rank.RankFragment Ev) {
        this.mEv = Ev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ev);
        super.requestRebind();
    }
    /**
     * Only stores the view model: no flag is set, no rebind is requested, and executeBindings does
     * not read mVm.
     */
    public void setVm(@Nullable com.bellenor.module_live.ui.rank.RankFragmentViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.rank.RankFragment ev = mEv;
        // Example: after invalidateAll the flags are 0x4, 0x4 & 0x4 is nonzero and the listeners
        // attach. A pass after setEv alone has flags 0x1, 0x1 & 0x4 is 0, and the listeners stay
        // as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tou2.setOnClickListener(mCallback7);
            this.tou1.setOnClickListener(mCallback8);
            this.tou3.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with: 1 for tou2, 2 for tou1, 3 for tou3. All
        // three cases make the same call and differ only in the view passed as callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ev
                com.bellenor.module_live.ui.rank.RankFragment ev = mEv;
                // ev != null
                boolean evJavaLangObjectNull = false;



                // A null ev, as before setEv is called, makes the click do nothing instead of
                // throwing.
                evJavaLangObjectNull = (ev) != (null);
                if (evJavaLangObjectNull) {




                    // Passes the clicked view, here tou2, so initEvent receives the view that was
                    // clicked.
                    ev.initEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ev
                com.bellenor.module_live.ui.rank.RankFragment ev = mEv;
                // ev != null
                boolean evJavaLangObjectNull = false;



                evJavaLangObjectNull = (ev) != (null);
                if (evJavaLangObjectNull) {




                    ev.initEvent(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ev
                com.bellenor.module_live.ui.rank.RankFragment ev = mEv;
                // ev != null
                boolean evJavaLangObjectNull = false;



                evJavaLangObjectNull = (ev) != (null);
                if (evJavaLangObjectNull) {




                    ev.initEvent(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ev
        flag 2 (0x4L): null
    flag mapping end*/
}
