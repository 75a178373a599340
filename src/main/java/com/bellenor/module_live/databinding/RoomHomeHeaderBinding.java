/*
 * Typed binding for the room_home_header layout. It exposes the layout's nine views as final
 * fields and holds the same two bindable variables as the bottom binding, an AdminRoomActivity and
 * a RoomViewModel. Instances come from the static inflate or bind factories. setMain and setVm are
 * implemented by the subclass, which reads the view model's LiveData to fill the room name, room
 * id and online count.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

public abstract class RoomHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgPaihang2;

  @NonNull
  public final ImageView ivBaseBack2;

  @NonNull
  public final ImageView ivLianghao;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ImageView textRight;

  @NonNull
  public final TextView textType;

  /**
   * Bindable so the setter can announce changes under BR.main; the header's click handler reads it
   * only when a tap arrives.
   */
  @Bindable
  protected AdminRoomActivity mMain;

  /**
   * Supplies the roomInfo and onilneNum LiveData read by the subclass; while it is null the room
   * name is cleared and the count and id strings are formatted with null arguments.
   */
  @Bindable
  protected RoomViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, which is two in its
   * implementation.
   */
  protected RoomHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollection, ImageView imgPaihang2, ImageView ivBaseBack2, ImageView ivLianghao,
      TextView roomName, TextView textId, TextView textNum, ImageView textRight, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollection = imgCollection;
    this.imgPaihang2 = imgPaihang2;
    this.ivBaseBack2 = ivBaseBack2;
    this.ivLianghao = ivLianghao;
    this.roomName = roomName;
    this.textId = textId;
    this.textNum = textNum;
    this.textRight = textRight;
    this.textType = textType;
  }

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
   * Inflates room_home_header with the default component; parent receives the root only when
   * attachToParent is true, otherwise it only supplies layout params.
   */
  @NonNull
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RoomHomeHeaderBinding>inflateInternal(inflater, R.layout.room_home_header, parent, attachToParent, component);
  }

  /**
   * Parentless inflate, so the root carries no layout params until it is added to a container.
   */
  @NonNull
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomHomeHeaderBinding>inflateInternal(inflater, R.layout.room_home_header, null, false, component);
  }

  /**
   * Wraps an already inflated room_home_header view; the cast below assumes that layout.
   */
  public static RoomHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomHomeHeaderBinding)bind(component, view, R.layout.room_home_header);
  }
}
