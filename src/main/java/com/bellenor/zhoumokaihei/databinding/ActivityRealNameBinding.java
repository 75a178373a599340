/*
 * Exposes the views of the activity_real_name layout as typed fields. It also offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload hands the layout
 * id to ViewDataBinding, whose concrete subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.R;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only once, in the constructor, from the same inflated tree.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editNumber3;

  @NonNull
  public final EditText editNumber4;

  @NonNull
  public final EditText editNumber5;

  @NonNull
  public final EditText editNumber6;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final ImageView ivXuanzhe1;

  @NonNull
  public final ImageView ivXuanzhe2;

  @NonNull
  public final TextView tvMainTitle;

  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, EditText editName, EditText editNumber, EditText editNumber3,
      EditText editNumber4, EditText editNumber5, EditText editNumber6, ImageView ivBaseBack,
      ImageView ivXuanzhe1, ImageView ivXuanzhe2, TextView tvMainTitle) {
    // The local field count tells the base class how many observable fields it must track
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editName = editName;
    this.editNumber = editNumber;
    this.editNumber3 = editNumber3;
    this.editNumber4 = editNumber4;
    this.editNumber5 = editNumber5;
    this.editNumber6 = editNumber6;
    this.ivBaseBack = ivBaseBack;
    this.ivXuanzhe1 = ivXuanzhe1;
    this.ivXuanzhe2 = ivXuanzhe2;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; ViewDataBinding uses it when it builds the binding for
    // R.layout.activity_real_name.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params on the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
  }

  public static ActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the view passed in must be the root of
    // activity_real_name for the cast to hold.
    return (ActivityRealNameBinding)bind(component, view, R.layout.activity_real_name);
  }
}
