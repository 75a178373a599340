/*
 * Declares the binding for the activity_admin_home_1 layout. Its public final fields hold the
 * layout's views, and two bindable fields hold an AdminRoomActivity and a RoomViewModel. Static
 * inflate and bind methods create instances. Setting the variables is left to
 * ActivityAdminHome1BindingImpl, which pushes them into the included layouts and routes clicks on
 * mw0 to mw8 back to the activity, while the getters here only return the stored fields.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.bellenor.module_live.view.CustomMaiWeiView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityAdminHome1Binding extends ViewDataBinding {
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final FrameLayout flMmmmmmmmmmm;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llLine1;

  /**
   * mw0 through mw8 are nine CustomMaiWeiView instances, and the implementation attaches a click
   * listener to each one.
   */
  @NonNull
  public final CustomMaiWeiView mw0;

  @NonNull
  public final CustomMaiWeiView mw1;

  @NonNull
  public final CustomMaiWeiView mw2;

  @NonNull
  public final CustomMaiWeiView mw3;

  @NonNull
  public final CustomMaiWeiView mw4;

  @NonNull
  public final CustomMaiWeiView mw5;

  @NonNull
  public final CustomMaiWeiView mw6;

  @NonNull
  public final CustomMaiWeiView mw7;

  @NonNull
  public final CustomMaiWeiView mw8;

  @NonNull
  public final LinearLayout relativeLayoutMain;

  @NonNull
  public final LinearLayout rlEmoji;

  @NonNull
  public final RelativeLayout room;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final View vClose;

  /**
   * viewNeedOffset is the container that the implementation's included header, item and bottom
   * layouts sit in.
   */
  @NonNull
  public final LinearLayout viewNeedOffset;

  @NonNull
  public final ViewPager viewPagerEmoji;

  /**
   * Read by getMain and by click handling in the implementation. It stays null until setMain is
   * called, and clicks are ignored while it is null.
   */
  @Bindable
  protected AdminRoomActivity mMain;

  /**
   * Stays null until setVm, and the implementation forwards it into the included layouts on the
   * next binding pass.
   */
  @Bindable
  protected RoomViewModel mVm;

  /**
   * Takes the views in the order the fields are declared, and _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityAdminHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, FrameLayout flMmmmmmmmmmm, ImageView imgBg,
      CircleIndicator indicator, LinearLayout llLine1, CustomMaiWeiView mw0, CustomMaiWeiView mw1,
      CustomMaiWeiView mw2, CustomMaiWeiView mw3, CustomMaiWeiView mw4, CustomMaiWeiView mw5,
      CustomMaiWeiView mw6, CustomMaiWeiView mw7, CustomMaiWeiView mw8,
      LinearLayout relativeLayoutMain, LinearLayout rlEmoji, RelativeLayout room,
      SVGAImageView svgaImage, View vClose, LinearLayout viewNeedOffset,
      ViewPager viewPagerEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.flMmmmmmmmmmm = flMmmmmmmmmmm;
    this.imgBg = imgBg;
    this.indicator = indicator;
    this.llLine1 = llLine1;
    this.mw0 = mw0;
    this.mw1 = mw1;
    this.mw2 = mw2;
    this.mw3 = mw3;
    this.mw4 = mw4;
    this.mw5 = mw5;
    this.mw6 = mw6;
    this.mw7 = mw7;
    this.mw8 = mw8;
    this.relativeLayoutMain = relativeLayoutMain;
    this.rlEmoji = rlEmoji;
    this.room = room;
    this.svgaImage = svgaImage;
    this.vClose = vClose;
    this.viewNeedOffset = viewNeedOffset;
    this.viewPagerEmoji = viewPagerEmoji;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind.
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
   * Inflates activity_admin_home_1 under root; with attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, while the other overloads pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminHome1Binding>inflateInternal(inflater, R.layout.activity_admin_home_1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminHome1Binding>inflateInternal(inflater, R.layout.activity_admin_home_1, null, false, component);
  }

  /**
   * Wraps an already inflated view of activity_admin_home_1 rather than inflating a new one.
   */
  @NonNull
  public static ActivityAdminHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminHome1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminHome1Binding)bind(component, view, R.layout.activity_admin_home_1);
  }
}
