/*
 * Keeps the fragment's views in step with a JinBiViewModel through a bitmask of dirty flags.
 * setVm, invalidateAll and LiveData change notices each set a bit and request a rebind.
 * executeBindings later clears the mask and does only the work those bits call for. vm.money is
 * watched through observed slot 0, and two text views get fixed click listeners that route back
 * into this object by source id.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.generated.callback.OnClickListener;
import com.bellenor.zhoumokaihei.module_my.money.bi.JinBiViewModel;

/**
 * Binds fragment_jinbi: vm.money into the balance text, the two log links to vm.zengSongLog() and
 * vm.goXingBi().
 */
public class FragmentJinbiBindingImpl extends FragmentJinbiBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are absent from this table. They are filled from tags on the root and the
        // three bound text views, which is why the constructor clears those tags. The ten slots
        // run from 0 to 9.
        sViewsWithIds.put(R.id.myGrid, 4);
        sViewsWithIds.put(R.id.textVx, 5);
        sViewsWithIds.put(R.id.checkbox2, 6);
        sViewsWithIds.put(R.id.textZfb, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so any check before the first invalidateAll sees pending work;
     * the constructor then narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJinbiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentJinbiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (com.bellenor.lib_base.view.MyGridView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any other bits, but 0x4 still passes the 0x7 tests
            // in executeBindings, so a full invalidate redoes both the text and the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.bellenor.zhoumokaihei.BR.vm == variableId) {
            setVm((JinBiViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable JinBiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit, so the next executeBindings rebinds the text but leaves the
            // click listeners alone, because 0x2 & 0x4 is zero. The listeners need no change
            // because they read mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bellenor.zhoumokaihei.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: vm.money
        if (localFieldId == 0 && fieldId == com.bellenor.zhoumokaihei.BR._all) {
            // Only a whole-object change from the watched LiveData counts. Returning true makes
            // the base class request a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a flag set while binding runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JinBiViewModel vm = mVm;
        MutableLiveData<String> vmMoney = null;
        String vmMoneyGetValue = null;
        // Example: after a money change the mask is 0x1, and 0x1 & 0x7 is nonzero, so vm.money is
        // read again and its text reset.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.money
                vmMoney = vm.getMoney();
            }
            // Runs even when vm is null, so slot 0 stops watching the old model's money and
            // watches the new one, or nothing. A null vm leaves the text empty.
            updateLiveDataRegistration(0, vmMoney);
            if (vmMoney != null) {
                // read vm.money.getValue()
                vmMoneyGetValue = vmMoney.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmMoneyGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mVm when the click happens, so a model set after binding is used without rebinding
        // the listeners; with no model the click is ignored.
        JinBiViewModel vm = mVm;
        if (vm == null) return;
        switch (sourceId) {
            case 1:
                vm.zengSongLog();
                break;
            case 2:
                vm.goXingBi();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.money
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
