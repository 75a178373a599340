/*
 * Shows the prize pool for the box type `tid` as a four-column grid in a centred 300 by 500 dp
 * dialog. `onCreate` asks the shared `RoomViewModel` to load the list for `tid` and observes its
 * JiangChi LiveData. A new adapter is built for each list emitted. The box dialog passes `tid` as
 * its selected tab index plus 3.
 */
package com.bellenor.module_live.ui.baoxiang2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiangChiAdapter2;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiangChiPopWindow2 extends Dialog{


    private AdminRoomActivity context;
    private List<BoxJiangChiBean> mDataList = new ArrayList<>();
    private BoxJiangChiAdapter2 mAdapter ;
    private RoomViewModel roomViewModel;
    /**
     * The box type is passed unchanged to `get_box_list`, for example "3" or "4" from the box
     * dialog.
     */
    private  String tid;

    public JiangChiPopWindow2(@NonNull Context context, RoomViewModel viewModel, String tid) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = viewModel;
        this.context = (AdminRoomActivity) context;
        this.tid = tid;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jiangchi2);
        setWidows();
        RecyclerView rv_view = findViewById(R.id.rv_view);
        // The observer is tied to the activity's lifecycle, so it stays registered after this
        // dialog closes.
        roomViewModel.get_box_list(tid);
        roomViewModel.getJiangChiBean().observe(context, datas -> {
            // Each emission puts in a new adapter and layout manager instead of updating the
            // current adapter.
            mAdapter = new BoxJiangChiAdapter2(datas);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            rv_view.setLayoutManager(manager);
            rv_view.setAdapter(mAdapter);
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
