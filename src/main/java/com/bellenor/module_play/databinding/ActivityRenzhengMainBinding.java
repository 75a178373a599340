/*
 * Holds direct references to seventeen views of activity_renzheng_main, each set once in the
 * constructor. It has two entry points. inflate builds the layout and its binding together. bind
 * attaches a binding to a view already inflated from that layout. Both use the default binding
 * component, and the concrete ActivityRenzhengMainBindingImpl supplies the views it finds in the
 * layout.
 */
package com.bellenor.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.module_play.R;

/**
 * Binding of res/layout/activity_renzheng_main.xml: its views by id, no variables.
 */
public abstract class ActivityRenzhengMainBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned only by the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final android.widget.TextView tvJineng;

  @NonNull
  public final android.widget.TextView tvDengji;

  @NonNull
  public final android.widget.ImageView ivXuanzhe1;

  @NonNull
  public final android.widget.ImageView ivZhanwei1;

  @NonNull
  public final android.widget.ImageView ivXuanzhe2;

  @NonNull
  public final android.widget.ImageView ivZhanwei2;

  @NonNull
  public final android.widget.TextView tvDanjia;

  @NonNull
  public final android.widget.LinearLayout llMain2;

  @NonNull
  public final android.widget.LinearLayout llLuyin1;

  @NonNull
  public final android.widget.ImageView ivLuyin;

  @NonNull
  public final android.widget.TextView tvLuyinDianji;

  @NonNull
  public final android.widget.LinearLayout llLuyin2;

  @NonNull
  public final android.widget.ImageView ivShengbo;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.ImageView ivCloseLuyin;

  /**
   * An EditText, unlike the other tv fields, which are TextViews, so its text can be typed by the
   * user.
   */
  @NonNull
  public final android.widget.EditText tvJiesao;

  @NonNull
  public final android.widget.TextView btnOk;

  /**
   * _localFieldCount is the number of observed fields; ActivityRenzhengMainBindingImpl passes 0,
   * since this layout watches none.
   */
  protected ActivityRenzhengMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvJineng,
      android.widget.TextView tvDengji,
      android.widget.ImageView ivXuanzhe1,
      android.widget.ImageView ivZhanwei1,
      android.widget.ImageView ivXuanzhe2,
      android.widget.ImageView ivZhanwei2,
      android.widget.TextView tvDanjia,
      android.widget.LinearLayout llMain2,
      android.widget.LinearLayout llLuyin1,
      android.widget.ImageView ivLuyin,
      android.widget.TextView tvLuyinDianji,
      android.widget.LinearLayout llLuyin2,
      android.widget.ImageView ivShengbo,
      android.widget.TextView tvTime,
      android.widget.ImageView ivCloseLuyin,
      android.widget.EditText tvJiesao,
      android.widget.TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJineng = tvJineng;
    this.tvDengji = tvDengji;
    this.ivXuanzhe1 = ivXuanzhe1;
    this.ivZhanwei1 = ivZhanwei1;
    this.ivXuanzhe2 = ivXuanzhe2;
    this.ivZhanwei2 = ivZhanwei2;
    this.tvDanjia = tvDanjia;
    this.llMain2 = llMain2;
    this.llLuyin1 = llLuyin1;
    this.ivLuyin = ivLuyin;
    this.tvLuyinDianji = tvLuyinDianji;
    this.llLuyin2 = llLuyin2;
    this.ivShengbo = ivShengbo;
    this.tvTime = tvTime;
    this.ivCloseLuyin = ivCloseLuyin;
    this.tvJiesao = tvJiesao;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActivityRenzhengMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityRenzhengMainBinding>inflateInternal(inflater, R.layout.activity_renzheng_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRenzhengMainBinding bind(@NonNull View view) {
    // A view that is not the layout root tagged layout/activity_renzheng_main_0 makes the module
    // mapper throw instead of returning a binding.
    return (ActivityRenzhengMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_renzheng_main);
  }
}
