/*
 * Concrete binding for activity_order_detail. Construction walks the view tree once and collects
 * eighteen views into an array. Slots 0 to 7 hold the root FrameLayout and seven text views found
 * by their binding tags, and slots 8 to 17 hold the id-only views listed in sViewsWithIds. setData
 * stores the bean, marks a dirty bit and asks for a rebind, and executeBindings then copies seven
 * string fields of the bean into the text views. The setters and the rebind share the dirty-flag
 * word, guarded by synchronizing on this binding.
 */
package com.bellenor.module_play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_play.BR;
import com.bellenor.module_play.R;
import com.bellenor.module_play.model.OrderDetailBean;
import com.bellenor.module_play.order_detail.OrderDetailViewModel;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; the tagged views take slots 0
        // to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 8);
        sViewsWithIds.put(R.id.iv_base_back, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.iv_status_img, 11);
        sViewsWithIds.put(R.id.iv_status_text, 12);
        sViewsWithIds.put(R.id.btn_jiedan, 13);
        sViewsWithIds.put(R.id.btn_lianxi, 14);
        sViewsWithIds.put(R.id.btn_quxiao, 15);
        sViewsWithIds.put(R.id.btn_wancheng, 16);
        sViewsWithIds.put(R.id.tv_zhaokefu, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: one root, seven bound text views and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's parameter order; for example, btnJiedan is
        // slot 13 and tvName is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found these views through their tags, which are cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPlayNikeName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAll.setTag(null);
        // Stores this binding on the root view so a later bind call can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit past vm (0x1) and data (0x2). executeBindings tests 0x6, so this
                // bit alone forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays true from construction until a rebind clears the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OrderDetailViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than vm and data, telling the caller the variable is
            // not part of this binding.
            return variableSet;
    }

    public void setVm(@Nullable OrderDetailViewModel Vm) {
        // Only stores the model. No dirty bit is raised and executeBindings never reads mVm, so
        // changing it refreshes no view.
        this.mVm = Vm;
    }

    public void setData(@Nullable OrderDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Raising 0x2 before requesting the rebind makes the next executeBindings re-read
            // every field. For example, setData(bean) leaves flags at 0x2, and 0x2 & 0x6 is
            // nonzero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the data variable changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderSn = null;
        java.lang.String dataNum = null;
        java.lang.String dataGameNickName = null;
        java.lang.String dataTotalAmount = null;
        java.lang.String dataPrice = null;
        java.lang.String dataGameName = null;
        java.lang.String dataAddTime = null;
        com.bellenor.module_play.model.OrderDetailBean data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, every string stays null and all seven text views are given
                // null.
                if (data != null) {
                    // read data.order_sn
                    dataOrderSn = data.getOrder_sn();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.game_nick_name
                    dataGameNickName = data.getGame_nick_name();
                    // read data.total_amount
                    dataTotalAmount = data.getTotal_amount();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.game_name
                    dataGameName = data.getGame_name();
                    // read data.add_time
                    dataAddTime = data.getAdd_time();
                }
        }
        // Same 0x6 test as above: views are written only when data changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, dataOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayNikeName, dataGameNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAll, dataTotalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
    flag mapping end*/
}
