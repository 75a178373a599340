/*
 * Holds typed references to the four views of the play_activity_audit_page2 layout and offers
 * static factories that create a binding for it. Each inflate overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload passes this layout's id to ViewDataBinding.inflateInternal. bind follows the
 * same pattern for a view that has already been inflated.
 */
package com.bellenor.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_play.R;

public abstract class PlayActivityAuditPage2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvYuanyin;

  /**
   * Subclasses pass in views that were already found in the inflated layout. The base constructor
   * receives the component, the root view and the number of observable fields the binding watches.
   */
  protected PlayActivityAuditPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView ivBaseBack, TextView tvMainTitle, TextView tvYuanyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivBaseBack = ivBaseBack;
    this.tvMainTitle = tvMainTitle;
    this.tvYuanyin = tvYuanyin;
  }

  @NonNull
  public static PlayActivityAuditPage2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayActivityAuditPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayActivityAuditPage2Binding>inflateInternal(inflater, R.layout.play_activity_audit_page2, root, attachToRoot, component);
  }

  @NonNull
  public static PlayActivityAuditPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayActivityAuditPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of the layout is neither attached anywhere nor given parent
    // layout parameters, so the caller must add it, for example with setContentView.
    return ViewDataBinding.<PlayActivityAuditPage2Binding>inflateInternal(inflater, R.layout.play_activity_audit_page2, null, false, component);
  }

  public static PlayActivityAuditPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayActivityAuditPage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout's binding to build for the view, and the result
    // is then cast to this class.
    return (PlayActivityAuditPage2Binding)bind(component, view, R.layout.play_activity_audit_page2);
  }
}
