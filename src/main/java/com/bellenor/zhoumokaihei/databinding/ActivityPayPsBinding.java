/*
 * Declares the views and the PayPsViewModel variable of the activity_pay_ps layout, leaving the
 * binding work to a subclass. Callers get an instance through inflate or bind, and every overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the result. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The view model is read
 * with getLayout and set through the abstract setLayout, so the subclass can mark it dirty.
 */
package com.bellenor.zhoumokaihei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.zhoumokaihei.module_my.payps.PayPsViewModel;

public abstract class ActivityPayPsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PayPsViewModel mLayout;

    // views
    @NonNull
    public final android.widget.LinearLayout bbb;
    /**
     * View references are final and fixed at construction, taken from the subclass's bindings
     * array.
     */
    public final android.widget.EditText coadedit;
    public final android.widget.TextView coadsend;
    public final android.widget.TextView coadtit;
    public final android.widget.ImageView ivBaseBack;
    public final android.widget.EditText newpsedit;
    public final android.widget.TextView phoneText;
    public final android.widget.Button surebtn;
    public final android.widget.TextView tvMainTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass watches and goes straight to
     * ViewDataBinding; the views are only stored.
     */
    protected ActivityPayPsBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.LinearLayout bbb
            , android.widget.EditText coadedit
            , android.widget.TextView coadsend
            , android.widget.TextView coadtit
            , android.widget.ImageView ivBaseBack
            , android.widget.EditText newpsedit
            , android.widget.TextView phoneText
            , android.widget.Button surebtn
            , android.widget.TextView tvMainTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bbb = bbb;
        this.coadedit = coadedit;
        this.coadsend = coadsend;
        this.coadtit = coadtit;
        this.ivBaseBack = ivBaseBack;
        this.newpsedit = newpsedit;
        this.phoneText = phoneText;
        this.surebtn = surebtn;
        this.tvMainTitle = tvMainTitle;
    }

    /**
     * Implementations store the value in mLayout and schedule a rebind; getLayout only returns
     * that field, which is null until set.
     */
    public abstract void setLayout(@Nullable PayPsViewModel layout);

    @Nullable
    public PayPsViewModel getLayout() {
        return mLayout;
    }

    @NonNull
    public static ActivityPayPsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayPsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps activity_pay_ps to a subclass of this type.
        return (ActivityPayPsBinding) ViewDataBinding.inflateInternal(inflater, com.bellenor.zhoumokaihei.R.layout.activity_pay_ps, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayPsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayPsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the view is
        // inflated detached.
        return (ActivityPayPsBinding) ViewDataBinding.inflateInternal(inflater, com.bellenor.zhoumokaihei.R.layout.activity_pay_ps, null, false, component);
    }
    @NonNull
    public static ActivityPayPsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayPsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_pay_ps for the cast to succeed.
        return (ActivityPayPsBinding) bind(component, view, com.bellenor.zhoumokaihei.R.layout.activity_pay_ps);
    }
}
