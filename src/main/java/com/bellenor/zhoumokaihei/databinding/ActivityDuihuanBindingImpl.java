/*
 * Keeps etNum1, the balance text and the coins text in step with three LiveData fields of the
 * bound DuiHuanViewModel, and forwards four clicks to it. Setting vm, or a change in any of the
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads only the values behind the set bits, re-registers their observers and writes
 * the texts. Edits to etNum1 flow back through etNum1androidTextAttrChanged, and clicks reach
 * _internalCallbackOnClick by source id.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.bellenor.zhoumokaihei.BR;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.generated.callback.OnClickListener;
import com.bellenor.zhoumokaihei.module_my.money.duihuan.DuiHuanViewModel;

/**
 * Binds activity_duihuan to a DuiHuanViewModel: the balance ("可兑换钻石："+yue), the amount typed
 * into etNum1 (two-way with duiHuanJine), the coins it gives ("金币："+daoJine), and the clicks on
 * 全部, 兑换, 兑换记录 and 提现. The same block as the exchange part of fragment_shouyi.
 */
public class ActivityDuihuanBindingImpl extends ActivityDuihuanBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expression and sit in slots 8 to 10; slots 0 to 7
        // hold the views with binding expressions, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_base_back, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without ids are held here rather than in the parent: mboundView4 shows the coins
     * text, and mboundView5 to 7 receive clicks 2 to 4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNum1androidTextAttrChanged = new InverseBindingListener() {
        // Copies etNum1's text into vm.duiHuanJine; without a vm the edit stays only in the view.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNum1);
            DuiHuanViewModel vm = mVm;
            if (vm != null) {
                // A vm whose duiHuanJine is null also leaves the edit only in the view.
                MutableLiveData<String> vmDuiHuanJine = vm.getDuiHuanJine();
                if (vmDuiHuanJine != null) {
                    // setValue runs the observer on slot 0, which sets bit 0x1 and leads to a pass
                    // that writes this text back into etNum1.
                    vmDuiHuanJine.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Every bit starts set; the constructor's invalidateAll replaces them with 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDuihuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityDuihuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.etNum1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAll.setTag(null);
        this.tvZuanshi2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask executeBindings tests, so a full invalidation refreshes all
            // three values and is the only state that installs the text watcher and click
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll, setVm or a LiveData change until executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only vm is accepted; BR.data and any other id return false, meaning nothing was set.
        if (BR.vm == variableId) {
            setVm((DuiHuanViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DuiHuanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in all three value masks but not in the listener mask. A new vm
            // therefore re-reads and re-registers all three LiveData, while the watcher and click
            // listeners stay as they were installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots: 0 duiHuanJine, 1 daoJine, 2 yue; bits 0x1, 0x2, 0x4
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                // Example: a change in yue (slot 2) sets 1L << 2 = 0x4, so the next pass re-reads
                // only yue and rewrites tvZuanshi2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during a
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DuiHuanViewModel vm = mVm;
        MutableLiveData<String> vmDuiHuanJine = null;
        MutableLiveData<String> vmDaoJine = null;
        MutableLiveData<String> vmYue = null;
        String vmDuiHuanJineGetValue = null;
        String vmDaoJineGetValue = null;
        String vmYueGetValue = null;
        // 0x19 is duiHuanJine 0x1, vm 0x8 and full 0x10 combined; 0x1a and 0x1c follow the same
        // pattern for daoJine and yue.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) vmDuiHuanJine = vm.getDuiHuanJine();
            // Registered even when null, which drops the observer on a previous vm's LiveData in
            // slot 0.
            updateLiveDataRegistration(0, vmDuiHuanJine);
            if (vmDuiHuanJine != null) vmDuiHuanJineGetValue = vmDuiHuanJine.getValue();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) vmDaoJine = vm.getDaoJine();
            updateLiveDataRegistration(1, vmDaoJine);
            if (vmDaoJine != null) vmDaoJineGetValue = vmDaoJine.getValue();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) vmYue = vm.getYue();
            updateLiveDataRegistration(2, vmYue);
            if (vmYue != null) vmYueGetValue = vmYue.getValue();
        }
        // The listeners read mVm only when they fire, so a later setVm needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNum1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNum1androidTextAttrChanged);
            this.tvAll.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etNum1, vmDuiHuanJineGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // String concatenation renders a null value as the text null after the label.
            TextViewBindingAdapter.setText(this.mboundView4, "金币：" + vmDaoJineGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvZuanshi2, "可兑换钻石：" + vmYueGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DuiHuanViewModel vm = mVm;
        // With no vm bound, every click is ignored.
        if (vm == null) return;
        // sourceId is the number given to each OnClickListener wrapper: 1 tvAll, 2 mboundView5, 3
        // mboundView6, 4 mboundView7.
        switch (sourceId) {
            case 1:
                vm.duiHuanAll();
                break;
            case 2:
                vm.duiHuan();
                break;
            case 3:
                vm.duiHuanLog();
                break;
            case 4:
                vm.toTiXian();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.duiHuanJine
        flag 1 (0x2L): vm.daoJine
        flag 2 (0x4L): vm.yue
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
