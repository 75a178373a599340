/*
 * Gives typed access to the 22 views of the dialog_baoxiang layout. The class is abstract:
 * DialogBaoxiangBindingImpl finds the views and hands them to the protected constructor, which
 * stores each one in a final field. Callers get an instance through inflate, which builds a new
 * view tree from the layout, or through bind, which wraps a tree already inflated from it. Both go
 * through DataBindingUtil's default component, so the data binding library picks the concrete
 * class.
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
 * Binding of res/layout/dialog_baoxiang.xml: its views by id, no variables.
 */
public abstract class DialogBaoxiangBinding extends ViewDataBinding {
  /**
   * The fields follow the constructor's parameter order, which matches the slots
   * DialogBaoxiangBindingImpl reads, from vBg at slot 1 to ivZailaiyici at slot 22. Adding a view
   * to the layout needs a new field, parameter and slot in the same position.
   */
  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvYue;

  @NonNull
  public final android.widget.TextView tvTextNum;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImage;

  @NonNull
  public final android.widget.LinearLayout llType1;

  @NonNull
  public final android.widget.TextView tvType1;

  @NonNull
  public final android.widget.LinearLayout llType2;

  @NonNull
  public final android.widget.TextView tvType2;

  @NonNull
  public final android.widget.LinearLayout llType3;

  @NonNull
  public final android.widget.TextView tvType3;

  @NonNull
  public final android.widget.LinearLayout llType4;

  @NonNull
  public final android.widget.TextView tvText4;

  @NonNull
  public final android.widget.LinearLayout llType5;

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
   * _localFieldCount is handed straight to ViewDataBinding; DialogBaoxiangBindingImpl passes 0
   * because it observes no fields.
   */
  protected DialogBaoxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vBg,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      android.widget.TextView tvYue,
      android.widget.TextView tvTextNum,
      com.opensource.svgaplayer.SVGAImageView svgaImage,
      android.widget.LinearLayout llType1,
      android.widget.TextView tvType1,
      android.widget.LinearLayout llType2,
      android.widget.TextView tvType2,
      android.widget.LinearLayout llType3,
      android.widget.TextView tvType3,
      android.widget.LinearLayout llType4,
      android.widget.TextView tvText4,
      android.widget.LinearLayout llType5,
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
    this.tabLayout = tabLayout;
    this.tvYue = tvYue;
    this.tvTextNum = tvTextNum;
    this.svgaImage = svgaImage;
    this.llType1 = llType1;
    this.tvType1 = tvType1;
    this.llType2 = llType2;
    this.tvType2 = tvType2;
    this.llType3 = llType3;
    this.tvType3 = tvType3;
    this.llType4 = llType4;
    this.tvText4 = tvText4;
    this.llType5 = llType5;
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
  public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, as with LayoutInflater; with false,
    // root only supplies layout parameters and may be null.
    return ViewDataBinding.<DialogBaoxiangBinding>inflateInternal(inflater, R.layout.dialog_baoxiang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBaoxiangBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a dialog_baoxiang tree, for which the default
    // component creates a DialogBaoxiangBindingImpl.
    return (DialogBaoxiangBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_baoxiang);
  }
}
