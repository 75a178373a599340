/*
 * Exposes four views of the fragment_hongbang layout as typed fields: a banner, a recycler view, a
 * refresh layout and a title text. Static factories inflate or bind that layout. Overloads without
 * a component fetch DataBindingUtil's default component and forward to deprecated overloads that
 * pass R.layout.fragment_hongbang to ViewDataBinding. ViewDataBinding returns a concrete subclass,
 * which supplies the views to the protected constructor.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.bellenor.zhoumokaihei.R;

public abstract class FragmentHongbangBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvMainTitle;

  protected FragmentHongbangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView rvView, SmartRefreshLayout srlView, TextView tvMainTitle) {
    // A local field count of 0 means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvView = rvView;
    this.srlView = srlView;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static FragmentHongbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, the caller must
    // attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHongbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHongbangBinding>inflateInternal(inflater, R.layout.fragment_hongbang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHongbangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHongbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentHongbangBinding>inflateInternal(inflater, R.layout.fragment_hongbang, null, false, component);
  }

  public static FragmentHongbangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHongbangBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_hongbang, because the binding class is picked by that
    // layout id before the cast.
    return (FragmentHongbangBinding)bind(component, view, R.layout.fragment_hongbang);
  }
}
