/*
 * Typed view holder for the activity_dengji layout, exposing fifteen views and three bindable
 * variables: a DengJiViewModel, contribution level data and charm level data. The setters are
 * abstract so that the concrete binding can store each value and mark it dirty, while the getters
 * only read the protected fields. Static inflate and bind methods delegate to ViewDataBinding,
 * which creates the concrete binding and passes the views it found to the protected constructor.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.lib_base.view.X5WebView;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_my.dengji.DengJiViewModel;
import com.bellenor.zhoumokaihei.module_my.model.CharmLevelInfoBean;
import com.bellenor.zhoumokaihei.module_my.model.ContributionLevelInfoBean;

public abstract class ActivityDengjiBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdGongxian;

  @NonNull
  public final CardView cdMeili;

  @NonNull
  public final CircularImage headImage;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView jinrui;

  @NonNull
  public final TextView nackName;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView nowImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final X5WebView x5wvView;

  @NonNull
  public final TextView xingrui;

  @NonNull
  public final ImageView xingruiNextImage;

  @NonNull
  public final ImageView xingruiNowImage;

  /**
   * The view model whose goShuoMing the two bound click sources call. It is null until setVm1
   * supplies one.
   */
  @Bindable
  protected DengJiViewModel mVm1;

  /**
   * Contribution data that feeds progressBar, the jinrui text and the nowImage and nextImage
   * views. It is null until setData1 supplies it.
   */
  @Bindable
  protected ContributionLevelInfoBean mData1;

  /**
   * Charm data that feeds progressBar2, the xingrui text and the two xingrui images. It is null
   * until setData2 supplies it.
   */
  @Bindable
  protected CharmLevelInfoBean mData2;

  /**
   * Views arrive in declared field order and are stored as given, and the concrete class decides
   * which mapped slot feeds each argument.
   */
  protected ActivityDengjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdGongxian, CardView cdMeili, CircularImage headImage, ImageView ivBaseBack,
      TextView jinrui, TextView nackName, ImageView nextImage, ImageView nowImage,
      ProgressBar progressBar, ProgressBar progressBar2, CommonTabLayout tabLayout,
      X5WebView x5wvView, TextView xingrui, ImageView xingruiNextImage, ImageView xingruiNowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdGongxian = cdGongxian;
    this.cdMeili = cdMeili;
    this.headImage = headImage;
    this.ivBaseBack = ivBaseBack;
    this.jinrui = jinrui;
    this.nackName = nackName;
    this.nextImage = nextImage;
    this.nowImage = nowImage;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.tabLayout = tabLayout;
    this.x5wvView = x5wvView;
    this.xingrui = xingrui;
    this.xingruiNextImage = xingruiNextImage;
    this.xingruiNowImage = xingruiNowImage;
  }

  /**
   * Abstract so that storing the value also marks it dirty and requests a rebind, and writing mVm1
   * directly would skip that step.
   */
  public abstract void setVm1(@Nullable DengJiViewModel vm);

  @Nullable
  public DengJiViewModel getVm1() {
    // Returns the field as it stands, which is null before any set.
    return mVm1;
  }

  public abstract void setData1(@Nullable ContributionLevelInfoBean data);

  @Nullable
  public ContributionLevelInfoBean getData1() {
    return mData1;
  }

  public abstract void setData2(@Nullable CharmLevelInfoBean data);

  @Nullable
  public CharmLevelInfoBean getData2() {
    return mData2;
  }

  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityDengjiBinding>inflateInternal(inflater, R.layout.activity_dengji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<ActivityDengjiBinding>inflateInternal(inflater, R.layout.activity_dengji, null, false, component);
  }

  public static ActivityDengjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDengjiBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type, and view should be the root of an
    // activity_dengji layout.
    return (ActivityDengjiBinding)bind(component, view, R.layout.activity_dengji);
  }
}
