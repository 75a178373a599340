/*
 * Exposes seven views of the fragment_center layout as typed fields: a banner, three image views,
 * a segment tab layout, a plain view and a view pager. Static factories inflate that layout or
 * bind an existing tree. Overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that hand R.layout.fragment_center to ViewDataBinding. No
 * bindable variables are declared.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.youth.banner.Banner;
import com.bellenor.zhoumokaihei.R;

public abstract class FragmentCenterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SegmentTabLayout tab;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivRank, ImageView ivRoom, ImageView ivSearch,
      SegmentTabLayout tab, View tabBg, ViewPager viewpager) {
    // A local field count of 0 means the base class keeps no observers for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivRank = ivRank;
    this.ivRoom = ivRoom;
    this.ivSearch = ivSearch;
    this.tab = tab;
    this.tabBg = tabBg;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCenterBinding>inflateInternal(inflater, R.layout.fragment_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentCenterBinding>inflateInternal(inflater, R.layout.fragment_center, null, false, component);
  }

  public static FragmentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_center, since the layout id selects the binding before
    // the cast.
    return (FragmentCenterBinding)bind(component, view, R.layout.fragment_center);
  }
}
