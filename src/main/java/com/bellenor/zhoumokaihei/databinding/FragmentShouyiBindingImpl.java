/*
 * Connects the views of a scrolling screen to a ShouYiViewModel. Five MutableLiveData strings on
 * the view model (DuiHuanJine, Code, Tixianjine, DaoJine, Yue) fill text views, three edit texts
 * write typed text back into three of them, and eight clickable views call view-model actions. All
 * pending work is kept as bits in mDirtyFlags: setVm, invalidateAll and LiveData change callbacks
 * set bits, and executeBindings takes and clears them under the lock and then updates only the
 * views those bits cover. The click listeners are built once in the constructor with ids 1 to 8,
 * attached only when bit 0x40 is set, and routed through _internalCallbackOnClick to the
 * view-model method for each id.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that each shared OnClickListener object can call back into
 * _internalCallbackOnClick with the id it was built with.
 */
public class FragmentShouyiBindingImpl extends FragmentShouyiBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array that mapBindings fills. These eight
        // views take slots 16 to 23, the other bound views take slots 0 to 15, and that gives the
        // 24 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.vCard1, 16);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvBang, 17);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.vCard2, 18);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvBang2, 19);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvText1, 20);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvText2, 21);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvText3, 22);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.tvText4, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bound views that have no public field are held here, each cast from a fixed slot of the
     * bindings array; for example, mboundView10 comes from slot 10.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The number in a callback's name is not its click id. mCallback13 carries id 8 and mCallback6
     * carries id 1, so read the pairing from the constructor, not from the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits codedit. It reads the current text and stores it in
            // vm.getCode(). If the view model or that LiveData is null, the typed text is not
            // stored anywhere.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codedit);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel viewModel = mVm;
            // ViewModel.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // ViewModel.getCode() != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the value fires the LiveData observer, which sets bit 0x2, and
                    // executeBindings then writes the same text back with
                    // TextViewBindingAdapter.setText. That adapter leaves the view alone when the
                    // text is already equal, so the round trip does not loop.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the codedit listener, but typed text in editName goes to
            // vm.getTixianjine() and is dropped when either the view model or the LiveData is
            // null.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // ViewModel
            com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel viewModel = mVm;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.getTixianjine()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTixianjine = null;
            // ViewModel.getTixianjine() != null
            boolean viewModelTixianjineJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTixianjine = viewModel.getTixianjine();

                viewModelTixianjineJavaLangObjectNull = (viewModelTixianjine) != (null);
                if (viewModelTixianjineJavaLangObjectNull) {




                    viewModelTixianjine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNum1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern again: typed text in etNum1 goes to vm.getDuiHuanJine(), which drives
            // etNum1's own text through bit 0x1.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNum1);
            // localize variables for thread safety
            // ViewModel.getDuiHuanJine() != null
            boolean viewModelDuiHuanJineJavaLangObjectNull = false;
            // ViewModel
            com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel viewModel = mVm;
            // ViewModel.getDuiHuanJine()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuiHuanJine = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDuiHuanJine = viewModel.getDuiHuanJine();

                viewModelDuiHuanJineJavaLangObjectNull = (viewModelDuiHuanJine) != (null);
                if (viewModelDuiHuanJineJavaLangObjectNull) {




                    viewModelDuiHuanJine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true at once. The constructor's
     * invalidateAll then replaces this with just 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShouyiBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentShouyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. It matches ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange, so adding an observed LiveData means
        // raising this count.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views no longer
        // carry them after binding.
        this.btnOk.setTag(null);
        this.codedit.setTag(null);
        this.editName.setTag(null);
        this.etNum1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sendCode.setTag(null);
        this.tvAll.setTag(null);
        this.tvTixian.setTag(null);
        this.tvZuanshi1.setTag(null);
        this.tvZuanshi2.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        // Comes last because the first executeBindings attaches the click callbacks and text
        // watchers, and those must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 0x40 alone is enough for a
                // full refresh, because every block mask in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40 for the one-time setup, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Its value must be a ShouYiViewModel or null, otherwise
        // the cast throws ClassCastException; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setVm((com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel Vm) {
        // The field is written before the bit is set, so a rebind that picks up 0x20 sees the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model makes executeBindings read
            // all five LiveData again and move the observers onto the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so case 0
        // is DuiHuanJine and case 4 is Yue. The cases and those ids must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDuiHuanJine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTixianjine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDaoJine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmYue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDuiHuanJine(androidx.lifecycle.MutableLiveData<java.lang.String> VmDuiHuanJine, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true asks the caller to
        // schedule a rebind, and the matching bit limits that rebind to the views fed by this
        // LiveData.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTixianjine(androidx.lifecycle.MutableLiveData<java.lang.String> VmTixianjine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDaoJine(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaoJine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYue(androidx.lifecycle.MutableLiveData<java.lang.String> VmYue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Vm.getCode()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        // Vm.getDuiHuanJine()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDuiHuanJine = null;
        // Vm.getDuiHuanJine().getValue()
        java.lang.String vmDuiHuanJineGetValue = null;
        // Vm.getTixianjine()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTixianjine = null;
        // Vm.getCode().getValue()
        java.lang.String vmCodeGetValue = null;
        // Vm.getTixianjine().getValue()
        java.lang.String vmTixianjineGetValue = null;
        // Vm.getDaoJine()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDaoJine = null;
        // Vm.getYue()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYue = null;
        // Vm
        com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel vm = mVm;
        // (Vm.getYue()).getValue()
        java.lang.String vmYueGetValue = null;
        // Vm.getDaoJine().getValue()
        java.lang.String vmDaoJineGetValue = null;
        // "金币："+(Vm.getDaoJine().getValue())
        java.lang.String vmDaoJineJavaLangStringVmDaoJineGetValue = null;
        // "可兑换钻石："+(Vm.getYue().getValue())
        java.lang.String vmYueJavaLangStringVmYueGetValue = null;

        // 0x7f covers all seven bits. When none is set, no view-model value is read, although the
        // view-update blocks below still test their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the DuiHuanJine bit 0x1 plus the view-model bit 0x20 and the setup bit 0x40.
            // A change to Yue alone sets only 0x10, so this block and etNum1's setText are both
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read Vm.getDuiHuanJine()
                        vmDuiHuanJine = vm.getDuiHuanJine();
                    }
                    // Called even when vmDuiHuanJine is null, which drops the observer on any
                    // earlier LiveData. Id 0 must match case 0 of onFieldChange.
                    updateLiveDataRegistration(0, vmDuiHuanJine);


                    if (vmDuiHuanJine != null) {
                        // read Vm.getDuiHuanJine().getValue()
                        vmDuiHuanJineGetValue = vmDuiHuanJine.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read Vm.getCode()
                        vmCode = vm.getCode();
                    }
                    // Registers Code under id 1, which routes its changes to onChangeVmCode and
                    // bit 0x2.
                    updateLiveDataRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read Vm.getCode().getValue()
                        vmCodeGetValue = vmCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read Vm.getTixianjine()
                        vmTixianjine = vm.getTixianjine();
                    }
                    updateLiveDataRegistration(2, vmTixianjine);


                    if (vmTixianjine != null) {
                        // read Vm.getTixianjine().getValue()
                        vmTixianjineGetValue = vmTixianjine.getValue();
                    }
            }
            // Bit 0x8 covers DaoJine, which feeds only mboundView5, and always through a fixed
            // text prefix.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read Vm.getDaoJine()
                        vmDaoJine = vm.getDaoJine();
                    }
                    updateLiveDataRegistration(3, vmDaoJine);


                    // vmDaoJineGetValue stays null when the view model or the LiveData is null,
                    // and Java string concatenation then shows the prefix followed by the literal
                    // text null.
                    if (vmDaoJine != null) {
                        // read Vm.getDaoJine().getValue()
                        vmDaoJineGetValue = vmDaoJine.getValue();
                    }


                    // read ("金币："+(Vm.getDaoJine().getValue()))
                    vmDaoJineJavaLangStringVmDaoJineGetValue = ("金币："+(vmDaoJineGetValue));
            }
            // Bit 0x10 covers Yue. Its value is used raw for two views and with a prefix for a
            // third, and a null value again gives the prefix plus null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read Vm.getYue()
                        vmYue = vm.getYue();
                    }
                    updateLiveDataRegistration(4, vmYue);


                    if (vmYue != null) {
                        // read (Vm.getYue()).getValue()
                        vmYueGetValue = vmYue.getValue();
                    }


                    // read ("可兑换钻石："+(Vm.getYue().getValue()))
                    vmYueJavaLangStringVmYueGetValue = ("可兑换钻石："+(vmYueGetValue));
            }
        }
        // Only invalidateAll sets 0x40, so the listeners and text watchers are attached once per
        // full invalidation and not again on each LiveData or view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnOk.setOnClickListener(mCallback13);
            // Only the inverse listener is passed, so edits flow back to the view model and there
            // are no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNum1androidTextAttrChanged);
            // Click wiring in terms of ids and view-model methods: mboundView11 uses id 6 (allTi),
            // mboundView6 uses 3 (duiHuan), mboundView7 uses 4 (duiHuanLog), mboundView9 uses 5
            // (toDuiHuan), sendCode uses 7 (sendCode), tvAll uses 2 (duiHuanAll), tvTixian uses 1
            // (toTiXian) and btnOk uses 8 (tiXian).
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
            this.sendCode.setOnClickListener(mCallback12);
            this.tvAll.setOnClickListener(mCallback7);
            this.tvTixian.setOnClickListener(mCallback6);
        }
        // Each view below is updated only when its own LiveData bit, 0x20 or 0x40 is set; the
        // values are the ones read in the matching block above.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codedit, vmCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, vmTixianjineGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum1, vmDuiHuanJineGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView10 and tvZuanshi1 both show the raw Yue value, while tvZuanshi2 shows the
            // prefixed string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmYueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZuanshi1, vmYueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZuanshi2, vmYueJavaLangStringVmYueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDaoJineJavaLangStringVmDaoJineGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm
        com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel vm = mVm;



        // mVm is read once into a local before the switch. A click made while no view model is set
        // does nothing, and an id outside 1 to 8 is ignored.
        switch(sourceId) {
            case 1: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toTiXian();
                }
                break;
            }
            case 2: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.duiHuanAll();
                }
                break;
            }
            case 3: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.duiHuan();
                }
                break;
            }
            case 4: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.duiHuanLog();
                }
                break;
            }
            case 5: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toDuiHuan();
                }
                break;
            }
            case 6: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.allTi();
                }
                break;
            }
            case 7: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.sendCode();
                }
                break;
            }
            case 8: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.tiXian();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): Vm.getDuiHuanJine()
//   flag 1 (0x2L): Vm.getCode()
//   flag 2 (0x4L): Vm.getTixianjine()
//   flag 3 (0x8L): Vm.getDaoJine()
//   flag 4 (0x10L): Vm.getYue()
//   flag 5 (0x20L): Vm
//   flag 6 (0x40L): null
// flag mapping end
