/*
 * Gives fragment_order_list_sub's refresh layout, list and no_data text as final fields, filled by
 * FragmentOrderListSubBindingImpl from the scanned views. inflate builds the layout with this
 * binding, and bind wraps a view already inflated from it.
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
 * Binding of res/layout/fragment_order_list_sub.xml: its views by id, no variables.
 */
public abstract class FragmentOrderListSubBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.TextView noData;

  /**
   * _localFieldCount arrives as 0 from the subclass, since the layout observes no fields.
   */
  protected FragmentOrderListSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlView,
      androidx.recyclerview.widget.RecyclerView listView,
      android.widget.TextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlView = srlView;
    this.listView = listView;
    this.noData = noData;
  }

  @NonNull
  public static FragmentOrderListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderListSubBinding>inflateInternal(inflater, R.layout.fragment_order_list_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListSubBinding bind(@NonNull View view) {
    // Unless the view's tag is layout/fragment_order_list_sub_0, the module mapper throws
    // IllegalArgumentException instead of returning a binding.
    return (FragmentOrderListSubBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_list_sub);
  }
}
