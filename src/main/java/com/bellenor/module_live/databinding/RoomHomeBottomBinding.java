/*
 * Typed binding for the room_home_bottom layout. It holds a final reference to each view the
 * layout exposes, plus two bindable variables: an AdminRoomActivity used as the click target and a
 * RoomViewModel. Callers get an instance from the static inflate or bind factories, then assign
 * the variables through setMain and setVm, which RoomHomeBottomBindingImpl implements. The getters
 * return whatever was last stored, and both return null until a setter runs.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

public abstract class RoomHomeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baoxiang;

  @NonNull
  public final ImageView baoxiang2;

  @NonNull
  public final CircularImage imgAdd;

  @NonNull
  public final CircularImage imgBiaoqing;

  @NonNull
  public final CircularImage imgBimai;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView imgMessage;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView imgShangmai;

  @NonNull
  public final CircularImage imgTing;

  @NonNull
  public final FrameLayout imgXiaoxi;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBootombar;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout recLayout;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvUnhed;

  /**
   * Bindable, so the setter can announce changes under BR.main; clicks read it at tap time, so
   * while it is null taps on the clickable views do nothing.
   */
  @Bindable
  protected AdminRoomActivity mMain;

  @Bindable
  protected RoomViewModel mVm;

  /**
   * The subclass passes views in this exact order, taken from the array built by mapBindings;
   * _localFieldCount is the number of observed fields it registers, which is zero for this
   * layout's implementation.
   */
  protected RoomHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baoxiang, ImageView baoxiang2, CircularImage imgAdd, CircularImage imgBiaoqing,
      CircularImage imgBimai, ImageView imgGift, TextView imgMessage, ImageView imgMusic,
      ImageView imgShangmai, CircularImage imgTing, FrameLayout imgXiaoxi, LinearLayout ll,
      LinearLayout llBootombar, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup,
      RelativeLayout recLayout, RecyclerView rvMsg, TextView tvUnhed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baoxiang = baoxiang;
    this.baoxiang2 = baoxiang2;
    this.imgAdd = imgAdd;
    this.imgBiaoqing = imgBiaoqing;
    this.imgBimai = imgBimai;
    this.imgGift = imgGift;
    this.imgMessage = imgMessage;
    this.imgMusic = imgMusic;
    this.imgShangmai = imgShangmai;
    this.imgTing = imgTing;
    this.imgXiaoxi = imgXiaoxi;
    this.ll = ll;
    this.llBootombar = llBootombar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.recLayout = recLayout;
    this.rvMsg = rvMsg;
    this.tvUnhed = tvUnhed;
  }

  /**
   * Implemented by the subclass, where storing main also marks a dirty bit and schedules a rebind.
   */
  public abstract void setMain(@Nullable AdminRoomActivity main);

  @Nullable
  public AdminRoomActivity getMain() {
    return mMain;
  }

  public abstract void setVm(@Nullable RoomViewModel vm);

  @Nullable
  public RoomViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates room_home_bottom with the default binding component; the root is added to parent only
   * when attachToParent is true, otherwise parent just supplies layout params.
   */
  @NonNull
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * with a parent delegate here.
   */
  @NonNull
  @Deprecated
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RoomHomeBottomBinding>inflateInternal(inflater, R.layout.room_home_bottom, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added to a container.
   */
  @NonNull
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomHomeBottomBinding>inflateInternal(inflater, R.layout.room_home_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from room_home_bottom; the cast in the overload below assumes
   * the view really comes from that layout.
   */
  public static RoomHomeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHomeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomHomeBottomBinding)bind(component, view, R.layout.room_home_bottom);
  }
}
