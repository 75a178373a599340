/*
 * Exposes eight id-tagged views of activity_room_setting as public final fields, set once by the
 * protected constructor that a subclass calls. Two static entry points build an instance: inflate
 * creates the layout and its binding together, and bind wraps a view already inflated from that
 * layout. Both use the default DataBindingComponent.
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
 * Binding of res/layout/activity_room_setting.xml: its views by id, no variables.
 */
public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBaseBack2;

  @NonNull
  public final android.widget.TextView tvBaocun;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView headImage;

  @NonNull
  public final android.widget.EditText edtLoginName;

  @NonNull
  public final android.widget.EditText etGonggao;

  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout flowlayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass in this
   * package passes 0.
   */
  protected ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBaseBack2,
      android.widget.TextView tvBaocun,
      com.makeramen.roundedimageview.RoundedImageView headImage,
      android.widget.EditText edtLoginName,
      android.widget.EditText etGonggao,
      android.widget.EditText etPass,
      com.zhy.view.flowlayout.TagFlowLayout flowlayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack2 = ivBaseBack2;
    this.tvBaocun = tvBaocun;
    this.headImage = headImage;
    this.edtLoginName = edtLoginName;
    this.etGonggao = etGonggao;
    this.etPass = etPass;
    this.flowlayout = flowlayout;
    this.recyclerView = recyclerView;
  }

  /**
   * root may be null; attachToRoot is then ignored, and the caller must add the returned binding's
   * root view itself.
   */
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params, but the view is not
    // added to it.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    return (ActivityRoomSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_room_setting);
  }
}
