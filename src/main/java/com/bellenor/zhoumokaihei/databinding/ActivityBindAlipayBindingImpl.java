/*
 * Concrete binding for activity_bind_alipay that keeps four EditTexts in step with four
 * MutableLiveData<String> fields of BindAliViewModel in both directions, and sends btnOk clicks to
 * vm.bindIdentity(). Model-side changes set bits in mDirtyFlags through setVm, onFieldChange or
 * invalidateAll, and requestRebind schedules executeBindings. executeBindings reads the flags,
 * re-registers the LiveData observers and pushes values into the views. User edits go the other
 * way through the four InverseBindingListeners, whose setValue calls return as field changes.
 * etName is paired with vm.cardID and etZhanghu with vm.PName.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bellenor.zhoumokaihei.R;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps iv_base_back to slot 6 of the bindings
     * array, and it is the only view here located by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array from the view tree: slot 0 is the root LinearLayout, 1
     * etZhanghu, 2 etName, 3 etBankName, 4 etBankKai, 5 btnOk and 6 ivBaseBack.
     */
    public ActivityBindAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views. ivBaseBack, found by
        // id, keeps its tag.
        this.btnOk.setTag(null);
        this.etBankKai.setTag(null);
        this.etBankName.setTag(null);
        this.etName.setTag(null);
        this.etZhanghu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        // Starts with the all-views flag set, so the first executeBindings attaches the click
        // listener and text watchers even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x20 alone is enough because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setVm passes to notifyPropertyChanged. Any other id returns false,
        // so the caller knows this binding has no such variable.
        if (8 == variableId) {
            setVm((com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x10, which is part of all four LiveData masks. The next
     * executeBindings therefore re-reads and re-registers every field of the new model. Passing
     * null unregisters them and gives each EditText null text.
     */
    public void setVm(@Nullable com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the slot passed
     * to updateLiveDataRegistration, so 0 is cardID, 1 bankKai, 2 bankName and 3 PName. Returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBankKai((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the slot dirty. Any other id returns false, and no rebind follows.
     */
    private boolean onChangeVmCardID(androidx.lifecycle.MutableLiveData<java.lang.String> VmCardID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVmCardID, using bit 0x2.
     */
    private boolean onChangeVmBankKai(androidx.lifecycle.MutableLiveData<java.lang.String> VmBankKai, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeVmBankName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeVmPName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when its LiveData bit, the vm bit 0x10 or the all-views bit 0x20 is set, so
     * a single LiveData change touches only its own field.
     */
    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so bits set by a change that arrives during
        // this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardID = null;
        java.lang.String vmCardIDGetValue = null;
        java.lang.String vmBankKaiGetValue = null;
        java.lang.String vmBankNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBankKai = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBankName = null;
        java.lang.String vmPNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPName = null;

        // 0x3f is the union of all six bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 = 0x20 | 0x10 | 0x1. For example, after setVm the flags hold 0x10, and
            // 0x10 & 0x31 is non-zero, so cardID is read. A change to bankKai alone gives 0x2, and
            // 0x2 & 0x31 is 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.cardID
                        vmCardID = vm.getCardID();
                    }
                    // Re-registers slot 0 on the current LiveData, or drops the observer when it
                    // is null, so changes to a replaced model's field are no longer reported.
                    updateLiveDataRegistration(0, vmCardID);


                    // With no model or no LiveData the value stays null, and etName receives null
                    // text.
                    if (vmCardID != null) {
                        // read vm.cardID.getValue()
                        vmCardIDGetValue = vmCardID.getValue();
                    }
            }
            // Same steps for bankKai in slot 1, under mask 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.bankKai
                        vmBankKai = vm.getBankKai();
                    }
                    updateLiveDataRegistration(1, vmBankKai);


                    if (vmBankKai != null) {
                        // read vm.bankKai.getValue()
                        vmBankKaiGetValue = vmBankKai.getValue();
                    }
            }
            // Same steps for bankName in slot 2, under mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.bankName
                        vmBankName = vm.getBankName();
                    }
                    updateLiveDataRegistration(2, vmBankName);


                    if (vmBankName != null) {
                        // read vm.bankName.getValue()
                        vmBankNameGetValue = vmBankName.getValue();
                    }
            }
            // Same steps for PName in slot 3, under mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.PName
                        vmPName = vm.getPName();
                    }
                    updateLiveDataRegistration(3, vmPName);


                    if (vmPName != null) {
                        // read vm.PName.getValue()
                        vmPNameGetValue = vmPName.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation (0x20), not on each value change. The
        // text watchers are what trigger the inverse listeners when the user types.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnOk.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankKai, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankKaiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZhanghu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZhanghuandroidTextAttrChanged);
        }
        // Writing a value back into the same EditText does not loop, because
        // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankKai, vmBankKaiGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, vmBankNameGetValue);
        }
        // etName shows vm.cardID, the same value its inverse listener writes.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmCardIDGetValue);
        }
        // etZhanghu shows vm.PName.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZhanghu, vmPNameGetValue);
        }
    }
    /**
     * Generated click listener created with source id 1. It forwards to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Only one click source exists, so sourceId is not checked. With no model set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.bindIdentity()
        boolean vmJavaLangObjectNull = false;
        // vm
        com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.bindIdentity();
        }
    }

    /**
     * Runs on each text change in etBankKai through the watcher set in executeBindings. It copies
     * the text into vm.bankKai when both the model and the LiveData exist. The resulting LiveData
     * change sets bit 0x2 and rebinds the same text.
     */
    private InverseBindingListener etBankKaiandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankKai.getValue()
            //         is vm.bankKai.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankKai);
            // vm
            com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel vm = mVm;
            // vm.bankKai != null
            boolean vmBankKaiJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bankKai
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBankKai = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBankKai = vm.getBankKai();

                vmBankKaiJavaLangObjectNull = (vmBankKai) != (null);
                if (vmBankKaiJavaLangObjectNull) {




                    vmBankKai.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for etBankName and vm.bankName.
     */
    private InverseBindingListener etBankNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankName.getValue()
            //         is vm.bankName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankName);
            // vm.bankName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBankName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel vm = mVm;
            // vm.bankName != null
            boolean vmBankNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBankName = vm.getBankName();

                vmBankNameJavaLangObjectNull = (vmBankName) != (null);
                if (vmBankNameJavaLangObjectNull) {




                    vmBankName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for etName, which writes into vm.cardID.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardID.getValue()
            //         is vm.cardID.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // vm.cardID != null
            boolean vmCardIDJavaLangObjectNull = false;
            // vm
            com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel vm = mVm;
            // vm.cardID
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCardID = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardID = vm.getCardID();

                vmCardIDJavaLangObjectNull = (vmCardID) != (null);
                if (vmCardIDJavaLangObjectNull) {




                    vmCardID.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for etZhanghu, which writes into vm.PName.
     */
    private InverseBindingListener etZhanghuandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.PName.getValue()
            //         is vm.PName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etZhanghu);
            // vm
            com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliViewModel vm = mVm;
            // vm.PName != null
            boolean vmPNameJavaLangObjectNull = false;
            // vm.PName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPName = vm.getPName();

                vmPNameJavaLangObjectNull = (vmPName) != (null);
                if (vmPNameJavaLangObjectNull) {




                    vmPName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cardID
        flag 1 (0x2L): vm.bankKai
        flag 2 (0x4L): vm.bankName
        flag 3 (0x8L): vm.PName
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
