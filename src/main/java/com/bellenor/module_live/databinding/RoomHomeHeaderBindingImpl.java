/*
 * Concrete binding for room_home_header that keeps the header text in step with the view model and
 * routes taps on textNum to the activity. Setting vm or main, or a change in the observed
 * onilneNum or roomInfo LiveData, ORs a bit into mDirtyFlags and schedules executeBindings. That
 * method snapshots the bits and re-reads only the LiveData whose own bit, the vm bit or the
 * initial bit is set, re-registering observers as it goes. It then writes the room name, the
 * formatted room id, ivLianghao's visibility and the formatted online count. The single click
 * listener ignores which view was tapped and calls clicktextBaoren on main when main is set.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

public class RoomHomeHeaderBindingImpl extends RoomHomeHeaderBinding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id lookup covers slots 5 to 9 of the 10-entry bindings array; slots 0 to 4 (the root and
        // the four views written by executeBindings) are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back2, 5);
        sViewsWithIds.put(R.id.textType, 6);
        sViewsWithIds.put(R.id.imgPaihang2, 7);
        sViewsWithIds.put(R.id.imgCollection, 8);
        sViewsWithIds.put(R.id.textRight, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RoomHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for vm.onilneNum and 1 for vm.roomInfo, matching the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared once the lookup is done; the root RelativeLayout is kept as
        // mboundView0 because no public field holds it.
        this.ivLianghao.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomName.setTag(null);
        this.textId.setTag(null);
        this.textNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        // Sets only the initial bit 0x10; every mask tested in executeBindings includes it, so the
        // first pass fills all views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, letting the caller know the variable is not used by this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_live.ui.room.RoomViewModel) variable);
        }
        else if (BR.main == variableId) {
            setMain((com.bellenor.module_live.ui.room.AdminRoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new vm re-reads and re-registers both
        // LiveData fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setMain(@Nullable com.bellenor.module_live.ui.room.AdminRoomActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks executeBindings tests; main is read only when a
            // tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingField) {
        // Called by the base class when a registered LiveData changes; returning true asks it to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnilneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, bindingField);
            case 1 :
                return onChangeVmRoomInfo((androidx.lifecycle.MutableLiveData<com.bellenor.lib_base.model.EnterRoomInfo>) variable, bindingField);
        }
        return false;
    }
    private boolean onChangeVmOnilneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmOnilneNum, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoomInfo(androidx.lifecycle.MutableLiveData<com.bellenor.lib_base.model.EnterRoomInfo> VmRoomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.room.RoomViewModel vm = mVm;
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        java.lang.String vmRoomInfoRoomName = null;
        java.lang.String stringFormatVmRoomInfoPrettyRoomNumber = null;
        java.lang.String stringFormatVmOnilneNum = null;
        java.lang.String vmOnilneNumValue = null;
        com.bellenor.lib_base.model.EnterRoomInfo vmRoomInfoValue = null;
        int vmRoomInfoPrettyRoomNumber = 0;
        boolean vmRoomInfoPrettyRoomNumberZero = false;
        int ivLianghaoVisibility = 0;
        java.lang.Object vmRoomInfoRoomNumber = null;
        androidx.lifecycle.MutableLiveData<com.bellenor.lib_base.model.EnterRoomInfo> vmRoomInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOnilneNum = null;

        // 0x17 is the union of the onilneNum, roomInfo, vm and initial bits; when none is set, all
        // locals keep their defaults.
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: an online-count update sets only 0x1, which matches 0x15 but not 0x16, so
            // room info is neither re-read nor rewritten.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.onilneNum
                    vmOnilneNum = vm.getOnilneNum();
                }
                // Runs even when vmOnilneNum is null, which drops any earlier observer in slot 0,
                // so a replaced or cleared vm stops feeding updates.
                updateLiveDataRegistration(0, vmOnilneNum);

                if (vmOnilneNum != null) {
                    // read vm.onilneNum.getValue()
                    vmOnilneNumValue = vmOnilneNum.getValue();
                }

                // read @string/live_room_people
                stringFormatVmOnilneNum = textNum.getResources().getString(R.string.live_room_people, vmOnilneNumValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.roomInfo
                    vmRoomInfo = vm.getRoomInfo();
                }
                updateLiveDataRegistration(1, vmRoomInfo);

                if (vmRoomInfo != null) {
                    // read vm.roomInfo.getValue()
                    vmRoomInfoValue = vmRoomInfo.getValue();
                }

                // With no room info, the pretty number stays 0, so the code below treats it as
                // unset and hides ivLianghao.
                if (vmRoomInfoValue != null) {
                    vmRoomInfoPrettyRoomNumber = vmRoomInfoValue.getPretty_room_number();
                    vmRoomInfoRoomName = vmRoomInfoValue.getRoom_name();
                }

                // read vm.roomInfo.getValue().pretty_room_number == 0
                vmRoomInfoPrettyRoomNumberZero = vmRoomInfoPrettyRoomNumber == 0;

                // These bits record which branch later reads need; only 0x40 is tested afterwards,
                // to fetch room_number when the pretty number is zero.
                if (!vmRoomInfoPrettyRoomNumberZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (vmRoomInfoPrettyRoomNumberZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // Example: pretty_room_number 8888 gives VISIBLE, while 0 or missing room info
                // gives GONE.
                ivLianghaoVisibility = vmRoomInfoPrettyRoomNumberZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // 0x40 can only be set in this pass when roomInfo was re-read and the pretty number was
        // zero, so room_number is read only when it will be shown.
        if ((dirtyFlags & 0x40L) != 0) {
            if (vmRoomInfoValue != null) {
                // read vm.roomInfo.getValue().room_number
                vmRoomInfoRoomNumber = vmRoomInfoValue.getRoom_number();
            }
        }

        // Example: pretty 0 with room_number 1001 passes 1001 as the format argument, pretty 8888
        // passes 8888, and with no room info the argument is null.
        if ((dirtyFlags & 0x16L) != 0) {
            // the pretty number is shown when set, the plain room number otherwise
            java.lang.Object roomIdArg = vmRoomInfoPrettyRoomNumberZero ? vmRoomInfoRoomNumber : java.lang.Integer.valueOf(vmRoomInfoPrettyRoomNumber);

            // read @string/live_room_id
            stringFormatVmRoomInfoPrettyRoomNumber = textId.getResources().getString(R.string.live_room_id, roomIdArg);
        }
        // The visibility, room name and room id are written together, using values computed
        // earlier in this same pass.
        if ((dirtyFlags & 0x16L) != 0) {
            this.ivLianghao.setVisibility(ivLianghaoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, vmRoomInfoRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, stringFormatVmRoomInfoPrettyRoomNumber);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial pass; the same listener object stays on textNum for the
            // life of the binding.
            this.textNum.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // An online-count change rewrites only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, stringFormatVmOnilneNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // main != null
        boolean mainJavaLangObjectNull = false;
        // main
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;

        // main != null
        mainJavaLangObjectNull = (main) != (null);
        // A tap while main is null is ignored; the arguments passed are fixed and do not depend on
        // the sourceId or the tapped view.
        if (mainJavaLangObjectNull) {
            main.clicktextBaoren(48, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.onilneNum
        0x2L: vm.roomInfo
        0x4L: vm
        0x8L: main
        0x10L: initial binding
        0x20L: pretty_room_number != 0, room id from pretty_room_number
        0x40L: pretty_room_number == 0, room id from room_number
        0x80L: pretty_room_number == 0, ivLianghao gone
        0x100L: pretty_room_number != 0, ivLianghao visible
    flag mapping end*/
}
