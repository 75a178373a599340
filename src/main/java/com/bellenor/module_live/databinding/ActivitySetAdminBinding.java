/*
 * Holds five id-tagged views of activity_set_admin as public final fields: an ImageView, two
 * TextViews and two MyListViews, in the order the protected constructor receives them. inflate
 * builds the layout together with its binding, and bind wraps a view that is already inflated.
 * Both use the default DataBindingComponent.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.module_live.R;

/**
 * Binding of res/layout/activity_set_admin.xml: its views by id, no variables.
 */
public abstract class ActivitySetAdminBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBaseBack2;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final com.bellenor.lib_base.view.MyListView myList1;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final com.bellenor.lib_base.view.MyListView myList2;

  /**
   * The subclass passes 0 for _localFieldCount, since no fields are observed.
   */
  protected ActivitySetAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBaseBack2,
      android.widget.TextView text1,
      com.bellenor.lib_base.view.MyListView myList1,
      android.widget.TextView text2,
      com.bellenor.lib_base.view.MyListView myList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack2 = ivBaseBack2;
    this.text1 = text1;
    this.myList1 = myList1;
    this.text2 = text2;
    this.myList2 = myList2;
  }

  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant; a non-null root with false supplies layout params
    // only.
    return ViewDataBinding.<ActivitySetAdminBinding>inflateInternal(inflater, R.layout.activity_set_admin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetAdminBinding bind(@NonNull View view) {
    // The result is cast to ActivitySetAdminBinding, so view is expected to come from
    // activity_set_admin.
    return (ActivitySetAdminBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_admin);
  }
}
