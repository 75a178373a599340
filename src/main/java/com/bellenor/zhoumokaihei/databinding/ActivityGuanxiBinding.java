/*
 * Gives typed access to the three image views of the activity_guanxi layout, with two ways to get
 * an instance: inflate builds a new view tree from the layout resource, and bind wraps a tree
 * already inflated from it. Both go through the default binding component. The concrete subclass
 * fills the final view fields once, in its constructor.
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
 * Binding of res/layout/activity_guanxi.xml: its views by id, no variables.
 */
public abstract class ActivityGuanxiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGuanxi1;

  @NonNull
  public final android.widget.ImageView ivGuanxi2;

  @NonNull
  public final android.widget.ImageView ivGuanxi3;

  /**
   * Only the subclass calls this, passing in the views it found. _localFieldCount is how many
   * observed values the base class tracks; the subclass passes zero because nothing is observed.
   */
  protected ActivityGuanxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGuanxi1,
      android.widget.ImageView ivGuanxi2,
      android.widget.ImageView ivGuanxi3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuanxi1 = ivGuanxi1;
    this.ivGuanxi2 = ivGuanxi2;
    this.ivGuanxi3 = ivGuanxi3;
  }

  @NonNull
  public static ActivityGuanxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuanxiBinding>inflateInternal(inflater, R.layout.activity_guanxi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuanxiBinding bind(@NonNull View view) {
    return (ActivityGuanxiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guanxi);
  }
}
