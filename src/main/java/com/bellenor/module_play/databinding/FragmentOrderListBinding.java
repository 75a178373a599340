/*
 * Exposes the tab strip and pager of fragment_order_list as final fields, filled by
 * FragmentOrderListBindingImpl from the views it finds. inflate creates the layout together with
 * this binding, and bind wraps a view already inflated from it; both use the default binding
 * component.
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
 * Binding of res/layout/fragment_order_list.xml: its views by id, no variables.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // The view must be the layout root tagged layout/fragment_order_list_0, or the module mapper
    // throws.
    return (FragmentOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_list);
  }
}
