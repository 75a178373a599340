/*
 * Exposes the views of the activity_user_homepage layout as typed fields and holds two bindable
 * variables: a view model and a profile bean. It also provides static factories to inflate the
 * layout or to bind an existing view tree. The variable setters are abstract, so the concrete
 * subclass decides which dirty flags to set and whether to schedule a rebind; the getters return
 * the stored fields. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to deprecated overloads, which pass R.layout.activity_user_homepage to ViewDataBinding.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_my.homepage.UserHomePageViewModel;
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean;

public abstract class ActivityUserHomepageBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only in the constructor; each one refers to a view inside
   * the same inflated tree.
   */
  @NonNull
  public final FrameLayout flRoom2;

  @NonNull
  public final ImageView ivAddBlack;

  @NonNull
  public final ImageView ivBaseBack2;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGongxian;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivLiaotian;

  @NonNull
  public final ImageView ivMeili;

  /**
   * CircularImage and RoundedImageView are custom view types, so code touching these fields
   * depends on those classes being on the classpath.
   */
  @NonNull
  public final CircularImage ivRelation;

  @NonNull
  public final ImageView ivRelation2;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final CircularImage ivvv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textNianling;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView textXingbie;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final TextView tvRoomName2;

  @NonNull
  public final RoundedImageView vImg;

  @NonNull
  public final ImageView vTopBg;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected UserHomePageViewModel mVm1;

  /**
   * The subclass reads this bean during executeBindings to fill the name, signature and three
   * count texts; a null bean leaves those texts empty.
   */
  @Bindable
  protected UserHomePageBean mData1;

  protected ActivityUserHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoom2, ImageView ivAddBlack, ImageView ivBaseBack2, ImageView ivFollow,
      ImageView ivGongxian, ImageView ivJubao, ImageView ivLiaotian, ImageView ivMeili,
      CircularImage ivRelation, ImageView ivRelation2, ImageView ivRoom, CircularImage ivvv,
      LinearLayout llBottom, SlidingTabLayout tabLayout, TextView textNianling, TextView textVip,
      TextView textXingbie, TextView tvNikeName, TextView tvQianming, TextView tvRoomName2,
      RoundedImageView vImg, ImageView vTopBg, ViewPager viewPager) {
    // A local field count of 0 means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoom2 = flRoom2;
    this.ivAddBlack = ivAddBlack;
    this.ivBaseBack2 = ivBaseBack2;
    this.ivFollow = ivFollow;
    this.ivGongxian = ivGongxian;
    this.ivJubao = ivJubao;
    this.ivLiaotian = ivLiaotian;
    this.ivMeili = ivMeili;
    this.ivRelation = ivRelation;
    this.ivRelation2 = ivRelation2;
    this.ivRoom = ivRoom;
    this.ivvv = ivvv;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.textNianling = textNianling;
    this.textVip = textVip;
    this.textXingbie = textXingbie;
    this.tvNikeName = tvNikeName;
    this.tvQianming = tvQianming;
    this.tvRoomName2 = tvRoomName2;
    this.vImg = vImg;
    this.vTopBg = vTopBg;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding decides whether a new view model sets a dirty flag or
   * triggers a rebind.
   */
  public abstract void setVm1(@Nullable UserHomePageViewModel vm);

  @Nullable
  public UserHomePageViewModel getVm1() {
    // Returns exactly the reference last given to setVm1, or null if setVm1 has never been called.
    return mVm1;
  }

  /**
   * Abstract; the concrete binding marks the bean dirty and schedules a rebind so the bound texts
   * refresh.
   */
  public abstract void setData1(@Nullable UserHomePageBean data);

  @Nullable
  public UserHomePageBean getData1() {
    // Returns the bean last given to setData1, or null before the first call.
    return mData1;
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, the caller must
    // attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; ViewDataBinding builds the binding for
    // R.layout.activity_user_homepage with it.
    return ViewDataBinding.<ActivityUserHomepageBinding>inflateInternal(inflater, R.layout.activity_user_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityUserHomepageBinding>inflateInternal(inflater, R.layout.activity_user_homepage, null, false, component);
  }

  public static ActivityUserHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_user_homepage, because the binding class is picked by
    // that layout id before the cast.
    return (ActivityUserHomepageBinding)bind(component, view, R.layout.activity_user_homepage);
  }
}
