/*
 * Holds typed references to the back icon, title and RecyclerView of the play_activity_select_game
 * layout, along with static factories that build a binding for it. The overloads without a
 * component fetch DataBindingUtil's default one and delegate to the component-taking variants.
 * Those variants hand the layout id to ViewDataBinding.inflateInternal or to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.module_play.R;

public abstract class PlayActivitySelectGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected PlayActivitySelectGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBaseBack, RecyclerView recyclerView, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.recyclerView = recyclerView;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static PlayActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root must be non-null here. When attachToRoot is false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayActivitySelectGameBinding>inflateInternal(inflater, R.layout.play_activity_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static PlayActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the layout's root gets no parent layout parameters
    // and stays detached until the caller adds it.
    return ViewDataBinding.<PlayActivitySelectGameBinding>inflateInternal(inflater, R.layout.play_activity_select_game, null, false, component);
  }

  public static PlayActivitySelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayActivitySelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which layout's binding the lookup builds for the view, and the result
    // is cast to this class.
    return (PlayActivitySelectGameBinding)bind(component, view, R.layout.play_activity_select_game);
  }
}
