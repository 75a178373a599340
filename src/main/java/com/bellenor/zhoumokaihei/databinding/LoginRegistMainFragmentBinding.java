/*
 * Declares the binding type for the login_regist_main_fragment layout. It exposes btnOk, main and
 * sendCode, and holds a bindable RegistMainViewModel in mLayout, which subclasses set through
 * setLayout. The static inflate and bind methods all lead to ViewDataBinding with that layout id,
 * using the default component when none is passed.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_login.ui.regist.RegistMainViewModel;

public abstract class LoginRegistMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sendCode;

  @Bindable
  protected RegistMainViewModel mLayout;

  protected LoginRegistMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ConstraintLayout main, TextView sendCode) {
    // _localFieldCount sizes the base class's table of observable slots for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.main = main;
    this.sendCode = sendCode;
  }

  public abstract void setLayout(@Nullable RegistMainViewModel Layout);

  @Nullable
  public RegistMainViewModel getLayout() {
    // Returns null until setLayout has been called.
    return mLayout;
  }

  @NonNull
  public static LoginRegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginRegistMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_regist_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginRegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return (LoginRegistMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_regist_main_fragment, null, false, component);
  }

  public static LoginRegistMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegistMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against this layout id.
    return (LoginRegistMainFragmentBinding)bind(component, view, R.layout.login_regist_main_fragment);
  }
}
