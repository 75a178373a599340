/*
 * Gives typed, non-null access to the twelve views of the activity_buy_guanxi_list layout: a back
 * image, three LinearLayout and TextView price pairs, a SmartRefreshLayout around a RecyclerView,
 * a title, a money text and a go text. Callers never construct it themselves. The static inflate
 * and bind methods all end in ViewDataBinding, which builds the concrete binding and passes the
 * views it found to the protected constructor. No bindable variables are declared, so the binding
 * only exposes views.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellenor.zhoumokaihei.R;

public abstract class ActivityBuyGuanxiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  /**
   * Each view argument is stored exactly as given, in declared field order, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityBuyGuanxiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseBack, LinearLayout llPrice1, LinearLayout llPrice2, LinearLayout llPrice3,
      RecyclerView recyclerview, SmartRefreshLayout smart, TextView tvGo, TextView tvMainTitle,
      TextView tvMoney, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvGo = tvGo;
    this.tvMainTitle = tvMainTitle;
    this.tvMoney = tvMoney;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @NonNull
  public static ActivityBuyGuanxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent that DataBindingUtil holds, which is null
    // unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyGuanxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityBuyGuanxiListBinding>inflateInternal(inflater, R.layout.activity_buy_guanxi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyGuanxiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyGuanxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBuyGuanxiListBinding>inflateInternal(inflater, R.layout.activity_buy_guanxi_list, null, false, component);
  }

  public static ActivityBuyGuanxiListBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_buy_guanxi_list layout, and the
    // shared bind result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyGuanxiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyGuanxiListBinding)bind(component, view, R.layout.activity_buy_guanxi_list);
  }
}
