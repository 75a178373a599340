/*
 * Gives callers the message fragment's four views as public final fields, so no lookup by id is
 * needed. Callers get an instance from inflate or bind. Both pass the default binding component to
 * ViewDataBinding, which creates the concrete subclass that fills these fields.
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
 * Binding of res/layout/fragment_message.xml: its views by id, no variables.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivBlack;

  @NonNull
  public final android.widget.ImageView ivFensi;

  @NonNull
  public final android.widget.ImageView ivGuanzhu;

  /**
   * Only subclasses call this. Each view argument comes from the subclass's bindings array, in the
   * order of the fields above, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivBlack,
      android.widget.ImageView ivFensi,
      android.widget.ImageView ivGuanzhu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBlack = ivBlack;
    this.ivFensi = ivFensi;
    this.ivGuanzhu = ivGuanzhu;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere; the cast holds only if that view came from
    // fragment_message.
    return (FragmentMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message);
  }
}
