/*
 * Shows the box rules text in a centred 300 by 500 dp dialog. `onCreate` asks the shared
 * `RoomViewModel` for the note and binds every string its Guizhe LiveData emits to `tv_text`. The
 * observer runs against the `AdminRoomActivity` lifecycle.
 */
package com.bellenor.module_live.ui.baoxiang2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuiZhePopWindow2 extends Dialog{


    private AdminRoomActivity context;
    private List<BoxJiangChiBean> mDataList = new ArrayList<>();
    private RoomViewModel roomViewModel;

    /**
     * The context is cast to `AdminRoomActivity`, which serves as the lifecycle owner, so any
     * other Context throws here.
     */
    public GuiZhePopWindow2(@NonNull Context context, RoomViewModel viewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = viewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_guizhe2);
        setWidows();
        TextView tv_text = findViewById(R.id.tv_text);

        // The request goes out before the observer attaches. Any string the LiveData already holds
        // is delivered as soon as the observer attaches, and is then replaced when a new value is
        // emitted.
        roomViewModel.get_box_note();
        roomViewModel.getGuizheString().observe(context, data -> {
            tv_text.setText(data);
        });

    }


    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = SizeUtils.dp2px(300);
        lp.height = SizeUtils.dp2px(500);
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
