/*
 * Concrete binding for the user homepage layout; it maps 27 slots of the view tree and pushes five
 * strings from the profile bean into text views. The public constructor has mapBindings fill the
 * slot array, and the private constructor takes typed views from it, clears their tags, registers
 * on the root and invalidates everything. setData1 and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings later copies and clears the flags under the lock, reads the
 * bean's getters once and writes the texts. setVm1 only stores its value, so it does not refresh
 * any view on its own.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.R;

@SuppressLint("unchecked") @SuppressWarnings({"unchecked","deprecation"})
public class ActivityUserHomepageBindingImpl extends ActivityUserHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the views whose text is bound, and they are not listed here, so this
        // table starts at 6; its 21 entries run to slot 26, which with the root at 0 gives 27
        // slots.
        sViewsWithIds.put(R.id.v_top_bg, 6);
        sViewsWithIds.put(R.id.iv_base_back2, 7);
        sViewsWithIds.put(R.id.iv_add_black, 8);
        sViewsWithIds.put(R.id.iv_jubao, 9);
        sViewsWithIds.put(R.id.v_img, 10);
        sViewsWithIds.put(R.id.ivRelation, 11);
        sViewsWithIds.put(R.id.ivRelation2, 12);
        sViewsWithIds.put(R.id.text_vip, 13);
        sViewsWithIds.put(R.id.iv_gongxian, 14);
        sViewsWithIds.put(R.id.iv_meili, 15);
        sViewsWithIds.put(R.id.textNianling, 16);
        sViewsWithIds.put(R.id.text_xingbie, 17);
        sViewsWithIds.put(R.id.ivvv, 18);
        sViewsWithIds.put(R.id.iv_room, 19);
        sViewsWithIds.put(com.bellenor.module_community.R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.fl_room2, 21);
        sViewsWithIds.put(R.id.tv_room_name2, 22);
        sViewsWithIds.put(com.bellenor.module_community.R.id.view_pager, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
        sViewsWithIds.put(R.id.iv_liaotian, 25);
        sViewsWithIds.put(R.id.iv_follow, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 passed here must cover the highest slot used, 26, or the array reads in the
        // private constructor would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityUserHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor's parameters; for example, slot 1 becomes
        // tvNikeName and slot 5 tvQianming, and both receive bound text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.bellenor.lib_base.view.CircularImage) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (com.bellenor.lib_base.view.CircularImage) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 to 4 are the text views for the follow, fans and collect counts; the base class
        // does not expose them, so they are held privately here.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags on the two exposed text views that receive bound text, as was done above
        // for the private ones.
        this.tvNikeName.setTag(null);
        this.tvQianming.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings tests through mask 0x6, so a full
                // invalidation refreshes all five texts.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order: 9 goes to setVm1, 3 goes to setData1, and any other id stores
        // nothing and returns false. The value is cast, so an object of the wrong type throws
        // ClassCastException.
        if (9 == variableId) {
            setVm1((com.bellenor.zhoumokaihei.module_my.homepage.UserHomePageViewModel) variable);
        }
        else if (3 == variableId) {
            setData1((com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm1(@Nullable com.bellenor.zhoumokaihei.module_my.homepage.UserHomePageViewModel Vm1) {
        // Neither the 0x1 bit from the flag mapping nor a rebind follows, so the views keep their
        // current text until some other trigger.
        this.mVm1 = Vm1;
    }

    @Override
    public void setData1(@Nullable com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // ORs in bit 0x2, so a pending 0x4 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 3, the same id that setVariable routes to setData1,
        // then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setData1 that arrives while
            // the views update sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomHomePageBeanRoomCollectNum = null;
        java.lang.String roomHomePageBeanFollowNum = null;
        java.lang.String roomHomePageBeanFansNum = null;
        java.lang.String roomHomePageBeanAutograph = null;
        // mData1 is read once, so all five strings come from the same bean even if it is replaced
        // mid-pass.
        com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean Data1 = mData1;
        java.lang.String roomHomePageBeanNickName = null;

        // The mask 0x6 joins the bean bit 0x2 and the invalidate bit 0x4; for example, after only
        // setData1, 0x2 & 0x6 = 0x2, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null, and the five text views end up showing
                // no text.
                if (Data1 != null) {
                    // read Data1.room_collect_num
                    roomHomePageBeanRoomCollectNum = Data1.getRoom_collect_num();
                    // read Data1.follow_num
                    roomHomePageBeanFollowNum = Data1.getFollow_num();
                    // read Data1.fans_num
                    roomHomePageBeanFansNum = Data1.getFans_num();
                    // read Data1.autograph
                    roomHomePageBeanAutograph = Data1.getAutograph();
                    // read Data1.nick_name
                    roomHomePageBeanNickName = Data1.getNick_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot 2 receives follow_num, slot 3 fans_num and slot 4 room_collect_num;
            // TextViewBindingAdapter skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roomHomePageBeanFollowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomHomePageBeanFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, roomHomePageBeanRoomCollectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNikeName, roomHomePageBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQianming, roomHomePageBeanAutograph);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm1
        flag 1 (0x2L): data1
        flag 2 (0x4L): null
    flag mapping end*/
}
