/*
 * Binds the registration screen's three edit texts and two clickable views to a
 * RegistMainViewModel held in mLayout. Data flows both ways. executeBindings copies the model's
 * phone, code and passWord LiveData values into the edit texts, and three InverseBindingListener
 * fields copy typed text back into the same LiveData. One bit mask, mDirtyFlags, guarded by a lock
 * on this, records what changed so each rebind pass touches only the affected views. It has one
 * bit per LiveData, one for a new model and one for a full invalidation. Clicks on sendCode and
 * btnOk are routed by id into _internalCallbackOnClick, which calls the model.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellenor.zhoumokaihei.generated.callback.OnClickListener;
import com.bellenor.zhoumokaihei.module_login.ui.regist.RegistMainViewModel;

public class LoginRegistMainFragmentBindingImpl extends LoginRegistMainFragmentBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Carries text from the phone field back into the model: the text watcher installed in
     * executeBindings fires it, and it writes the current text into the model's phone LiveData.
     * mLayout is read once into a local so a setLayout on another thread cannot swap it between
     * the null check and the call. If there is no model or its LiveData is null, the typed text is
     * not stored anywhere.
     */
    private @NonNull
    InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneValue = TextViewBindingAdapter.getTextString(phoneEdit);
            RegistMainViewModel tmp = mLayout;
            androidx.lifecycle.MutableLiveData<java.lang.String> phone = (null != tmp) ? tmp.getPhone() : null;
            if ((null != phone)) {
                    phone.setValue(phoneValue);
            }
        }
    };
    /**
     * Same pattern as the phone listener, for codeEdit and the model's code LiveData.
     */
    private @NonNull
    InverseBindingListener codeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeValue = TextViewBindingAdapter.getTextString(codeEdit);
            RegistMainViewModel mLayout1 = mLayout;
            androidx.lifecycle.MutableLiveData<java.lang.String> code
                    = (null != mLayout1) ? mLayout1.getCode() : null;
            if ((null != code)) {
                    code.setValue(codeValue);
            }
        }
    };
    /**
     * Same pattern again, for passWordEdit and the model's passWord LiveData.
     */
    private @NonNull
    InverseBindingListener passWordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passWordValue = TextViewBindingAdapter.getTextString(passWordEdit);
            RegistMainViewModel mLayout2 = mLayout;
            androidx.lifecycle.MutableLiveData<java.lang.String> passWord
                    = (null != mLayout2) ? mLayout2.getPassWord() : null;
            if ((null != passWord)) {
                    passWord.setValue(passWordValue);
            }
        }
    };
    private @NonNull
    final androidx.appcompat.widget.AppCompatEditText phoneEdit;
    private @NonNull
    final androidx.appcompat.widget.AppCompatEditText codeEdit;
    private @NonNull
    final androidx.appcompat.widget.AppCompatEditText passWordEdit;
    private @NonNull
    final android.view.View.OnClickListener btnOkClickListener;
    private @NonNull
    final android.view.View.OnClickListener sendCodeClickListener;
    /**
     * Bits: 0x1 passWord LiveData, 0x2 code, 0x4 phone, 0x8 a new model via setLayout, 0x10 full
     * invalidation. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with 0x10 before the first bind. It is always read and written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public LoginRegistMainFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // mapBindings gathers the 6 views of this layout into an array, and the private
        // constructor below reads that array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds));
    }

    private LoginRegistMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration slots 0, 1 and 2 used for
        // passWord, code and phone in executeBindings. Array index 5 is btnOk, 0 is the root main
        // and 3 is sendCode.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.btnOk.setTag(null);
        this.main.setTag(null);
        this.phoneEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.codeEdit.setTag(null);
        this.passWordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.passWordEdit.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        btnOkClickListener = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        sendCodeClickListener = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, but every mask tested in executeBindings includes 0x10, so the next pass
     * reloads all three fields. It also installs the click listeners and text watchers, which no
     * other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * True while a recorded change has not yet been consumed by executeBindings.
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
     * Only id 6 is handled, and it maps to the layout model; any other id is ignored and reported
     * as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setLayout((RegistMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is part of all three field masks, so the next pass re-reads phone, code and passWord
     * from the new model and moves the LiveData registrations onto it. With a null model, each
     * field is given null text.
     */
    @Override
    public void setLayout(@Nullable RegistMainViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId emits, and the slot number picks which dirty
     * bit to set. The result reports whether a bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the passWord bit 0x1; any other fieldId leaves the flags alone and
     * returns false.
     */
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for code, under the same fieldId rule.
     */
    private boolean onChangeLayoutCode(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for phone, under the same fieldId rule.
     */
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LayoutPhoneGet = null;
        java.lang.String LayoutPassWordGet = null;
        java.lang.String LayoutCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord = null;
        RegistMainViewModel Layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode = null;

        // 0x1f is the union of all five bits, and each inner mask joins one LiveData bit with 0x8
        // and 0x10. Example: a phone emission leaves dirtyFlags at 0x4. Only 0x1c matches, so
        // codeEdit and passWordEdit are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read Layout.passWord
                LayoutPassWord = (Layout != null ? Layout.getPassWord() : null);
                // Points slot 0 at the current passWord LiveData, so its later emissions arrive as
                // case 0 in onFieldChange.
                updateLiveDataRegistration(0, LayoutPassWord);

                if (LayoutPassWord != null) {
                    // read Layout.passWord.getValue()
                    LayoutPassWordGet = LayoutPassWord.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read Layout.code
                LayoutCode = (Layout != null ? Layout.getCode() : null);
                updateLiveDataRegistration(1, LayoutCode);

                if (LayoutCode != null) {
                    // read Layout.code.getValue()
                    LayoutCodeGet = LayoutCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read Layout.phone
                LayoutPhone = (Layout != null ? Layout.getPhone() : null);
                updateLiveDataRegistration(2, LayoutPhone);

                if (LayoutPhone != null) {
                    // read Layout.phone.getValue()
                    LayoutPhoneGet = LayoutPhone.getValue();
                }
            }
        }
        // Listeners and watchers are installed only on a full invalidation, which the constructor
        // triggers. Later model or value changes leave them in place. The watchers invoke the
        // inverse listeners above, closing the two-way loop.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnOk.setOnClickListener(btnOkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordTextAttrChanged);
            this.sendCode.setOnClickListener(sendCodeClickListener);
        }
        // Each field is written only when its own mask matched, using the value read above. A null
        // from a missing model or LiveData is passed on as is.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, LayoutPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, LayoutCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passWordEdit, LayoutPassWordGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mLayout into a local and does nothing when no model is set. Case 1
        // (sendCode) calls verification(), and case 2 (btnOk) calls isVerification().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RegistMainViewModel Layout = mLayout;
                // Layout != null
                boolean LayoutJavaLangObjectNull = false;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {

                    Layout.verification();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RegistMainViewModel Layout = mLayout;
                // Layout != null
                boolean LayoutJavaLangObjectNull = false;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {

                    Layout.isVerification();
                }
                break;
            }
        }
    }
}
