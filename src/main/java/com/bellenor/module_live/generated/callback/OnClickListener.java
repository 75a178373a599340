/*
 * Adapts View.OnClickListener to a Listener that also receives the fixed source id given at
 * construction, so one Listener can serve several views and tell them apart by that id.
 */
package com.bellenor.module_live.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View __internalCallbackOnClickView) {
        mListener._internalCallbackOnClick(mSourceId , __internalCallbackOnClickView);
    }

    // callback interface
    public interface Listener {
                void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
