/*
 * Gives callers the seventeen views of the shouyi fragment layout as public final fields: a
 * button, three EditTexts, eleven TextViews, a FrameLayout and a LinearLayout. It also holds the
 * vm variable, of type ShouYiViewModel. inflate or bind produces an instance. setVm is left to the
 * concrete subclass, and getVm returns the value last stored, or null before any call. Because the
 * views are final and public, callers read and write them directly; the binding itself keeps no
 * other state.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.zhoumokaihei.R;

/**
 * Binding of res/layout/fragment_shouyi.xml: its views by id and the variable vm.
 */
public abstract class FragmentShouyiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.EditText codedit;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.EditText etNum1;

  @NonNull
  public final android.widget.TextView sendCode;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvBang;

  @NonNull
  public final android.widget.TextView tvBang2;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.TextView tvText3;

  @NonNull
  public final android.widget.TextView tvText4;

  @NonNull
  public final android.widget.TextView tvTixian;

  @NonNull
  public final android.widget.TextView tvZuanshi1;

  @NonNull
  public final android.widget.TextView tvZuanshi2;

  @NonNull
  public final android.widget.FrameLayout vCard1;

  @NonNull
  public final android.widget.LinearLayout vCard2;

  /**
   * Protected so the subclass's setVm can store into it; getVm only reads it.
   */
  @Bindable
  protected com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel mVm;

  /**
   * Only subclasses call this. The seventeen views must arrive in the order of the fields above,
   * because the arguments are matched by position, not by name; passing two views of the same type
   * in the wrong order would compile and then bind the wrong view.
   */
  protected FragmentShouyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.EditText codedit,
      android.widget.EditText editName,
      android.widget.EditText etNum1,
      android.widget.TextView sendCode,
      android.widget.TextView tvAll,
      android.widget.TextView tvBang,
      android.widget.TextView tvBang2,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.TextView tvText3,
      android.widget.TextView tvText4,
      android.widget.TextView tvTixian,
      android.widget.TextView tvZuanshi1,
      android.widget.TextView tvZuanshi2,
      android.widget.FrameLayout vCard1,
      android.widget.LinearLayout vCard2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.codedit = codedit;
    this.editName = editName;
    this.etNum1 = etNum1;
    this.sendCode = sendCode;
    this.tvAll = tvAll;
    this.tvBang = tvBang;
    this.tvBang2 = tvBang2;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTixian = tvTixian;
    this.tvZuanshi1 = tvZuanshi1;
    this.tvZuanshi2 = tvZuanshi2;
    this.vCard1 = vCard1;
    this.vCard2 = vCard2;
  }

  /**
   * Accepts null. How a new vm reaches the views depends on the implementation, which is expected
   * to store it in mVm.
   */
  public abstract void setVm(@Nullable com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel vm);

  @Nullable
  public com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiViewModel getVm() {
    // Returns null until setVm has stored a value.
    return mVm;
  }

  @NonNull
  public static FragmentShouyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not yet
    // added to it.
    return ViewDataBinding.<FragmentShouyiBinding>inflateInternal(inflater, R.layout.fragment_shouyi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShouyiBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from fragment_shouyi; bind uses the default
    // binding component, as inflate does.
    return (FragmentShouyiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shouyi);
  }
}
