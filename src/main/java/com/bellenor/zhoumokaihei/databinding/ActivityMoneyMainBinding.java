/*
 * Exposes the activity_money_main layout's back image, a SlidingTabLayout tab strip and a
 * ViewPager as final fields, set once by the subclass constructor. The inflate and bind methods
 * both use the default binding component. The tab strip and pager are only handed over here;
 * nothing in this class connects them.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.zhoumokaihei.R;

/**
 * Binding of res/layout/activity_money_main.xml: its views by id, no variables.
 */
public abstract class ActivityMoneyMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBaseBack2;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The view parameters come in the order of the subclass's slots 1 to 3, and the base class
   * receives the observed-value count unchanged.
   */
  protected ActivityMoneyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBaseBack2,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack2 = ivBaseBack2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMoneyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoneyMainBinding>inflateInternal(inflater, R.layout.activity_money_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoneyMainBinding bind(@NonNull View view) {
    return (ActivityMoneyMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_money_main);
  }
}
