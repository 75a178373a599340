/*
 * Exposes the four id-bearing views of activity_social_release as final fields: the text field,
 * count label, list and confirm text. Both factory methods go through DataBindingUtil, which
 * resolves the tag and builds ActivitySocialReleaseBindingImpl.
 */
package com.bellenor.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.module_community.R;

/**
 * Binding of res/layout/activity_social_release.xml: its views by id, no variables.
 */
public abstract class ActivitySocialReleaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText sorEt;

  @NonNull
  public final android.widget.TextView srTextNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sorReleaseRv;

  @NonNull
  public final android.widget.TextView rightConfirm;

  /**
   * Receives views already looked up by id in the implementation; each is assigned once.
   */
  protected ActivitySocialReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText sorEt,
      android.widget.TextView srTextNum,
      androidx.recyclerview.widget.RecyclerView sorReleaseRv,
      android.widget.TextView rightConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sorEt = sorEt;
    this.srTextNum = srTextNum;
    this.sorReleaseRv = sorReleaseRv;
    this.rightConfirm = rightConfirm;
  }

  @NonNull
  public static ActivitySocialReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_social_release with the default binding component; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<ActivitySocialReleaseBinding>inflateInternal(inflater, R.layout.activity_social_release, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySocialReleaseBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout; the cast holds because the mapper
    // returns only ActivitySocialReleaseBindingImpl for this layout.
    return (ActivitySocialReleaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_social_release);
  }
}
