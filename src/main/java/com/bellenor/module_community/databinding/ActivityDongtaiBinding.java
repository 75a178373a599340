/*
 * Holds the three id-bearing views of activity_dongtai as final fields. inflate and bind both
 * route through DataBindingUtil, and this package's mapper checks the root tag and builds
 * ActivityDongtaiBindingImpl, which fills these fields.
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
 * Binding of res/layout/activity_dongtai.xml: its views by id, no variables.
 */
public abstract class ActivityDongtaiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myList1;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout llNodata;

  /**
   * Takes views already found by id; the fields never change after construction.
   */
  protected ActivityDongtaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView myList1,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.LinearLayout llNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myList1 = myList1;
    this.refreshLayout = refreshLayout;
    this.llNodata = llNodata;
  }

  @NonNull
  public static ActivityDongtaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityDongtaiBinding>inflateInternal(inflater, R.layout.activity_dongtai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDongtaiBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout; a root tag belonging to another layout makes the
    // mapper throw.
    return (ActivityDongtaiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dongtai);
  }
}
