/*
 * Declares the binding for the activity_buy_guanxi_list2 layout, which has no model variable. It
 * only exposes the back image, a RecyclerView, a SmartRefreshLayout and a title TextView as final
 * fields. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with that layout id.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellenor.zhoumokaihei.R;

public abstract class ActivityBuyGuanxiList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Receives views already found by the concrete subclass, and passes _localFieldCount on to the
   * base class unchanged.
   */
  protected ActivityBuyGuanxiList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBaseBack, RecyclerView recyclerview,
      SmartRefreshLayout smart, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvMainTitle = tvMainTitle;
  }

  /**
   * Overload with attach-to-root; it supplies the default binding component and delegates.
   */
  @NonNull
  public static ActivityBuyGuanxiList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyGuanxiList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyGuanxiList2Binding>inflateInternal(inflater, R.layout.activity_buy_guanxi_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyGuanxiList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyGuanxiList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyGuanxiList2Binding>inflateInternal(inflater, R.layout.activity_buy_guanxi_list2, null, false, component);
  }

  public static ActivityBuyGuanxiList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view is expected to come from activity_buy_guanxi_list2.
   */
  @Deprecated
  public static ActivityBuyGuanxiList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyGuanxiList2Binding)bind(component, view, R.layout.activity_buy_guanxi_list2);
  }
}
