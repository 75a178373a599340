/*
 * Declares the binding for the room_home_item1_1 layout. It exposes three image views as fields
 * and holds two bindable variables, a RoomViewModel and an AdminRoomActivity. Its static factories
 * either inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the instance returned comes
 * from the library's lookup for that id. The setters are abstract, so the subclass decides how a
 * new variable reaches the views, and the getters return the protected fields that the subclass
 * writes.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

public abstract class RoomHomeItem11Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClearMeiLi;

    @NonNull
    public final ImageView imgGongGao;

    @NonNull
    public final ImageView imgPaihang1;

    @Bindable
    protected RoomViewModel mVm;

    @Bindable
    protected AdminRoomActivity mMain;

    /**
     * Stores the three image views already found in the inflated hierarchy. _localFieldCount tells
     * the base class how many observable fields the subclass tracks.
     */
    protected RoomHomeItem11Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClearMeiLi, ImageView imgGongGao, ImageView imgPaihang1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClearMeiLi = imgClearMeiLi;
        this.imgGongGao = imgGongGao;
        this.imgPaihang1 = imgPaihang1;
    }

    public abstract void setVm(@Nullable RoomViewModel vm);

    @Nullable
    public RoomViewModel getVm() {
        return mVm;
    }

    public abstract void setMain(@Nullable AdminRoomActivity main);

    @Nullable
    public AdminRoomActivity getMain() {
        return mMain;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RoomHomeItem11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomHomeItem11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomHomeItem11Binding>inflateInternal(inflater, R.layout.room_home_item1_1, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static RoomHomeItem11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomHomeItem11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RoomHomeItem11Binding>inflateInternal(inflater, R.layout.room_home_item1_1, null, false, component);
    }

    /**
     * Binds a view inflated from room_home_item1_1 elsewhere. The cast assumes the view really
     * came from that layout.
     */
    public static RoomHomeItem11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomHomeItem11Binding bind(@NonNull View view, @Nullable Object component) {
        return (RoomHomeItem11Binding)bind(component, view, R.layout.room_home_item1_1);
    }
}
