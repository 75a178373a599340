/*
 * Gives callers the room list layout's RecyclerView and its SmartRefreshLayout as public final
 * fields. inflate builds a fresh view tree with its binding, while bind attaches a binding to a
 * view already inflated from fragment_room_list.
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
 * Binding of res/layout/fragment_room_list.xml: its views by id, no variables.
 */
public abstract class FragmentRoomListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlView;

  /**
   * Only subclasses call this, passing views from bindings slots 1 and 2 in this order.
   */
  protected FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.srlView = srlView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoomListBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_room_list.
    return (FragmentRoomListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_room_list);
  }
}
