/*
 * Holds the same view set as the activity_dongtai binding, namely a list, a refresh layout and an
 * empty-state layout, but for fragment_dynamic. DataBindingUtil and this package's mapper pick
 * FragmentDynamicBindingImpl from the root tag layout/fragment_dynamic_0.
 */
package com.bellenor.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.module_community.R;

/**
 * Binding of res/layout/fragment_dynamic.xml: its views by id, no variables.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myList1;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout llNodata;

  /**
   * Stores views found by id elsewhere; the fields are final.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView myList1,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.LinearLayout llNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myList1 = myList1;
    this.refreshLayout = refreshLayout;
    this.llNodata = llNodata;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_dynamic with the default component; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    // Binds an already-inflated fragment_dynamic view; a root tag from another layout throws in
    // the mapper.
    return (FragmentDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic);
  }
}
