/*
 * Binds the fragment_jinbi layout. Final fields expose an OK text, two checkboxes, a MyGridView
 * and two RelativeLayout rows, and a vm property carries a JinBiViewModel. Instances come from
 * inflate or bind through the default binding component. After that, setVm, which the subclass
 * implements, stores the model and requests a rebind, and getVm just returns the stored field.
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
 * Binding of res/layout/fragment_jinbi.xml: its views by id and the variable vm.
 */
public abstract class FragmentJinbiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.CheckBox checkbox2;

  @NonNull
  public final com.bellenor.lib_base.view.MyGridView myGrid;

  @NonNull
  public final android.widget.RelativeLayout textVx;

  @NonNull
  public final android.widget.RelativeLayout textZfb;

  /**
   * Null until setVm is called. The subclass reads this field both when it binds the text and when
   * a click arrives, so with a null model the text is cleared and clicks do nothing.
   */
  @Bindable
  protected com.bellenor.zhoumokaihei.module_my.money.bi.JinBiViewModel mVm;

  /**
   * The view parameters must follow the subclass's cast order, which takes slots 9, 8, 6, 4, 5 and
   * 7 in turn.
   */
  protected FragmentJinbiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOk,
      android.widget.CheckBox checkbox,
      android.widget.CheckBox checkbox2,
      com.bellenor.lib_base.view.MyGridView myGrid,
      android.widget.RelativeLayout textVx,
      android.widget.RelativeLayout textZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.myGrid = myGrid;
    this.textVx = textVx;
    this.textZfb = textZfb;
  }

  public abstract void setVm(@Nullable com.bellenor.zhoumokaihei.module_my.money.bi.JinBiViewModel vm);

  @Nullable
  public com.bellenor.zhoumokaihei.module_my.money.bi.JinBiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentJinbiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentJinbiBinding>inflateInternal(inflater, R.layout.fragment_jinbi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJinbiBinding bind(@NonNull View view) {
    return (FragmentJinbiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_jinbi);
  }
}
