/*
 * Centered dialog for giving a user an amount from the current user's balance: it shows the
 * recipient's avatar, name and uid, has the RoomViewModel fetch the balance and displays it when
 * it arrives, and sends the entered amount on confirm. Both LiveData observers are tied to the
 * hosting activity's lifecycle, and the dialog dismisses itself when the give-result LiveData
 * emits.
 */
package com.bellenor.module_live.ui.zengsong;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellenor.module_live.R;
import com.bellenor.module_live.model.OtherUserBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

public class ZengSongPopWindow extends Dialog {
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    private OtherUserBean otherUserBean;

    private EditText et_num;
    private ImageView iv_img;
    private TextView tv_name , tv_user_id , tv_queding , tv_jinbi;

    public ZengSongPopWindow(Context context, RoomViewModel roomViewModel, OtherUserBean otherUserBean) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.otherUserBean = otherUserBean;
        // The cast makes an AdminRoomActivity context a precondition; any other context throws
        // ClassCastException here.
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zengsong);
        setWidows();

        tv_name = findViewById(R.id.tv_name);
        tv_user_id = findViewById(R.id.tv_user_id);
        tv_queding = findViewById(R.id.tv_queding);
        tv_jinbi= findViewById(R.id.tv_jinbi);
        et_num= findViewById(R.id.et_num);
        iv_img= findViewById(R.id.iv_img);

        // The fetch is started before observing; the balance label updates whenever getMoneyBean
        // emits.
        roomViewModel.getMoneyData();

        roomViewModel.getMoneyBean().observe(context, moneyBean -> tv_jinbi.setText("余额:"+moneyBean.getIntegral()+" 金币"));

        context.loadImage(iv_img, otherUserBean.getHead_pic());
        tv_name.setText(otherUserBean.getNick_name());
        tv_user_id.setText(otherUserBean.getUid() + "");

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the trimmed text goes to the view model as an
                // unparsed string.
                if (TextUtils.isEmpty(et_num.getText().toString().trim())){
                    Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                roomViewModel.user_give_integral(otherUserBean.getUid() + "" , et_num.getText().toString().trim());
            }
        });

        // Any emission, whatever its content, closes the dialog.
        roomViewModel.getZhuanZengBean().observe(context, zhuanZengBean -> dismiss());

    }

    /**
     * Converts dp to pixels so the 270 by 310 dp box keeps its size across screen densities; a
     * touch outside cancels the dialog.
     */
    private void setWidows() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(270);
        lp.height = SmartUtil.dp2px(310);
        lp.alpha = 1.0f; // 0.0-1.0
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
