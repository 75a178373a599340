/*
 * Keeps the views of one layout in step with a TiXianViewModel held in mVm. Four MutableLiveData
 * strings (aliZhanghu, code, tixianjine, yue) are shown as text, and edits in codedit and editName
 * are written back into code and tixianjine. Five clickable views call methods on the view model.
 * Each change only sets a bit in mDirtyFlags under the object's lock and requests a rebind;
 * executeBindings later takes and clears those bits and redoes just the updates whose masks they
 * hit. Bit 0x20 covers the one-time setup of listeners and watchers, and the constructor's
 * invalidateAll sets it.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bellenor.module_community.R;

public class ActivityMoneyTixianBindingImpl extends ActivityMoneyTixianBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to their slot in the bindings array;
     * slots 9 and 10 come after the tagged views 0 to 8 and get no binding work here, only the
     * references handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 9);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.iv_base_back, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 shows yue and mboundView5 is the click source with id 3; neither is a public
     * field of the superclass, so the references are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each callback carries a source id from 1 to 5 and routes clicks to _internalCallbackOnClick;
     * the number in a field name is not its id, for example mCallback35 uses id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // listeners
    private InverseBindingListener codeditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when codedit's text changes and pushes the current text into vm.code, so the view
        // model holds what was typed without waiting for a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codedit);
            // localize variables for thread safety
            // vm.code.set((java.lang.String) callbackArg_0)
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel vm = mVm;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;



            // Each link of vm.code is null-checked; if the view model or its LiveData is missing,
            // the typed text is dropped rather than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmJavaLangObjectNull = (vmCode) != (null);
                if (vmJavaLangObjectNull) {




                    // setValue delivers at once and must run on the main thread, which is where
                    // text-change callbacks arrive.
                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the codedit listener, from editName into vm.tixianjine.
     */
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tixianjine.get()
            //         is vm.tixianjine.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // vm.tixianjine
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTixianjine = null;
            // vm.tixianjine.set((java.lang.String) callbackArg_0)
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTixianjine = vm.getTixianjine();

                vmJavaLangObjectNull = (vmTixianjine) != (null);
                if (vmJavaLangObjectNull) {




                    vmTixianjine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per source of change, as in the flag mapping at the end; -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x20, which is still part of every
     * update mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array (indices 0 to 10) from
     * binding tags and sViewsWithIds; the private constructor then reads views out of it by index.
     */
    public ActivityMoneyTixianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyTixianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange and
        // the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers on the tagged views once they have been mapped.
        this.btnOk.setTag(null);
        this.codedit.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sendCode.setTag(null);
        this.vAliZhanghu.setTag(null);
        this.vTixianLog.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are built, because the first rebind it requests installs
        // them on the views.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20 alone; since every mask in executeBindings
     * includes 0x20, the next pass re-reads all four fields and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted and routed to setVm; any other id leaves the binding
     * unchanged and returns false. A value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks, so the next pass fetches all four
     * LiveData from the new vm and re-registers them; with null, all four views get null text and
     * every registration is dropped.
     */
    @Override
    public void setVm(@Nullable com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The slot is the first argument that executeBindings passed to updateLiveDataRegistration;
     * true means a rebind is due, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAliZhanghu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTixianjine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmYue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAliZhanghu(androidx.lifecycle.MutableLiveData<java.lang.String> VmAliZhanghu, int fieldId) {
        // Only field id 0 marks the slot dirty; other ids are ignored. Bit 0x1 then matches only
        // the 0x31 masks, so only vAliZhanghu is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Example: a new code value sets 0x2, which hits only the 0x32 masks, so codedit alone
        // gets new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTixianjine(androidx.lifecycle.MutableLiveData<java.lang.String> VmTixianjine, int fieldId) {
        // Bit 0x4 matches only 0x34, refreshing editName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYue(androidx.lifecycle.MutableLiveData<java.lang.String> VmYue, int fieldId) {
        // Bit 0x8 matches only 0x38, refreshing mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step, so a change that arrives while the
        // views are updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAliZhanghuGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        java.lang.String vmCodeGetValue = null;
        java.lang.String vmTixianjineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAliZhanghu = null;
        com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTixianjine = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYue = null;
        java.lang.String vmYueGetValue = null;

        // 0x3f is the union of all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = aliZhanghu 0x1 + vm 0x10 + setup 0x20; each mask below follows this pattern
            // with its own field bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.aliZhanghu
                        vmAliZhanghu = vm.getAliZhanghu();
                    }
                    // Called even when vmAliZhanghu is null, which drops any earlier observer in
                    // slot 0, so a replaced view model no longer drives this binding.
                    updateLiveDataRegistration(0, vmAliZhanghu);


                    if (vmAliZhanghu != null) {
                        // read vm.aliZhanghu.get()
                        vmAliZhanghuGetValue = vmAliZhanghu.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateLiveDataRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGetValue = vmCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.tixianjine
                        vmTixianjine = vm.getTixianjine();
                    }
                    updateLiveDataRegistration(2, vmTixianjine);


                    if (vmTixianjine != null) {
                        // read vm.tixianjine.get()
                        vmTixianjineGetValue = vmTixianjine.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.yue
                        vmYue = vm.getYue();
                    }
                    updateLiveDataRegistration(3, vmYue);


                    if (vmYue != null) {
                        // read vm.yue.get()
                        vmYueGetValue = vmYue.getValue();
                    }
            }
        }
        // Runs only on passes carrying 0x20 and comes before the setText calls, so codedit and
        // editName already have their watchers when their first text is set.
        if ((dirtyFlags & 0x20L) != 0) {

            // Click ids: vTixianLog 1 calls tiXianLog, vAliZhanghu 2 toBindALi, mboundView5 3
            // allTi, sendCode 4 sendCode, btnOk 5 tiXian.
            this.btnOk.setOnClickListener(mCallback35);
            // Only the inverse listener is given; the before, on and after callbacks are null, so
            // the watcher just reports edits back into vm.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback33);
            this.sendCode.setOnClickListener(mCallback34);
            this.vAliZhanghu.setOnClickListener(mCallback32);
            this.vTixianLog.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value, from a missing vm or LiveData, is passed to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codedit, vmCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, vmTixianjineGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmYueGetValue);
        }
        // vAliZhanghu both shows aliZhanghu and is the click source with id 2.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAliZhanghu, vmAliZhanghuGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel vm = null;



        // mVm is read when the click happens, so a click before setVm or after setVm(null) does
        // nothing, and an id outside 1 to 5 is ignored.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.toBindALi();
                }
                break;
            }
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.tiXian();
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.tiXianLog();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.allTi();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.sendCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.aliZhanghu
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.tixianjine
        flag 3 (0x8L): vm.yue
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
