/*
 * Exposes the views of the fragment_rank3 layout as public final fields, so callers work with
 * typed references instead of looking views up by id. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_rank3. That
 * call returns a concrete subclass such as FragmentRank3BindingImpl, which locates the views and
 * fills these fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bellenor.module_live.databinding;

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
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_live.R;

public abstract class FragmentRank3Binding extends ViewDataBinding {
  @NonNull
  public final CircularImage civImg1;

  @NonNull
  public final CircularImage civImg2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivI1;

  @NonNull
  public final ImageView ivI2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTime1;

  /**
   * Takes the already located views in a fixed order. Four TextViews and three ImageViews share a
   * type, so a subclass that swapped two of them would still compile but bind the wrong views.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentRank3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImage civImg1, CircularImage civImg2, ImageView ivGift, ImageView ivI1,
      ImageView ivI2, LinearLayout llRight, RecyclerView recyclerview, SmartRefreshLayout smart,
      TextView tvName1, TextView tvName2, TextView tvName3, TextView tvTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImg1 = civImg1;
    this.civImg2 = civImg2;
    this.ivGift = ivGift;
    this.ivI1 = ivI1;
    this.ivI2 = ivI2;
    this.llRight = llRight;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTime1 = tvTime1;
  }

  /**
   * Inflates fragment_rank3 against parent. When attachToParent is false, the root gets parent's
   * layout params but is not added to it.
   */
  @NonNull
  public static FragmentRank3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRank3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRank3Binding>inflateInternal(inflater, R.layout.fragment_rank3, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRank3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach false, the layout's root layout_ attributes have no container to
   * resolve against, and the caller must add the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FragmentRank3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRank3Binding>inflateInternal(inflater, R.layout.fragment_rank3, null, false, component);
  }

  @NonNull
  public static FragmentRank3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated fragment_rank3, because the cast relies on bind returning
   * the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentRank3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRank3Binding)bind(component, view, R.layout.fragment_rank3);
  }
}
