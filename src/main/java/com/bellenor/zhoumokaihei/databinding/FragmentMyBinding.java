/*
 * Gives callers the eleven views of the "my" fragment layout that have ids as public final fields,
 * and holds the act variable. inflate or bind produces an instance. setAct is left to the
 * subclass, which stores the fragment and schedules a rebind. getAct returns whatever was stored
 * last, or null before any call to setAct.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment;

/**
 * Binding of res/layout/fragment_my.xml: its views by id and the variable {@code act}, the
 * MyFragment whose listClick(title) the layout's entries call.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoom;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLianghao;

  @NonNull
  public final TextView ivUsername;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final TextView textFans;

  @NonNull
  public final TextView textShouCang;

  @NonNull
  public final TextView textVip;

  /**
   * Kept on the abstract type so that getAct works without the subclass. Only setAct writes it.
   */
  @Bindable
  protected MyFragment mAct;

  /**
   * Only the subclass calls this, with views taken from bindings slots 13 to 23 in this order. The
   * fields are final, so this is the only place they can be set.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoom, ImageView ivEdit, ImageView ivHead, ImageView ivLianghao,
      TextView ivUsername, RecyclerView recyclerView1, RelativeLayout rlHead,
      TextView textCollection, TextView textFans, TextView textShouCang, TextView textVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoom = flRoom;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivLianghao = ivLianghao;
    this.ivUsername = ivUsername;
    this.recyclerView1 = recyclerView1;
    this.rlHead = rlHead;
    this.textCollection = textCollection;
    this.textFans = textFans;
    this.textShouCang = textShouCang;
    this.textVip = textVip;
  }

  /**
   * Passing null is allowed. Afterwards, taps on the clickable entries find no fragment and do
   * nothing.
   */
  public abstract void setAct(@Nullable MyFragment act);

  @Nullable
  public MyFragment getAct() {
    // Returns null until setAct runs.
    return mAct;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params; the caller adds the returned root
    // view itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from fragment_my.
    return (FragmentMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
  }
}
