/*
 * Abstract binding for the activity_order_detail layout. It exposes each view with an id as a
 * final field and holds two bindable variables, an OrderDetailViewModel and an OrderDetailBean.
 * Its static inflate and bind factories return the concrete subclass that the data-binding
 * framework registers for the layout. Callers inflate or bind first, then call setData so the
 * subclass can push the bean's fields into the text views. setVm and setData are abstract, so the
 * subclass decides how each change marks bindings dirty.
 */
package com.bellenor.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_play.R;
import com.bellenor.module_play.model.OrderDetailBean;
import com.bellenor.module_play.order_detail.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJiedan;

  @NonNull
  public final TextView btnLianxi;

  @NonNull
  public final TextView btnQuxiao;

  @NonNull
  public final TextView btnWancheng;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final ImageView ivStatusImg;

  @NonNull
  public final TextView ivStatusText;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPlayNikeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvZhaokefu;

  /**
   * Written only by the subclass setter and read back through getVm.
   */
  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * The current order bean whose fields fill the text views; it stays null until setData is
   * called.
   */
  @Bindable
  protected OrderDetailBean mData;

  /**
   * Receives views already located in the inflated hierarchy and stores them. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJiedan, TextView btnLianxi, TextView btnQuxiao, TextView btnWancheng,
      ImageView ivBaseBack, ImageView ivStatusImg, TextView ivStatusText,
      RelativeLayout toolbarBack, TextView toolbarTitle, TextView tvName, TextView tvNum,
      TextView tvOrderId, TextView tvOrderTime, TextView tvPlayNikeName, TextView tvPrice,
      TextView tvPriceAll, TextView tvZhaokefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJiedan = btnJiedan;
    this.btnLianxi = btnLianxi;
    this.btnQuxiao = btnQuxiao;
    this.btnWancheng = btnWancheng;
    this.ivBaseBack = ivBaseBack;
    this.ivStatusImg = ivStatusImg;
    this.ivStatusText = ivStatusText;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPlayNikeName = tvPlayNikeName;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvZhaokefu = tvZhaokefu;
  }

  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable OrderDetailBean data);

  @Nullable
  public OrderDetailBean getData() {
    return mData;
  }

  /**
   * Inflates activity_order_detail under root with the default binding component, attaching it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * view must be the root inflated from activity_order_detail, because the binding is looked up by
   * that layout id.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
