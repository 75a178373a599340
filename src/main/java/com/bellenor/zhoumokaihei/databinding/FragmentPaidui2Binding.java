/*
 * Gives callers four views of the paidui2 fragment layout as public final fields: a banner, a
 * search row, a sliding tab strip and a view pager. inflate builds the view tree and its binding
 * together, while bind wraps a view already inflated from fragment_paidui2.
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
 * Binding of res/layout/fragment_paidui2.xml: its views by id, no variables.
 */
public abstract class FragmentPaidui2Binding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.LinearLayout searchLl;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Only subclasses call this, passing the views from their bindings array in field order; the
   * final fields can be set only here.
   */
  protected FragmentPaidui2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.LinearLayout searchLl,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.searchLl = searchLl;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPaidui2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not yet
    // attached.
    return ViewDataBinding.<FragmentPaidui2Binding>inflateInternal(inflater, R.layout.fragment_paidui2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaidui2Binding bind(@NonNull View view) {
    // The cast holds only if the view came from fragment_paidui2.
    return (FragmentPaidui2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_paidui2);
  }
}
