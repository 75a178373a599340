/*
 * Binds the activity_guanxi_list layout, which exposes no view fields and no variables. The
 * binding can only inflate that layout or attach to an existing tree built from it, and both paths
 * use the default binding component.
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
 * Binding of res/layout/activity_guanxi_list.xml: its views by id, no variables.
 */
public abstract class ActivityGuanxiListBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this; it passes the root and the observed-value count to the base
   * class unchanged.
   */
  protected ActivityGuanxiListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuanxiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuanxiListBinding>inflateInternal(inflater, R.layout.activity_guanxi_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuanxiListBinding bind(@NonNull View view) {
    return (ActivityGuanxiListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guanxi_list);
  }
}
