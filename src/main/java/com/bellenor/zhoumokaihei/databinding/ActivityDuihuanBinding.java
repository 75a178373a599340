/*
 * Gives typed access to the six views of the activity_duihuan layout, plus one bindable
 * DuiHuanViewModel. The views are an input field, a back image, a title, a toolbar and two text
 * views. setVm is abstract so an implementing binding can pair storing mVm with a rebind, while
 * getVm only reads the field. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_duihuan, which builds the concrete binding and passes the views it found to
 * the protected constructor.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_my.money.duihuan.DuiHuanViewModel;

public abstract class ActivityDuihuanBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum1;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvZuanshi2;

  /**
   * Starts as null and is returned unchanged by getVm.
   */
  @Bindable
  protected DuiHuanViewModel mVm;

  /**
   * Stores each view exactly as given, in declared order, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum1, ImageView ivBaseBack, TextView title, Toolbar toolbar, TextView tvAll,
      TextView tvZuanshi2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum1 = etNum1;
    this.ivBaseBack = ivBaseBack;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvZuanshi2 = tvZuanshi2;
  }

  /**
   * Abstract, so setting the model goes through the implementing binding rather than a plain field
   * write.
   */
  public abstract void setVm(@Nullable DuiHuanViewModel vm);

  @Nullable
  public DuiHuanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityDuihuanBinding>inflateInternal(inflater, R.layout.activity_duihuan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<ActivityDuihuanBinding>inflateInternal(inflater, R.layout.activity_duihuan, null, false, component);
  }

  public static ActivityDuihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type, and view should be the root of an
    // activity_duihuan layout.
    return (ActivityDuihuanBinding)bind(component, view, R.layout.activity_duihuan);
  }
}
