/*
 * Keeps four edit texts in two-way sync with the phone, code, passWord and confirmPassWord
 * LiveData of a ForgotViewModel, and routes two clicks to its verification() and forgetPwd()
 * methods. Pending work is kept as bits in mDirtyFlags. setLayout, invalidateAll and the LiveData
 * observers set bits and request a rebind, and executeBindings later takes and clears them,
 * refreshing only the views whose bits were set. Text typed by the user flows back the other way:
 * four InverseBindingListener fields write each edit into the matching LiveData. Each method works
 * on a local copy of mLayout so the model cannot change under it.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginForgotFragmentBindingImpl extends LoginForgotFragmentBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings finds the seven views only by their binding
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback14 and mCallback15 carry source ids 1 and 2, which _internalCallbackOnClick uses to
     * tell a sendCode click from a btnOk click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public LoginForgotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of tagged views mapBindings collects; each view's index in the
        // returned array is the index cast below, e.g. bindings[0] is the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginForgotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per LiveData field; it matches cases 0 to 3
        // in onFieldChange and the first argument of updateLiveDataRegistration. Bindings 6, 0 and
        // 3 are handed to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.btnOk.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.sendCode.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup on that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback14 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        // Field initializers, including the four text-change listeners, have already run by this
        // point, so the first pass can install them. invalidateAll replaces the all-ones starting
        // value of mDirtyFlags with 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all texts, watchers and click listeners are applied. Assigning instead of
                // OR-ing loses nothing, because 0x20 already covers the work of every other bit.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is this layout's id for its layout variable, the same id that setLayout passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false, so the caller
        // knows it was not accepted.
        if (6 == variableId) {
            setLayout((com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x10 marks the view model as replaced. Every LiveData mask includes it (e.g.
            // 0x10 & 0x38 is nonzero), so all four fields are re-read and their observers move to
            // the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is passWord, 1
        // confirmPassWord, 2 code and 3 phone. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutConfirmPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> Layout, int fieldId) {
        // Only fieldId 0 marks the value dirty; a new password ORs in 0x1. Returning true lets the
        // base class schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as passWord, using bit 0x2 for confirmPassWord.
     */
    private boolean onChangeLayoutConfirmPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for code.
     */
    private boolean onChangeLayoutCode(androidx.lifecycle.MutableLiveData<java.lang.String> Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for phone.
     */
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> Layout, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving while views
        // update sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LayoutPassWordGetValue = null;
        java.lang.String LayoutConfirmPassWordGetValue = null;
        java.lang.String LayoutCodeGetValue = null;
        java.lang.String LayoutPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord = null;
        // Every value below comes from this one copy, so a concurrent setLayout cannot swap the
        // model partway through the pass.
        com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutConfirmPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone = null;

        // 0x3f is all six bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is passWord 0x1 plus Layout 0x10 plus full refresh 0x20. Example: after only a
            // phone change dirtyFlags is 0x8, and 0x8 & 0x31 is 0, so this read and the password
            // view update are both skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Layout != null) {
                        // read Layout.passWord
                        LayoutPassWord = Layout.getPassWord();
                    }
                    // The registration runs even when LayoutPassWord is null, which drops any
                    // observer left on an old LiveData. With a live object, its later changes
                    // reach onChangeLayoutPassWord through slot 0.
                    updateLiveDataRegistration(0, LayoutPassWord);


                    // With a null model or null LiveData the value stays null, and null is what
                    // mboundView4 then receives.
                    if (LayoutPassWord != null) {
                        // read Layout.passWord.getValue()
                        LayoutPassWordGetValue = LayoutPassWord.getValue();
                    }
            }
            // 0x32 is confirmPassWord 0x2 plus 0x10 plus 0x20; the same read, register and fetch
            // steps run here on slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Layout != null) {
                        // read Layout.confirmPassWord
                        LayoutConfirmPassWord = Layout.getConfirmPassWord();
                    }
                    updateLiveDataRegistration(1, LayoutConfirmPassWord);


                    if (LayoutConfirmPassWord != null) {
                        // read Layout.confirmPassWord.getValue()
                        LayoutConfirmPassWordGetValue = LayoutConfirmPassWord.getValue();
                    }
            }
            // 0x34 covers code, registered on slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Layout != null) {
                        // read Layout.code
                        LayoutCode = Layout.getCode();
                    }
                    updateLiveDataRegistration(2, LayoutCode);


                    if (LayoutCode != null) {
                        // read Layout.code.getValue()
                        LayoutCodeGetValue = LayoutCode.getValue();
                    }
            }
            // 0x38 covers phone, registered on slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Layout != null) {
                        // read Layout.phone
                        LayoutPhone = Layout.getPhone();
                    }
                    updateLiveDataRegistration(3, LayoutPhone);


                    if (LayoutPhone != null) {
                        // read Layout.phone.getValue()
                        LayoutPhoneGetValue = LayoutPhone.getValue();
                    }
            }
        }
        // The listeners and watchers never change, so they are installed only on a full refresh
        // and not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            // btnOk gets mCallback15 (source id 2, which calls forgetPwd); sendCode below gets
            // mCallback14 (source id 1, which calls verification).
            this.btnOk.setOnClickListener(mCallback15);
            // Only the after-change inverse listener is passed; the before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.sendCode.setOnClickListener(mCallback14);
        }
        // Each setText runs under the same mask that read its value. The value is therefore never
        // a leftover null from a skipped read.
        if ((dirtyFlags & 0x38L) != 0) {

            // Phone goes to mboundView1, code to mboundView2, passWord to mboundView4 and
            // confirmPassWord to mboundView5. setText leaves a view alone when its text already
            // matches, so a value the user just typed does not bounce back through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LayoutPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LayoutCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LayoutPassWordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, LayoutConfirmPassWordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Layout
                com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;
                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                // The null check and the call use the same local copy. With no view model
                // attached, the click is dropped.
                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {



                    // Reached from a sendCode click, source id 1.
                    Layout.verification();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Layout
                com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;
                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {



                    // Reached from a btnOk click, source id 2.
                    Layout.forgetPwd();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after mboundView1's text changes. When the model or its phone LiveData is null, the
        // edit is simply not stored.
        @Override
        public void onChange() {
            // Inverse of Layout.phone
            // localize variables for thread safety
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView1 = null;
            // Layout
            com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;
            // Layout.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone = null;
            // Layout.phone != null
            boolean LayoutPhoneJavaLangObjectNull = false;



            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);

            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutPhone = Layout.getPhone();

                LayoutPhoneJavaLangObjectNull = (LayoutPhone) != (null);
                if (LayoutPhoneJavaLangObjectNull) {
                    // setValue fires onChangeLayoutPhone, so a rebind follows and setText finds
                    // the text already in place. LiveData requires setValue on the main thread,
                    // where text watchers run.
                    LayoutPhone.setValue(((java.lang.String) androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView1));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into code, under the same null rules as the phone listener.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.code
            // localize variables for thread safety
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView2 = null;
            // Layout
            com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;
            // Layout.code
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode = null;
            // Layout.code != null
            boolean LayoutCodeJavaLangObjectNull = false;



            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);

            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutCode = Layout.getCode();

                LayoutCodeJavaLangObjectNull = (LayoutCode) != (null);
                if (LayoutCodeJavaLangObjectNull) {
                    LayoutCode.setValue(((java.lang.String) androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView2));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into passWord, under the same null rules.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.passWord
            // localize variables for thread safety
            // Layout.passWord
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView4 = null;
            // Layout.passWord != null
            boolean LayoutPassWordJavaLangObjectNull = false;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // Layout
            com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;


            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView4 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutPassWord = Layout.getPassWord();

                LayoutPassWordJavaLangObjectNull = (LayoutPassWord) != (null);
                if (LayoutPassWordJavaLangObjectNull) {




                    LayoutPassWord.setValue(((java.lang.String) androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView4));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into confirmPassWord, under the same null rules.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.confirmPassWord
            // localize variables for thread safety
            // Layout.confirmPassWord != null
            boolean LayoutConfirmPassWordJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView5 = null;
            // Layout.confirmPassWord
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutConfirmPassWord = null;
            // Layout
            com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel Layout = mLayout;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;





            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);

            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutConfirmPassWord = Layout.getConfirmPassWord();
                LayoutConfirmPassWordJavaLangObjectNull = (LayoutConfirmPassWord) != (null);
                if (LayoutConfirmPassWordJavaLangObjectNull) {
                    LayoutConfirmPassWord.setValue(((java.lang.String) androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringMboundView5));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout.passWord
        flag 1 (0x2L): Layout.confirmPassWord
        flag 2 (0x4L): Layout.code
        flag 3 (0x8L): Layout.phone
        flag 4 (0x10L): Layout
        flag 5 (0x20L): null
    flag mapping end*/
}
