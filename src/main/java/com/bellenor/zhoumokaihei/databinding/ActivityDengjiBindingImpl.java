/*
 * Fills the contribution and charm sections of the level screen from two level-info models, and
 * routes two clicks to the view model. Each setter stores its value, sets its dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears the bits, reads each
 * model once and writes only the views whose inputs changed. Bit 0x8 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass writes every
 * view and attaches both click listeners. The view model is read only when a click happens, never
 * during binding.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.R;

public class ActivityDengjiBindingImpl extends ActivityDengjiBinding implements com.bellenor.zhoumokaihei.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 17 hold views found by id, slots 1 to 10 hold views with bound expressions,
        // and slot 0 is the root, which makes the 18 entries requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back, 11);
        sViewsWithIds.put(com.bellenor.module_community.R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.cd_gongxian, 13);
        sViewsWithIds.put(R.id.head_image, 14);
        sViewsWithIds.put(R.id.nack_name, 15);
        sViewsWithIds.put(R.id.cd_meili, 16);
        sViewsWithIds.put(com.bellenor.module_live.R.id.x5wv_view, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView10 and mboundView5 are text views without ids, kept only so that executeBindings
     * can attach the click listeners to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 1 and mCallback5 carries id 2, and both forward clicks to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivityDengjiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest slot in use, which is 17 for x5wv_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDengjiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slot numbers. For example, cdGongxian
        // comes from slot 13 and jinrui from slot 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.bellenor.lib_base.view.CircularImage) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.flyco.tablayout.CommonTabLayout) bindings[12]
            , (com.bellenor.lib_base.view.X5WebView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Each view with a bound expression has its tag cleared once it has been mapped, and the
        // root is then tagged with this binding.
        this.jinrui.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextImage.setTag(null);
        this.nowImage.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        this.xingrui.setTag(null);
        this.xingruiNextImage.setTag(null);
        this.xingruiNowImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.bellenor.zhoumokaihei.generated.callback.OnClickListener(this, 2);
        // This call comes last, after the listener fields exist, so the full pass it schedules can
        // attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the initial all-ones value. It is part of every mask that
                // executeBindings tests (0x9, 0xc and 0x8), so it refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true even for a pending vm1 bit alone, although that bit writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 4 = data2, 9 = vm1, 3 = data1
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 3, 4 or 9 returns false. A matching id with a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setData2((com.bellenor.zhoumokaihei.module_my.model.CharmLevelInfoBean) variable);
        }
        else if (9 == variableId) {
            setVm1((com.bellenor.zhoumokaihei.module_my.dengji.DengJiViewModel) variable);
        }
        else if (3 == variableId) {
            setData1((com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData2(@Nullable com.bellenor.zhoumokaihei.module_my.model.CharmLevelInfoBean Data2) {
        // The field is written before the bit is set under the lock, so a pass that takes bit 0x1
        // also reads the new value.
        this.mData2 = Data2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(4) informs property listeners of data2, and requestRebind then
        // schedules the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm1(@Nullable com.bellenor.zhoumokaihei.module_my.dengji.DengJiViewModel Vm1) {
        // Bit 0x2 is in no mask that executeBindings tests, so a new view model triggers a pass
        // that writes nothing. Clicks still pick up the new value because they read mVm1 directly.
        this.mVm1 = Vm1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // Bit 0x4 joins 0x8 in mask 0xc, which refreshes the contribution views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter that runs during this pass sets a
        // fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view written in this pass sees the same
        // values.
        com.bellenor.zhoumokaihei.module_my.model.CharmLevelInfoBean data2 = mData2;
        com.bellenor.zhoumokaihei.module_my.dengji.DengJiViewModel vm1 = mVm1;
        com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean data1 = mData1;

        int data2NextValue = 0;
        java.lang.String dataNowLevelImage = null;
        java.lang.String data2NextLevelImage = null;
        java.lang.String dataNextLevelImage = null;
        java.lang.String data1Jinrui = null;
        java.lang.String data2Xingrui = null;
        int data2NowValue = 0;
        java.lang.String data2NowLevelImage = null;
        int data1NowValue = 0;
        int data1NextValue = 0;

        // Mask 0x9 covers data2's bit or a full refresh. With data2 null, the numbers stay 0 and
        // the images null, so the text is formatted with 0 and 0 and progressBar2 gets max 0 and
        // progress 0.
        if ((dirtyFlags & 0x9L) != 0) {
                // Getters are called only on a non-null model, but the string is formatted either
                // way.
                if (data2 != null) {
                    // read data2.nextValue
                    data2NextValue = data2.getNext_value();
                    // read data2.nowLevelImage
                    data2NowLevelImage = data2.getNow_level_image();
                    // read data2.nextLevelImage
                    data2NextLevelImage = data2.getNext_level_image();
                    // read data2.nowValue
                    data2NowValue = data2.getNow_value();
                }

                // read @{@string/my_dengji_text2(data2.nowValue,data2.nextValue)}
                data2Xingrui = xingrui.getResources().getString(R.string.my_dengji_text2, data2NowValue, data2NextValue);
        }
        // Mask 0xc covers data1's bit or a full refresh. For example, nowValue 30 and nextValue
        // 100 give my_dengji_text1 formatted with 30 and 100, and progressBar gets max 100 with
        // progress 30.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data1 != null) {
                    // read data1.nowValue
                    data1NowValue = data1.getNow_value();
                    // read data1.nowLevelImage
                    dataNowLevelImage = data1.getNow_level_image();
                    // read data1.nextLevelImage
                    dataNextLevelImage = data1.getNext_level_image();
                    // read data1.nextValue
                    data1NextValue = data1.getNext_value();
                }

                // read @{@string/my_dengji_text1(data1.nowValue,data1.nextValue)}
                data1Jinrui = jinrui.getResources().getString(R.string.my_dengji_text1, data1NowValue, data1NextValue);
        }
        // Repeats the 0xc test so that the values computed above are written to their views.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jinrui, data1Jinrui);
            com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean.loadImg2(this.nextImage, dataNextLevelImage);
            com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean.loadImg2(this.nowImage, dataNowLevelImage);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // With an old max of 0, setting progress 30 first would leave it at 0.
            this.progressBar.setMax(data1NextValue);
            this.progressBar.setProgress(data1NowValue);
        }
        // The listeners depend on no variable, so only the full refresh bit attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same max-before-progress order applies here, for the same clamping reason.
            this.progressBar2.setMax(data2NextValue);
            this.progressBar2.setProgress(data2NowValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xingrui, data2Xingrui);
            // The charm images also go through ContributionLevelInfoBean.loadImg2, the same static
            // method used for the contribution images.
            com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean.loadImg2(this.xingruiNextImage, data2NextLevelImage);
            com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean.loadImg2(this.xingruiNowImage, data2NowLevelImage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both click sources open the description
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // vm1
        com.bellenor.zhoumokaihei.module_my.dengji.DengJiViewModel vm1 = mVm1;
        // vm1 != null
        boolean vm1JavaLangObjectNull = false;

        // The view model is read at click time, so a vm1 set after the last pass still receives
        // the click. A null vm1 makes the click do nothing.
        vm1JavaLangObjectNull = (vm1) != (null);
        if (vm1JavaLangObjectNull) {
            vm1.goShuoMing();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no change is ever
        // reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data2
        flag 1 (0x2L): vm1
        flag 2 (0x4L): data1
        flag 3 (0x8L): null
    flag mapping end*/
}
