/*
 * Implements the admin room layout binding. mapBindings collects 24 views and included bindings
 * into slots, and the constructor splits them into fields and creates nine click wrappers. The
 * long mDirtyFlags records what changed, with vm as 0x1, main as 0x2 and everything as 0x4, and
 * each setter sets its bit and requests a rebind. executeBindings takes and clears those bits
 * under the object lock, pushes main and vm into the three included bindings and attaches the
 * listeners. Clicks arrive in _internalCallbackOnClick with a source id and call into the stored
 * AdminRoomActivity.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;

public class ActivityAdminHome1BindingImpl extends ActivityAdminHome1Binding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count that mapBindings fills, matching the count passed in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 1 hosts three included layouts, room_home_header, room_home_item1_1 and
        // room_home_bottom, whose bindings land in slots 11, 12 and 13.
        sIncludes.setIncludes(1, 
            new String[] {"room_home_header", "room_home_item1_1", "room_home_bottom"},
            new int[] {11, 12, 13},
            new int[] {com.bellenor.module_live.R.layout.room_home_header, com.bellenor.module_live.R.layout.room_home_item1_1,
                com.bellenor.module_live.R.layout.room_home_bottom});
        // Views found by id rather than by binding tag, each mapped to its slot, so imgBg lands in
        // 14 and barrage_view in 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellenor.module_live.R.id.imgBg, 14);
        sViewsWithIds.put(com.bellenor.module_live.R.id.ll_line1, 15);
        sViewsWithIds.put(com.bellenor.module_live.R.id.rlEmoji, 16);
        sViewsWithIds.put(com.bellenor.module_live.R.id.view_pager_emoji, 17);
        sViewsWithIds.put(com.bellenor.module_live.R.id.indicator, 18);
        sViewsWithIds.put(com.bellenor.module_live.R.id.svgaImage, 19);
        sViewsWithIds.put(com.bellenor.module_live.R.id.fl_mmmmmmmmmmm, 20);
        sViewsWithIds.put(com.bellenor.module_live.R.id.v_close, 21);
        sViewsWithIds.put(com.bellenor.module_live.R.id.relativeLayout_main, 22);
        sViewsWithIds.put(com.bellenor.module_live.R.id.barrage_view, 23);
    }
    /**
     * Bindings of the three included layouts, each of which receives main and vm and runs its own
     * bindings after this one's.
     */
    @NonNull
    private final com.bellenor.module_live.databinding.RoomHomeHeaderBinding mboundView1;
    @NonNull
    private final com.bellenor.module_live.databinding.RoomHomeItem11Binding mboundView11;
    @NonNull
    private final com.bellenor.module_live.databinding.RoomHomeBottomBinding mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The nine wrappers, mCallback10 to mCallback18, are built in the constructor with ids 1 to 9
     * and attached to mw0 through mw8 in that order.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills 24 slots from the include and id tables above, then the
     * private constructor distributes them.
     */
    public ActivityAdminHome1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAdminHome1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 is viewNeedOffset, slots 2 to 10 are mw0 to
        // mw8, and slots 14 to 23 are the views listed in sViewsWithIds. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (me.relex.circleindicator.CircleIndicator) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[2]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[3]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[4]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[5]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[6]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[7]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[8]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[9]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.mboundView1 = (com.bellenor.module_live.databinding.RoomHomeHeaderBinding) bindings[11];
        // Registers each included binding as contained in this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.bellenor.module_live.databinding.RoomHomeItem11Binding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bellenor.module_live.databinding.RoomHomeBottomBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        // The tags that binding used to locate these views are cleared once the views are stored
        // in fields.
        this.mw0.setTag(null);
        this.mw1.setTag(null);
        this.mw2.setTag(null);
        this.mw3.setTag(null);
        this.mw4.setTag(null);
        this.mw5.setTag(null);
        this.mw6.setTag(null);
        this.mw7.setTag(null);
        this.mw8.setTag(null);
        this.room.setTag(null);
        this.viewNeedOffset.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 8);
        // Each wrapper keeps this binding and a source id, and that id comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback15 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x4 alone already selects every
                // branch of executeBindings. This also overwrites the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or any of the three included bindings has
     * pending work, checking in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id: vm and main go to their setters, and any other id leaves
     * state unchanged and returns false so the caller knows it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Stores the view model, sets bit 0x1 under the lock, notifies BR.vm observers and asks for a
     * rebind. executeBindings then hands vm to the included bindings because 0x1 falls inside the
     * mask 0x5.
     */
    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2: after setMain only the mask 0x6 matches, so the pass forwards
     * main but touches neither vm nor the listeners.
     */
    public void setMain(@Nullable com.bellenor.module_live.ui.room.AdminRoomActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to each included binding, so LiveData in those layouts is
     * observed with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every change, because the constructor registered zero local observable
     * fields and nothing here is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every branch uses the same values even if a
        // setter replaces them mid-pass.
        com.bellenor.module_live.ui.room.RoomViewModel vm = mVm;
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // After invalidateAll the flags are 0x4, which matches 0x6, 0x5 and 0x4, so all three
        // blocks run. After only setVm the flags are 0x1, so only the vm block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView1.setMain(main);
            mboundView11.setMain(main);
            mboundView12.setMain(main);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView1.setVm(vm);
            mboundView11.setVm(vm);
            mboundView12.setVm(vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mw0.setOnClickListener(mCallback10);
            this.mw1.setOnClickListener(mCallback11);
            this.mw2.setOnClickListener(mCallback12);
            this.mw3.setOnClickListener(mCallback13);
            this.mw4.setOnClickListener(mCallback14);
            this.mw5.setOnClickListener(mCallback15);
            this.mw6.setOnClickListener(mCallback16);
            this.mw7.setOnClickListener(mCallback17);
            this.mw8.setOnClickListener(mCallback18);
        }
        // The included bindings run their pending work after receiving main and vm, so they see
        // the new values in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the clicked view: id 1 (mw0) calls mainMcClick, and id n from 2 to 9
        // calls mcOnClick(n - 2), so mw3 with id 4 calls mcOnClick(2). Any other id does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        // A click before setMain, or after main is set back to null, is dropped without error.
        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {


            main.mainMcClick();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(0);
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(1);
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(2);
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(3);
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(4);
        }
        break;
        }
        case 7: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(5);
        }
        break;
        }
        case 8: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(6);
        }
        break;
        }
        case 9: {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.mcOnClick(7);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): main
        flag 2 (0x4L): null
    flag mapping end*/
}
