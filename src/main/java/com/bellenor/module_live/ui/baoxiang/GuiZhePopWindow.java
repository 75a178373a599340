/*
 * Shows a dialog with a text block and today's counters for one box kind, given as type by the
 * caller (the tab index plus one). onCreate sends two view-model requests and then observes the
 * matching LiveData. The text goes into tv_text and the three counters into tv_num1 to tv_num3.
 * Because LiveData hands over its latest value when an observer becomes active, a response reaches
 * the views whether it lands before or after observing.
 */
package com.bellenor.module_live.ui.baoxiang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiangChiAdapter;
import com.bellenor.module_live.model.BoxBaoLvBean;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuiZhePopWindow extends Dialog {
    private RoomViewModel roomViewModel;
    private BoxJiangChiAdapter mAdapter;
    private List<BoxJiangChiBean> mDataList = new ArrayList<>();
    private TextView tv_num1,tv_num2,tv_num3;
    private String type;
    private AdminRoomActivity context;
    /**
     * The context must be an AdminRoomActivity, or the cast throws. It is used as the lifecycle
     * owner for both observers.
     */
    public GuiZhePopWindow(Context context, RoomViewModel roomViewModel,String type) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.type = type;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_baoxiang_guizhe);
        setWidows();

        TextView tv_text = findViewById(R.id.tv_text);
        tv_num1 = findViewById(R.id.tv_num1);
        tv_num2 = findViewById(R.id.tv_num2);
        tv_num3 = findViewById(R.id.tv_num3);

        // Both requests go out before the observers are attached, and their results come back only
        // through the view model's LiveData.
        roomViewModel.get_box_note();
        //获取爆率
        roomViewModel.get_user_box_count(type);

        roomViewModel.getGuizheString().observe(context, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                tv_text.setText(s);
            }
        });

        // The three counters come from one bean, so they always update together.
        roomViewModel.getBaolvBean().observe(context, new Observer<BoxBaoLvBean>() {
            @Override
            public void onChanged(BoxBaoLvBean boxBaoLvBean) {
                tv_num1.setText("今日消耗："+boxBaoLvBean.getOut_amount());
                tv_num2.setText("今日产出："+boxBaoLvBean.getIn_amount());
                tv_num3.setText("产出比例："+boxBaoLvBean.getRate());
            }
        });

    }

    /**
     * Sizes the window to 350 by 465 dp, centered and opaque.
     */
    private void setWidows() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int width = QMUIDisplayHelper.getScreenWidth(context);
        layoutParams.width = width;
        layoutParams.width = SizeUtils.dp2px(350);
        layoutParams.height = SizeUtils.dp2px(465);
        layoutParams.alpha = 1.0f;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        //当点击屏幕的时候Dissmiss当前的Dialog
        this.setCanceledOnTouchOutside(true);
    }
}
