/*
 * Concrete binding for room_home_bottom that turns taps on five views into calls to
 * AdminRoomActivity.bottomClick. The constructor receives the views collected by mapBindings,
 * clears their binding tags, creates one numbered click listener per clickable view and sets the
 * initial-binding flag. executeBindings then attaches those listeners on the first pass. Each tap
 * returns through _internalCallbackOnClick with the listener's number and forwards the tapped view
 * to main when main is set. mDirtyFlags is the state shared between setters and executeBindings,
 * and every read or write of it in these methods happens under the object lock.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

public class RoomHomeBottomBindingImpl extends RoomHomeBottomBinding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 20 of the 21-entry bindings array; slots 0 to 5 (the root
        // and the five clickable views) are found by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_msg, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.radioButton1, 8);
        sViewsWithIds.put(R.id.radioButton2, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.radioButton4, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.ll_bootombar, 13);
        sViewsWithIds.put(R.id.imgMessage, 14);
        sViewsWithIds.put(R.id.imgTing, 15);
        sViewsWithIds.put(R.id.imgMusic, 16);
        sViewsWithIds.put(R.id.imgBiaoqing, 17);
        sViewsWithIds.put(R.id.imgXiaoxi, 18);
        sViewsWithIds.put(R.id.tv_unhed, 19);
        sViewsWithIds.put(R.id.imgGift, 20);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener numbers and targets: mCallback2 is 1 on imgBimai, mCallback3 is 2 on imgAdd,
     * mCallback4 is 3 on imgShangmai, mCallback5 is 4 on baoxiang and mCallback6 is 5 on
     * baoxiang2; _internalCallbackOnClick switches on that number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RoomHomeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array indexed the way the private constructor
        // below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RoomHomeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and becomes recLayout; zero observed fields are
        // registered because nothing here reads LiveData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.bellenor.lib_base.view.CircularImage) bindings[2]
            , (com.bellenor.lib_base.view.CircularImage) bindings[17]
            , (com.bellenor.lib_base.view.CircularImage) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.bellenor.lib_base.view.CircularImage) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags used for the lookup, leaving these views' tags free for other
        // use.
        this.baoxiang.setTag(null);
        this.baoxiang2.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBimai.setTag(null);
        this.imgShangmai.setTag(null);
        this.recLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 2);
        // Sets the initial bit and schedules the first executeBindings, which is the only place
        // the listeners get attached; without it no tap would be wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since bit 0x4 alone drives every update this layout
                // has.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_live.ui.room.RoomViewModel) variable);
        }
        else if (BR.main == variableId) {
            setMain((com.bellenor.module_live.ui.room.AdminRoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; executeBindings reads nothing from it, so no dirty bit is set and no
     * rebind is requested.
     */
    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
        this.mVm = Vm;
    }
    public void setMain(@Nullable com.bellenor.module_live.ui.room.AdminRoomActivity Main) {
        this.mMain = Main;
        // Bit 0x2 records the change, but executeBindings acts only on 0x4, because the listeners
        // look up main at tap time rather than at bind time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingField) {
        // No LiveData or observable fields are registered, so there is never a change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same moment sets bits for
        // the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // Listeners are attached only on the initial pass; later passes triggered by setMain leave
        // them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.baoxiang.setOnClickListener(mCallback5);
            this.baoxiang2.setOnClickListener(mCallback6);
            this.imgAdd.setOnClickListener(mCallback3);
            this.imgBimai.setOnClickListener(mCallback2);
            this.imgShangmai.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // main != null
        boolean mainJavaLangObjectNull = false;
        // main != null
        boolean mainJavaLangObjectNull1 = false;
        // main
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull2 = false;
        // main != null
        boolean mainJavaLangObjectNull3 = false;

        // Every case makes the same call with the tapped view, so bottomClick must tell the five
        // views apart by the view it receives; when main is null the tap is dropped.
        switch(sourceId) {
            case 1: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // main != null
                mainJavaLangObjectNull2 = (main) != (null);
                if (mainJavaLangObjectNull2) {

                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // main != null
                mainJavaLangObjectNull3 = (main) != (null);
                if (mainJavaLangObjectNull3) {

                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // main != null
                mainJavaLangObjectNull1 = (main) != (null);
                if (mainJavaLangObjectNull1) {

                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // main != null
                mainJavaLangObjectNull1 = (main) != (null);
                if (mainJavaLangObjectNull1) {

                    main.bottomClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: main
        0x4L: initial binding
    flag mapping end*/
}
