/*
 * Gives typed access to the activity_message layout's container frame, back image and title text
 * through final fields filled by the subclass constructor. The static inflate and bind methods
 * both go through the default binding component. inflate creates a new tree from the layout
 * resource; bind wraps a tree already inflated from it.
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
 * Binding of res/layout/activity_message.xml: its views by id, no variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivBaseBack2;

  @NonNull
  public final android.widget.TextView tvMainTitle;

  /**
   * The three views must be passed in the order of the subclass's bindings slots 1, 2 and 3.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivBaseBack2,
      android.widget.TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBaseBack2 = ivBaseBack2;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return (ActivityMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message);
  }
}
