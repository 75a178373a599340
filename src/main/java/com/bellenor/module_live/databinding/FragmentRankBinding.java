/*
 * Declares the binding for fragment_rank: typed fields for 35 located views, mostly grouped in
 * threes by name suffix, plus two bindable variables, a RankFragment and a RankFragmentViewModel.
 * The getters here return the stored fields, while the setters are abstract, so a concrete
 * subclass such as FragmentRankBindingImpl decides what changing a variable does. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_rank. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.rank.RankFragment;
import com.bellenor.module_live.ui.rank.RankFragmentViewModel;

public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * Set through setEv. The subclass reads it each time a click on tou1, tou2 or tou3 arrives and
   * skips the call while it is null.
   */
  @Bindable
  protected RankFragment mEv;

  /**
   * Set through setVm; null until a caller sets it.
   */
  @Bindable
  protected RankFragmentViewModel mVm;

  @NonNull
  public final ImageView headImageKuang2;

  @NonNull
  public final ImageView headImageKuang3;

  @NonNull
  public final ImageView imageOne111;

  @NonNull
  public final ImageView imageOne222;

  @NonNull
  public final ImageView imageOne333;

  @NonNull
  public final ImageView imageTwo111;

  @NonNull
  public final ImageView imageTwo222;

  @NonNull
  public final ImageView imageTwo333;

  @NonNull
  public final CircularImage img1;

  @NonNull
  public final CircularImage img2;

  @NonNull
  public final CircularImage img3;

  @NonNull
  public final LinearLayout llImg1;

  @NonNull
  public final LinearLayout llImg2;

  @NonNull
  public final LinearLayout llImg3;

  @NonNull
  public final LinearLayout llRankId1;

  @NonNull
  public final LinearLayout llRankId2;

  @NonNull
  public final LinearLayout llRankId3;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final TextView rankExp1;

  @NonNull
  public final TextView rankExp2;

  @NonNull
  public final TextView rankExp3;

  @NonNull
  public final TextView rankId1;

  @NonNull
  public final TextView rankId2;

  @NonNull
  public final TextView rankId3;

  @NonNull
  public final TextView rankName1;

  @NonNull
  public final TextView rankName2;

  @NonNull
  public final TextView rankName3;

  @NonNull
  public final RecyclerView roomRankRv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final ConstraintLayout tou1;

  @NonNull
  public final ConstraintLayout tou2;

  @NonNull
  public final ConstraintLayout tou3;

  @NonNull
  public final RelativeLayout two;

  /**
   * Takes 35 views in a fixed order. Many share a type, such as the nine TextViews, so a subclass
   * must match each slot to the right parameter or views are silently crossed. For example,
   * FragmentRankBindingImpl passes bindings[7] as headImageKuang2 and bindings[26] as
   * headImageKuang3.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImageKuang2, ImageView headImageKuang3, ImageView imageOne111,
      ImageView imageOne222, ImageView imageOne333, ImageView imageTwo111, ImageView imageTwo222,
      ImageView imageTwo333, CircularImage img1, CircularImage img2, CircularImage img3,
      LinearLayout llImg1, LinearLayout llImg2, LinearLayout llImg3, LinearLayout llRankId1,
      LinearLayout llRankId2, LinearLayout llRankId3, LinearLayout noData, RelativeLayout one,
      TextView rankExp1, TextView rankExp2, TextView rankExp3, TextView rankId1, TextView rankId2,
      TextView rankId3, TextView rankName1, TextView rankName2, TextView rankName3,
      RecyclerView roomRankRv, CommonTabLayout tabLayout, RelativeLayout three, ConstraintLayout tou1,
      ConstraintLayout tou2, ConstraintLayout tou3, RelativeLayout two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImageKuang2 = headImageKuang2;
    this.headImageKuang3 = headImageKuang3;
    this.imageOne111 = imageOne111;
    this.imageOne222 = imageOne222;
    this.imageOne333 = imageOne333;
    this.imageTwo111 = imageTwo111;
    this.imageTwo222 = imageTwo222;
    this.imageTwo333 = imageTwo333;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llImg1 = llImg1;
    this.llImg2 = llImg2;
    this.llImg3 = llImg3;
    this.llRankId1 = llRankId1;
    this.llRankId2 = llRankId2;
    this.llRankId3 = llRankId3;
    this.noData = noData;
    this.one = one;
    this.rankExp1 = rankExp1;
    this.rankExp2 = rankExp2;
    this.rankExp3 = rankExp3;
    this.rankId1 = rankId1;
    this.rankId2 = rankId2;
    this.rankId3 = rankId3;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.roomRankRv = roomRankRv;
    this.tabLayout = tabLayout;
    this.three = three;
    this.tou1 = tou1;
    this.tou2 = tou2;
    this.tou3 = tou3;
    this.two = two;
  }

  /**
   * Returns whatever was last stored in mEv, possibly null.
   */
  public RankFragment getEv() {
    return mEv;
  }

  /**
   * Abstract so the concrete binding can also mark its dirty flags and request a rebind when the
   * fragment changes.
   */
  public abstract void setEv(@Nullable RankFragment ev);

  public RankFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; what a new view model triggers is left to the concrete binding.
   */
  public abstract void setVm(@Nullable RankFragmentViewModel vm);

  /**
   * Inflates fragment_rank against parent; with attachToParent false the root is not added but
   * still gets parent's layout params.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_rank.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
