/*
 * Shows the rules text and today's box statistics in a bottom-sheet dialog. On creation it
 * requests the notes text and the per-user counts for the given box type. It then fills its text
 * views from two LiveData streams that are observed with the activity as lifecycle owner.
 */
package com.bellenor.module_live.ui.baoxiang3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuiZhePopWindow3 extends Dialog {
    private TextView tv_num1, tv_num2, tv_num3;
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    private List<BoxJiangChiBean> mDataList = new ArrayList<>();
    private String type;

    /**
     * The type is the box type string ("3" or "4" from the opening dialog's tab), and the context
     * must be an AdminRoomActivity or the cast throws.
     */
    public GuiZhePopWindow3(@NonNull Context context, RoomViewModel roomViewModel, String type) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.type = type;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_guizhe3);
        setWidows();
        TextView tv_text = findViewById(R.id.tv_text);
        tv_num1 = findViewById(R.id.tv_num1);
        tv_num2 = findViewById(R.id.tv_num2);
        tv_num3 = findViewById(R.id.tv_num3);
        View close = (View) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The requests go out before the observers are attached, and the views are filled whenever
        // the view model delivers the data.
        roomViewModel.get_box_note();
        roomViewModel.get_user_box_count(type);
        roomViewModel.getGuizheString().observe(context, data -> {
            tv_text.setText(data);
        });
        // Shows today's amount spent, amount produced and their ratio for this box type, as the
        // view model returns them.
        roomViewModel.getBaolvBean().observe(context, data -> {
            tv_num1.setText("今日消耗：" + data.getOut_amount());
            tv_num2.setText("今日产出：" + data.getIn_amount());
            tv_num3.setText("产出比例：" + data.getRate());
        });
    }

    /**
     * Full screen width at the bottom, with a height of width × 490 / 375; tapping outside
     * cancels.
     */
    private void setWidows() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = QMUIDisplayHelper.getScreenWidth(context);
        params.height = (int) (Float.parseFloat("" + QMUIDisplayHelper.getScreenWidth(context)) / 375 * 490);
        params.alpha = 1.f;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
        this.setCanceledOnTouchOutside(true);
    }
}
