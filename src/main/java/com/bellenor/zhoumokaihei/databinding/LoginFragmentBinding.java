/*
 * Declares the base binding for the login_fragment layout. It holds final references to the
 * layout's views, filled once by a subclass constructor, and the LoginViewModel bound as the
 * layout variable. The static inflate and bind methods create or attach a binding. The variants
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with R.layout.login_fragment.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_login.ui.login.LoginViewModel;

/**
 * Subclasses supply setLayout and the binding logic; callers get instances through the static
 * methods.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {



  /**
   * Each view field is set exactly once, in the constructor.
   */
  public final View bg;
  public final TextView btnOk;
  public final TextView btnYijian;
  public final CheckBox checkbox;
  public final CheckBox checkbox1;
  public final CommonTabLayout commonTabLayout;
  public final LinearLayout dialog;
  public final LinearLayout llMima;
  public final LinearLayout llYijian;
  public final ConstraintLayout main;
  public final RelativeLayout rlYanzhengma;
  public final RelativeLayout rootView;
  public final TextView sendCode;
  public final TextView tvForget;
  public final TextView tvNeirong;
  public final TextView tvSure;
  public final TextView tvTuichu;
  public final TextView tvZhuce;
  public final LinearLayout xieyiLl;
  public final TextView yonghu;
  public final TextView yonghu1;
  public final TextView yonghu11;
  public final TextView yonghu2;
  public final TextView zhanghaomima;

  @Bindable
  protected LoginViewModel mLayout;

  /**
   * _localFieldCount, the number of observable slots a subclass uses, goes straight to
   * ViewDataBinding.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView btnOk, TextView btnYijian, CheckBox checkbox, CheckBox checkbox1,
      CommonTabLayout commonTabLayout, LinearLayout dialog, LinearLayout llMima,
      LinearLayout llYijian, ConstraintLayout main, RelativeLayout rlYanzhengma,
      RelativeLayout rootView, TextView sendCode, TextView tvForget, TextView tvNeirong,
      TextView tvSure, TextView tvTuichu, TextView tvZhuce, LinearLayout xieyiLl, TextView yonghu,
      TextView yonghu1, TextView yonghu11, TextView yonghu2, TextView zhanghaomima) {
    super(_bindingComponent, _root, _localFieldCount);

    this.bg = bg;
    this.btnOk = btnOk;
    this.btnYijian = btnYijian;
    this.checkbox = checkbox;
    this.checkbox1 = checkbox1;
    this.commonTabLayout = commonTabLayout;
    this.dialog = dialog;
    this.llMima = llMima;
    this.llYijian = llYijian;
    this.main = main;
    this.rlYanzhengma = rlYanzhengma;
    this.rootView = rootView;
    this.sendCode = sendCode;
    this.tvForget = tvForget;
    this.tvNeirong = tvNeirong;
    this.tvSure = tvSure;
    this.tvTuichu = tvTuichu;
    this.tvZhuce = tvZhuce;
    this.xieyiLl = xieyiLl;
    this.yonghu = yonghu;
    this.yonghu1 = yonghu1;
    this.yonghu11 = yonghu11;
    this.yonghu2 = yonghu2;
    this.zhanghaomima = zhanghaomima;
  }

  /**
   * The model is nullable, so a binding may run with no model attached.
   */
  public abstract void setLayout(@Nullable LoginViewModel layout);

  public @Nullable LoginViewModel getLayout() {
    return mLayout;
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true, the new views are added to root.
   */
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal as this binding.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the inflated root without attaching it anywhere.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated login_fragment view instead of inflating a new one.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the matching binding, and the cast relies on the view having come from
    // login_fragment.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
