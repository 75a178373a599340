/*
 * Keeps the views of the activity_pay_ps layout in step with a PayPsViewModel held in mLayout.
 * Three MutableLiveData strings, phone, passWord and code, are shown in phoneText, newpsedit and
 * coadedit and written back as their text changes. coadsend and surebtn call verification and
 * setPayPwd. Changes only set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings takes and clears the bits and redoes only the updates whose masks match. Bit
 * 0x10 covers the one-time setup of watchers and click listeners, set by invalidateAll from the
 * constructor.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bellenor.module_community.R;

public class ActivityPayPsBindingImpl extends ActivityPayPsBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold views found by id only (tv_main_title, iv_base_back, bbb, coadtit); the
     * superclass stores them but nothing here updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 6);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.iv_base_back, 7);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.bbb, 8);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.coadtit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback17 carries click id 1 for coadsend and mCallback18 id 2 for surebtn, both handled
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener coadeditandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes coadedit's current text into layout.code; the value is dropped when layout or its
        // code LiveData is null.
        @Override
        public void onChange() {
            // Inverse of layout.code.get()
            //         is layout.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coadedit);
            // localize variables for thread safety
            // layout.code.set((java.lang.String) callbackArg_0)
            boolean layoutJavaLangObjectNull = false;
            // layout
            com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel layout = mLayout;
            // layout.code
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode = null;



            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutCode = layout.getCode();

                layoutJavaLangObjectNull = (layoutCode) != (null);
                if (layoutJavaLangObjectNull) {




                    // setValue delivers at once and must run on the main thread, where text-change
                    // callbacks arrive.
                    layoutCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener newpseditandroidTextAttrChanged = new InverseBindingListener() {
        // Same path from newpsedit into layout.passWord.
        @Override
        public void onChange() {
            // Inverse of layout.passWord.get()
            //         is layout.passWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newpsedit);
            // localize variables for thread safety
            // layout.passWord.set((java.lang.String) callbackArg_0)
            boolean layoutJavaLangObjectNull = false;
            // layout
            com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel layout = mLayout;
            // layout.passWord
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord = null;



            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutPassWord = layout.getPassWord();

                layoutJavaLangObjectNull = (layoutPassWord) != (null);
                if (layoutJavaLangObjectNull) {




                    layoutPassWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same path from phoneText into layout.phone; since phoneText is a TextView, this fires on
        // any change of its text, including one made through setText.
        @Override
        public void onChange() {
            // Inverse of layout.phone.get()
            //         is layout.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // layout.phone.set((java.lang.String) callbackArg_0)
            boolean layoutJavaLangObjectNull = false;
            // layout
            com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel layout = mLayout;
            // layout.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone = null;



            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutPhone = layout.getPhone();

                layoutJavaLangObjectNull = (layoutPhone) != (null);
                if (layoutJavaLangObjectNull) {




                    layoutPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x10, which
     * is part of every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayPsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, 0 to 9: 0 to 5 from binding tags on the views, 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayPsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 phone, 1 passWord, 2 code, matching onFieldChange and the
        // registrations in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views have their markers cleared; the id-only views are not touched.
        this.coadedit.setTag(null);
        this.coadsend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newpsedit.setTag(null);
        this.phoneText.setTag(null);
        this.surebtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        // Must follow the callback setup, because the first rebind installs the callbacks on the
        // views.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10 alone, replacing pending bits; because 0x10 is in every mask, the
     * next pass reads all three fields and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted and routed to setLayout; other ids return false. A value
        // of another type fails the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setLayout((com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel Layout) {
        // Bit 0x8 is in 0x19, 0x1a and 0x1c, so the next pass fetches all three LiveData from the
        // new layout and re-registers them; with null, all three views get null text and
        // observation stops.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The slot is the one passed to updateLiveDataRegistration; true means a rebind is needed, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone, int fieldId) {
        // Only field id 0 marks the slot dirty. Bit 0x1 then matches only the 0x19 masks, so just
        // phoneText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord, int fieldId) {
        // Bit 0x2 matches only 0x1a, refreshing newpsedit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode, int fieldId) {
        // Bit 0x4 matches only 0x1c, refreshing coadedit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord = null;
        java.lang.String layoutCodeGetValue = null;
        com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode = null;
        java.lang.String layoutPassWordGetValue = null;

        // 0x1f is the union of all five bits; nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = phone 0x1 + layout 0x8 + setup 0x10; after setLayout, for example, dirtyFlags
            // 0x8 & 0x19 = 0x8, so phone is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (layout != null) {
                        // read layout.phone
                        layoutPhone = layout.getPhone();
                    }
                    // Called even with a null LiveData, so any older observer in slot 0 is
                    // removed.
                    updateLiveDataRegistration(0, layoutPhone);


                    if (layoutPhone != null) {
                        // read layout.phone.get()
                        layoutPhoneGetValue = layoutPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (layout != null) {
                        // read layout.passWord
                        layoutPassWord = layout.getPassWord();
                    }
                    updateLiveDataRegistration(1, layoutPassWord);


                    if (layoutPassWord != null) {
                        // read layout.passWord.get()
                        layoutPassWordGetValue = layoutPassWord.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (layout != null) {
                        // read layout.code
                        layoutCode = layout.getCode();
                    }
                    updateLiveDataRegistration(2, layoutCode);


                    if (layoutCode != null) {
                        // read layout.code.get()
                        layoutCodeGetValue = layoutCode.getValue();
                    }
            }
        }
        // The blocks run in this fixed order: coadedit gets its text before its watcher is
        // attached in the 0x10 block, while newpsedit and phoneText get their watchers first and
        // their text afterwards.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coadedit, layoutCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is set; the other three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coadedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coadeditandroidTextAttrChanged);
            this.coadsend.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newpsedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newpseditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextandroidTextAttrChanged);
            this.surebtn.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newpsedit, layoutPassWordGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, layoutPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layout
        com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel layout = null;
        // layout != null
        boolean layoutJavaLangObjectNull = false;



        // mLayout is read when the click happens; with no view model set the click is ignored, as
        // is any id other than 1 or 2.
        switch(sourceId) {
            case 1: {
                // layout
                layout = mLayout;
                // layout != null
                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {




                    layout.verification();
                }
                break;
            }
            case 2: {
                // layout
                layout = mLayout;
                // layout != null
                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {




                    layout.setPayPwd();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): layout.phone
        flag 1 (0x2L): layout.passWord
        flag 2 (0x4L): layout.code
        flag 3 (0x8L): layout
        flag 4 (0x10L): null
    flag mapping end*/
}
