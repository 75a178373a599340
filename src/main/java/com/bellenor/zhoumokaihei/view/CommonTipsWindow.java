/*
 * Shows a small confirmation popup inflated from dialog_common and exposes its message, yes and no
 * TextViews, so callers set the text and attach their own yes action. The constructor dims the
 * host activity's window to 0.7 alpha when the popup is built, not when it is shown, and dismiss
 * restores alpha 1.0. The no button only dismisses. dismiss casts the stored context to
 * AppCompatActivity, so the Activity passed in must be one.
 */
package com.bellenor.zhoumokaihei.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellenor.zhoumokaihei.R;

import io.rong.imkit.widget.refresh.util.SmartUtil;

public class CommonTipsWindow extends PopupWindow {
    private View mMenuView;
    private TextView tv_text;
    private TextView tv_yes;
    private TextView tv_no;

    private Context context;

    public TextView getTv_text() {
        return tv_text;
    }

    public TextView getTv_no() {
        return tv_no;
    }

    public TextView getTv_yes() {
        return tv_yes;
    }

    public CommonTipsWindow(final Activity context) {
        super(context);
         this.context = context;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);

        tv_text = (TextView)mMenuView. findViewById(R.id.text);
        tv_no = (TextView)mMenuView. findViewById(R.id.tv_no);
        tv_yes = (TextView) mMenuView.findViewById(R.id.tv_yes);

        setContentView(mMenuView);

        setWidth(SmartUtil.dp2px(300));

        // -2 is the WRAP_CONTENT value, so the height follows the inflated layout while the width
        // stays fixed at 300 dp.
        setHeight(-2);

        setFocusable(true);

        setOutsideTouchable(true);

        // Color 0 is fully transparent, so only the layout's own background is visible.
        setBackgroundDrawable(new ColorDrawable(0));

        // Dim the host activity while the popup is showing
        WindowManager.LayoutParams localLayoutParams = context.getWindow().getAttributes();
        localLayoutParams.alpha = 0.7F;
        context.getWindow().setAttributes(localLayoutParams);

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                CommonTipsWindow.this.dismiss();
            }
        });


    }


    @Override
    public void dismiss()
    {
        super.dismiss();
        AppCompatActivity localActivity1 = (AppCompatActivity) context;
        WindowManager.LayoutParams localLayoutParams = localActivity1.getWindow().getAttributes();
        localLayoutParams.alpha = 1.0F;
        localActivity1.getWindow().setAttributes(localLayoutParams);
    }
}
