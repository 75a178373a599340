/*
 * Holds nineteen id-tagged views of dialog_baoxiang3_1 as public final fields, taken in declared
 * order by the protected constructor that a subclass calls. It has every field of
 * DialogBaoxiang3Binding plus wheelSurfView1, llTiaoGuo and cbCheck between tvYue and tvTextNum.
 * The classes are unrelated, though, so code written against one cannot take the other. inflate
 * and bind create instances through the default DataBindingComponent.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.module_live.R;

/**
 * Binding of res/layout/dialog_baoxiang3_1.xml: its views by id, no variables.
 */
public abstract class DialogBaoxiang31Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvYue;

  /**
   * WheelSurfView is this module's own view class, so the view at this id must be exactly that
   * type for the subclass cast to succeed.
   */
  @NonNull
  public final com.bellenor.module_live.view.wheelsruflibrary.view.WheelSurfView wheelSurfView1;

  @NonNull
  public final android.widget.LinearLayout llTiaoGuo;

  /**
   * cbCheck's checked state is read and changed through the view itself, since this binding holds
   * no variable for it.
   */
  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final android.widget.TextView tvTextNum;

  @NonNull
  public final android.widget.LinearLayout llType1;

  @NonNull
  public final android.widget.LinearLayout llType2;

  @NonNull
  public final android.widget.LinearLayout llType3;

  @NonNull
  public final android.widget.ImageView vShouqi;

  @NonNull
  public final android.widget.ImageView vJiangchi;

  @NonNull
  public final android.widget.ImageView vJilu;

  @NonNull
  public final android.widget.ImageView vShuoming;

  @NonNull
  public final android.widget.LinearLayout llJieguo;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final android.widget.ImageView ivZailaiyici;

  /**
   * Parameter order must match the subclass casts; the runs of LinearLayouts and ImageViews would
   * swap silently if reordered.
   */
  protected DialogBaoxiang31Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vBg,
      android.widget.TextView close,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      android.widget.TextView tvYue,
      com.bellenor.module_live.view.wheelsruflibrary.view.WheelSurfView wheelSurfView1,
      android.widget.LinearLayout llTiaoGuo,
      android.widget.CheckBox cbCheck,
      android.widget.TextView tvTextNum,
      android.widget.LinearLayout llType1,
      android.widget.LinearLayout llType2,
      android.widget.LinearLayout llType3,
      android.widget.ImageView vShouqi,
      android.widget.ImageView vJiangchi,
      android.widget.ImageView vJilu,
      android.widget.ImageView vShuoming,
      android.widget.LinearLayout llJieguo,
      android.widget.TextView tvTotalPrice,
      androidx.recyclerview.widget.RecyclerView rvView,
      android.widget.ImageView ivZailaiyici) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBg = vBg;
    this.close = close;
    this.tabLayout = tabLayout;
    this.tvYue = tvYue;
    this.wheelSurfView1 = wheelSurfView1;
    this.llTiaoGuo = llTiaoGuo;
    this.cbCheck = cbCheck;
    this.tvTextNum = tvTextNum;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.vShouqi = vShouqi;
    this.vJiangchi = vJiangchi;
    this.vJilu = vJilu;
    this.vShuoming = vShuoming;
    this.llJieguo = llJieguo;
    this.tvTotalPrice = tvTotalPrice;
    this.rvView = rvView;
    this.ivZailaiyici = ivZailaiyici;
  }

  @NonNull
  public static DialogBaoxiang31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the inflated view unattached whatever attachToRoot says; with a non-null
    // root and false, the root only supplies layout params.
    return ViewDataBinding.<DialogBaoxiang31Binding>inflateInternal(inflater, R.layout.dialog_baoxiang3_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBaoxiang31Binding bind(@NonNull View view) {
    // The result is cast to DialogBaoxiang31Binding, so view is expected to be a
    // dialog_baoxiang3_1 root.
    return (DialogBaoxiang31Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_baoxiang3_1);
  }
}
