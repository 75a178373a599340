/*
 * Gives callers the pic fragment layout's picture list and its ll_nodata4 container as public
 * final fields. An instance comes from inflate, which builds new views, or from bind, which wraps
 * views already inflated.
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
 * Binding of res/layout/fragment_pic.xml: its views by id, no variables.
 */
public abstract class FragmentPicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final android.widget.LinearLayout llNodata4;

  /**
   * The subclass supplies both views from bindings slots 1 and 2, in this order.
   */
  protected FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPic,
      android.widget.LinearLayout llNodata4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
    this.llNodata4 = llNodata4;
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only supplies layout params.
    return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, R.layout.fragment_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPicBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from fragment_pic.
    return (FragmentPicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pic);
  }
}
