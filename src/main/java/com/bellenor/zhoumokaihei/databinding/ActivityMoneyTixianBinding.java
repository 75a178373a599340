/*
 * Binds the activity_money_tixian layout. Eight final view fields give typed access to its button,
 * two edit fields, back image and four text views, and a vm property holds a TiXianViewModel for
 * layout expressions. Callers get an instance from inflate or bind and then supply the view model
 * through setVm, which the concrete subclass implements. getVm only returns whatever was last
 * stored.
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
 * Binding of res/layout/activity_money_tixian.xml: its views by id and the variable vm.
 */
public abstract class ActivityMoneyTixianBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.EditText codedit;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.ImageView ivBaseBack;

  @NonNull
  public final android.widget.TextView sendCode;

  @NonNull
  public final android.widget.TextView tvMainTitle;

  @NonNull
  public final android.widget.TextView vAliZhanghu;

  @NonNull
  public final android.widget.TextView vTixianLog;

  /**
   * Stays null until setVm runs, so getVm returns null before that. The Bindable mark gives the
   * property its BR id, so it can also be set through setVariable by that id.
   */
  @Bindable
  protected com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel mVm;

  /**
   * Takes eight views in a fixed order, which the subclass constructor must match.
   */
  protected ActivityMoneyTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.EditText codedit,
      android.widget.EditText editName,
      android.widget.ImageView ivBaseBack,
      android.widget.TextView sendCode,
      android.widget.TextView tvMainTitle,
      android.widget.TextView vAliZhanghu,
      android.widget.TextView vTixianLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.codedit = codedit;
    this.editName = editName;
    this.ivBaseBack = ivBaseBack;
    this.sendCode = sendCode;
    this.tvMainTitle = tvMainTitle;
    this.vAliZhanghu = vAliZhanghu;
    this.vTixianLog = vTixianLog;
  }

  /**
   * Left to the subclass, which decides how storing a new model marks the layout for rebinding.
   */
  public abstract void setVm(@Nullable com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel vm);

  @Nullable
  public com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMoneyTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoneyTixianBinding>inflateInternal(inflater, R.layout.activity_money_tixian, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoneyTixianBinding bind(@NonNull View view) {
    return (ActivityMoneyTixianBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_money_tixian);
  }
}
