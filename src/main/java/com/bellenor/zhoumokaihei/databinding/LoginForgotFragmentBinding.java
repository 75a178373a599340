/*
 * Declares the typed views and the ForgotViewModel variable of the login_forgot_fragment layout,
 * plus static methods that inflate or bind that layout. The concrete subclass supplies setLayout
 * and decides how a new view model updates the views. getLayout reads back whatever was last
 * stored in mLayout.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotViewModel;

public abstract class LoginForgotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The bindable view-model variable is named layout. It starts null until setLayout is called,
   * and getLayout returns it as stored.
   */
  @Bindable
  protected ForgotViewModel mLayout;

  @NonNull
  public final TextView sendCode;

  /**
   * Subclasses pass the three views in this order, already cast from their bindings array.
   */
  protected LoginForgotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ConstraintLayout main, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.main = main;
    this.sendCode = sendCode;
  }

  /**
   * Abstract because only the concrete binding knows which views depend on the view model; null is
   * accepted.
   */
  public abstract void setLayout(@Nullable ForgotViewModel Layout);

  @Nullable
  public ForgotViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static LoginForgotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginForgotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the login_forgot_fragment layout id and casts the result to this type.
    return ViewDataBinding.<LoginForgotFragmentBinding>inflateInternal(inflater, R.layout.login_forgot_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginForgotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginForgotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<LoginForgotFragmentBinding>inflateInternal(inflater, R.layout.login_forgot_fragment, null, false, component);
  }

  @NonNull
  public static LoginForgotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginForgotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from login_forgot_fragment in a binding for that
    // layout.
    return (LoginForgotFragmentBinding)bind(component, view, R.layout.login_forgot_fragment);
  }
}
