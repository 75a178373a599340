/*
 * Connects the login screen's views to a LoginViewModel. Three edit fields and two checkboxes are
 * two-way bound to the model's MutableLiveData properties, and a click on sendCode calls the
 * model's verification(). Model-side changes reach onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings then takes a snapshot of those bits and clears them, re-reads only the affected
 * LiveData, re-registers their observers and pushes the values into the views. User edits flow
 * back through the InverseBindingListener fields, which write into the same LiveData. Until
 * setLayout supplies a model, the fields show null text and the checkboxes stay unchecked.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.flyco.tablayout.CommonTabLayout;
import com.bellenor.module_community.R;
import com.bellenor.zhoumokaihei.generated.callback.OnClickListener;
import com.bellenor.zhoumokaihei.module_login.ui.login.LoginViewModel;

/**
 * Implementing OnClickListener.Listener lets mCallback1 route sendCode clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to their slots in the bindings array
        // that mapBindings fills. Slots 0–6 hold the bound views found through their tags, and
        // these entries fill slots 7–26 of the 27-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296931, 7);
        sViewsWithIds.put(2131296451, 8);
        sViewsWithIds.put(2131297835, 9);
        sViewsWithIds.put(2131296908, 10);
        sViewsWithIds.put(2131296506, 11);
        sViewsWithIds.put(2131297372, 12);
        sViewsWithIds.put(2131297660, 13);
        sViewsWithIds.put(2131297748, 14);
        sViewsWithIds.put(R.id.btn_ok, 15);
        sViewsWithIds.put(2131297824, 16);
        sViewsWithIds.put(2131297829, 17);
        sViewsWithIds.put(2131297832, 18);
        sViewsWithIds.put(io.rong.imkit.R.id.rootView, 19);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.bg, 20);
        sViewsWithIds.put(com.bellenor.zhoumokaihei.R.id.dialog, 21);
        sViewsWithIds.put(2131297680, 22);
        sViewsWithIds.put(2131297712, 23);
        sViewsWithIds.put(2131297726, 24);
        sViewsWithIds.put(2131297830, 25);
        sViewsWithIds.put(2131297831, 26);
    }
    // views
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles checkbox. If there is no model, or isCheck() returns null,
        // the change is dropped and nothing is written. MutableLiveData.setValue must be called on
        // the main thread, where view callbacks already run.
        @Override
        public void onChange() {
            // Inverse of layout.isCheck: writes the checked state into layout.isCheck
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // layout
            LoginViewModel layout = mLayout;
            // layout != null
            if (layout != null) {
                // layout.isCheck
                MutableLiveData<Boolean> layoutIsCheck = layout.isCheck();
                if (layoutIsCheck != null) {
                    layoutIsCheck.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener checkbox1androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the checkbox listener, but it writes into isCheck2.
        @Override
        public void onChange() {
            // Inverse of layout.isCheck2: writes the checked state into layout.isCheck2
            boolean callbackArg_0 = checkbox1.isChecked();
            // localize variables for thread safety
            // layout
            LoginViewModel layout = mLayout;
            // layout != null
            if (layout != null) {
                // layout.isCheck2
                MutableLiveData<Boolean> layoutIsCheck2 = layout.isCheck2();
                if (layoutIsCheck2 != null) {
                    layoutIsCheck2.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // getTextString turns the field's text into a String before it is stored in phone. The
        // code and passWord listeners below follow the same steps for their own fields.
        @Override
        public void onChange() {
            // Inverse of layout.phone: writes the entered text into layout.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // layout
            LoginViewModel layout = mLayout;
            // layout != null
            if (layout != null) {
                // layout.phone
                MutableLiveData<String> layoutPhone = layout.getPhone();
                if (layoutPhone != null) {
                    layoutPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.code: writes the entered text into layout.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // layout
            LoginViewModel layout = mLayout;
            // layout != null
            if (layout != null) {
                // layout.code
                MutableLiveData<String> layoutCode = layout.getCode();
                if (layoutCode != null) {
                    layoutCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.passWord: writes the entered text into layout.passWord
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // layout
            LoginViewModel layout = mLayout;
            // layout != null
            if (layout != null) {
                // layout.passWord
                MutableLiveData<String> layoutPassWord = layout.getPassWord();
                if (layoutPassWord != null) {
                    layoutPassWord.setValue(callbackArg_0);
                }
            }
        }
    };
    // flags: 0x1 phone, 0x2 isCheck, 0x4 passWord, 0x8 code, 0x10 isCheck2, 0x20 layout, 0x40 initial bind
    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 27-slot array: tagged views go into
        // slots 0–6, and the views listed in sViewsWithIds go into slots 7–26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per LiveData registered in executeBindings
        // (slots 0–4, matching the cases in onFieldChange).
        super(bindingComponent, root, 5
            , (View) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[5]
            , (CommonTabLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            );
        // Clears the layout tags that were used to locate the bound views, so the tags no longer
        // hold binding markers.
        this.checkbox.setTag(null);
        this.checkbox1.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70, 0x7f) includes 0x40, so this one bit forces a full
                // rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left to do, since it zeroes the flags
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 6 is the same id setLayout passes to notifyPropertyChanged. Any other id returns
            // false, which tells the caller this binding has no such variable.
            if (6 == variableId) {
                setLayout((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLayout(@Nullable LoginViewModel Layout) {
        // mLayout is written outside the lock. The 0x20 bit is part of every property's mask, so
        // swapping the model makes the next pass re-read all five LiveData and move their
        // observers to the new ones.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1 isCheck, 2
        // passWord, 3 code, 4 isCheck2. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLayoutIsCheck((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutPassWord((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeLayoutCode((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeLayoutIsCheck2((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhone(MutableLiveData<String> Layoutphone, int fieldId) {
        // LiveData changes arrive with field id 0 and set the phone bit 0x1. Any other id leaves
        // the flags untouched and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutIsCheck(MutableLiveData<Boolean> LayoutisCheck, int fieldId) {
        // Same steps for isCheck, which uses bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(MutableLiveData<String> LayoutpassWord, int fieldId) {
        // Same steps for passWord, which uses bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCode(MutableLiveData<String> Layoutcode, int fieldId) {
        // Same steps for code, which uses bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutIsCheck2(MutableLiveData<Boolean> LayoutisCheck2, int fieldId) {
        // Same steps for isCheck2, which uses bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // layout
        LoginViewModel layout = mLayout;
        // layout.phone.getValue()
        String layoutPhoneGetValue = null;
        // layout.passWord.getValue()
        String layoutPassWordGetValue = null;
        // layout.code.getValue()
        String layoutCodeGetValue = null;
        // layout.isCheck.getValue()
        boolean layoutIsCheckGetValueBoolean = false;
        // layout.isCheck2.getValue()
        boolean layoutIsCheck2GetValueBoolean = false;

        if ((dirtyFlags & 0x7fL) != 0) {

            // The 0x61 mask is the phone bit (0x1), the model bit (0x20) and the initial-bind bit
            // (0x40). For example, if only phone changed, dirtyFlags is 0x1: only this block and
            // the setText for mboundView1 run, and the other views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                // read layout.phone
                MutableLiveData<String> layoutPhone = null;
                if (layout != null) {
                    layoutPhone = layout.getPhone();
                }
                // Points observer slot 0 at the current phone LiveData, or clears the slot when it
                // is null. A LiveData from a replaced model then no longer drives this binding.
                updateLiveDataRegistration(0, layoutPhone);
                if (layoutPhone != null) {
                    // read layout.phone.getValue()
                    layoutPhoneGetValue = layoutPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read layout.isCheck
                MutableLiveData<Boolean> layoutIsCheck = null;
                if (layout != null) {
                    layoutIsCheck = layout.isCheck();
                }
                updateLiveDataRegistration(1, layoutIsCheck);
                // read layout.isCheck.getValue()
                layoutIsCheckGetValueBoolean = ViewDataBinding.safeUnbox(layoutIsCheck != null ? layoutIsCheck.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read layout.passWord
                MutableLiveData<String> layoutPassWord = null;
                if (layout != null) {
                    layoutPassWord = layout.getPassWord();
                }
                updateLiveDataRegistration(2, layoutPassWord);
                if (layoutPassWord != null) {
                    // read layout.passWord.getValue()
                    layoutPassWordGetValue = layoutPassWord.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read layout.code
                MutableLiveData<String> layoutCode = null;
                if (layout != null) {
                    layoutCode = layout.getCode();
                }
                updateLiveDataRegistration(3, layoutCode);
                if (layoutCode != null) {
                    // read layout.code.getValue()
                    layoutCodeGetValue = layoutCode.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read layout.isCheck2
                MutableLiveData<Boolean> layoutIsCheck2 = null;
                if (layout != null) {
                    layoutIsCheck2 = layout.isCheck2();
                }
                updateLiveDataRegistration(4, layoutIsCheck2);
                // read layout.isCheck2.getValue()
                layoutIsCheck2GetValueBoolean = ViewDataBinding.safeUnbox(layoutIsCheck2 != null ? layoutIsCheck2.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // This view update uses the same mask as the read above. The local therefore holds the
            // freshly read value and not its default of false.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, layoutIsCheckGetValueBoolean);
        }
        // Only invalidateAll sets 0x40, so listeners are attached on the initial bind and on any
        // later invalidateAll. setLayout sets only 0x20, so it does not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            // No plain change listener is passed; only the inverse listener receives state changes
            // and writes them back to the model.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkbox1, (CompoundButton.OnCheckedChangeListener)null, checkbox1androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // sendCode clicks reach _internalCallbackOnClick through mCallback1.
            this.sendCode.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox1, layoutIsCheck2GetValueBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text already matches. Without
            // that, the rebind caused by the user's own typing, which goes to phone through the
            // inverse listener, would reset the field.
            TextViewBindingAdapter.setText(this.mboundView1, layoutPhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, layoutCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, layoutPassWordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // layout
        LoginViewModel layout = mLayout;

        // sourceId is not checked, because mCallback1 is the only callback. A click made before a
        // model is set does nothing.
        if (layout != null) {
            layout.verification();
        }
    }
}
