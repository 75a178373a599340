/*
 * Popup that shows text content with a close button at 300 by 125 dp and dims the host activity's
 * window while it is up. The dimming is applied in the constructor and undone in dismiss, so each
 * instance must be dismissed to restore the window.
 */
package com.bellenor.module_live.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bellenor.module_live.R;

public class GongGaoKanWindow extends PopupWindow {

    private Activity mContext;

    public GongGaoKanWindow(Activity context, String content) {
        super(context);
        mContext = context;
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.pop_gonggao_kan_window, null);


        ImageView iv_close = view.findViewById(R.id.iv_close);
        // isShowing stops dismiss, and the alpha restore inside it, from running when the popup is
        // already closed.
        iv_close.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });


        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(content);


        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background lets the layout's own shape show through.
        setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f; // 0.0-1.0
        // These dp sizes replace the MATCH_PARENT and WRAP_CONTENT values set above, since the
        // last call wins.
        setWidth(SizeUtils.dp2px(300));
        setHeight(SizeUtils.dp2px(125));
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
