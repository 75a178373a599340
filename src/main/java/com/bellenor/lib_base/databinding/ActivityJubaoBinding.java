/*
 * Gives typed access to the four views with ids in the activity_jubao layout. inflate and bind
 * both go through ViewDataBinding with the default component, and the mapper picks the concrete
 * subclass from the root's tag, so a view from any other layout is rejected.
 */
package com.bellenor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.lib_base.R;

/**
 * Binding of res/layout/activity_jubao.xml: its views by id, no variables.
 */
public abstract class ActivityJubaoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText sorEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sorReleaseRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView rightConfirm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityJubaoBindingImpl passes 0.
   */
  protected ActivityJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText sorEt,
      androidx.recyclerview.widget.RecyclerView sorReleaseRv,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView rightConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sorEt = sorEt;
    this.sorReleaseRv = sorReleaseRv;
    this.recyclerView = recyclerView;
    this.rightConfirm = rightConfirm;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper turns the inflated root into an ActivityJubaoBindingImpl by its layout tag.
    return ViewDataBinding.<ActivityJubaoBinding>inflateInternal(inflater, R.layout.activity_jubao, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJubaoBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException when the view's tag is not this layout's root tag.
    return (ActivityJubaoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_jubao);
  }
}
