/*
 * Gives typed access to the two id'd views of fragment_rank4, a SmartRefreshLayout and a
 * RecyclerView, and offers the static methods that create or attach a binding. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_rank4. That call returns a concrete subclass, which fills the fields through
 * the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellenor.module_live.R;

public abstract class FragmentRank4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * recyclerview comes before smart here, while the subclass finds them in slots 2 and 1, so it
   * must pass them in this parameter order.
   */
  protected FragmentRank4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smart = smart;
  }

  /**
   * Inflates against parent; with attachToParent false the root is sized for parent but not added
   * to it.
   */
  @NonNull
  public static FragmentRank4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRank4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRank4Binding>inflateInternal(inflater, R.layout.fragment_rank4, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRank4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRank4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentRank4Binding>inflateInternal(inflater, R.layout.fragment_rank4, null, false, component);
  }

  @NonNull
  public static FragmentRank4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRank4Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_rank4 for the cast to hold.
    return (FragmentRank4Binding)bind(component, view, R.layout.fragment_rank4);
  }
}
