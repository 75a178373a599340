/*
 * Exposes the activity_main layout's container frame and its six tab text views as final fields,
 * set once by the subclass constructor. The static inflate and bind methods both use the default
 * binding component. inflate creates a new view tree from the layout resource, while bind wraps a
 * tree already inflated from it.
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
 * Binding of res/layout/activity_main.xml: its views by id, no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.TextView tabBang;

  @NonNull
  public final android.widget.TextView tabDynamic;

  @NonNull
  public final android.widget.TextView tabHome;

  @NonNull
  public final android.widget.TextView tabMessage;

  @NonNull
  public final android.widget.TextView tabMy;

  @NonNull
  public final android.widget.TextView tabPaidui;

  /**
   * The parameters arrive in the same order the subclass casts its bindings slots 1 to 7, so
   * adding or reordering a view means changing both lists together.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      android.widget.TextView tabBang,
      android.widget.TextView tabDynamic,
      android.widget.TextView tabHome,
      android.widget.TextView tabMessage,
      android.widget.TextView tabMy,
      android.widget.TextView tabPaidui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabBang = tabBang;
    this.tabDynamic = tabDynamic;
    this.tabHome = tabHome;
    this.tabMessage = tabMessage;
    this.tabMy = tabMy;
    this.tabPaidui = tabPaidui;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
