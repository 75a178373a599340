/*
 * Declares the typed view fields of the fragment_zl layout and the static methods that inflate or
 * bind that layout into a FragmentZlBinding. The layout has no bound variables, so no setter is
 * declared. Each shortcut overload passes DataBindingUtil.getDefaultComponent() to its deprecated
 * overload that takes a component.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.zhoumokaihei.R;

public abstract class FragmentZlBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView hobby;

  @NonNull
  public final LinearLayout llNodata3;

  @NonNull
  public final LinearLayout llZiliao;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView sexStr;

  @NonNull
  public final TextView sige;

  /**
   * Subclasses pass in the views already cast from their bindings array, in this exact parameter
   * order, together with their count of observed fields.
   */
  protected FragmentZlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, TextView hobby, LinearLayout llNodata3, LinearLayout llZiliao,
      RecyclerView rvGift, TextView sexStr, TextView sige) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.hobby = hobby;
    this.llNodata3 = llNodata3;
    this.llZiliao = llZiliao;
    this.rvGift = rvGift;
    this.sexStr = sexStr;
    this.sige = sige;
  }

  @NonNull
  public static FragmentZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_zl layout id, so the returned object is whichever concrete binding is
    // registered for that layout.
    return ViewDataBinding.<FragmentZlBinding>inflateInternal(inflater, R.layout.fragment_zl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentZlBinding>inflateInternal(inflater, R.layout.fragment_zl, null, false, component);
  }

  @NonNull
  public static FragmentZlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from fragment_zl, with no new inflation.
    return (FragmentZlBinding)bind(component, view, R.layout.fragment_zl);
  }
}
