/*
 * Shows the prize pool for the box type `tid` as a three-column grid in a centred dialog.
 * `onCreate` asks the shared `RoomViewModel` to load the list for `tid` and then observes its
 * JiangChi LiveData. Each list that LiveData emits gets a fresh adapter. The context must be an
 * `AdminRoomActivity`, which also acts as the lifecycle owner for the observer.
 */
package com.bellenor.module_live.ui.baoxiang;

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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiangChiAdapter;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiangChiPopWindow extends Dialog{


    private AdminRoomActivity context;
    private List<BoxJiangChiBean> mDataList = new ArrayList<>();
    private BoxJiangChiAdapter mAdapter ;
    private RoomViewModel roomViewModel;
    private  String tid;

    /**
     * The context is cast to `AdminRoomActivity`, so passing any other Context throws a
     * ClassCastException here.
     */
    public JiangChiPopWindow(@NonNull Context context, RoomViewModel viewModel, String tid) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = viewModel;
        this.context = (AdminRoomActivity) context;
        this.tid = tid;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jiangchi);
        setWidows();
        RecyclerView rv_view = findViewById(R.id.rv_view);
        // The load starts before the observer attaches. The observer is bound to the activity's
        // lifecycle, not the dialog's, so it stays registered until the activity is destroyed.
        roomViewModel.get_box_list(tid);
        roomViewModel.getJiangChiBean().observe(context, datas -> {
            // Each emission puts in a new adapter and layout manager rather than updating the
            // existing adapter.
            mAdapter = new BoxJiangChiAdapter(datas);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            rv_view.setLayoutManager(manager);
            rv_view.setAdapter(mAdapter);
        });

    }


    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = QMUIDisplayHelper.getScreenWidth(context);
        // Only this width takes effect, so the window ends at 350 by 465 dp, centred, and closes
        // on an outside touch.
        lp.width = SizeUtils.dp2px(350);
        lp.height = SizeUtils.dp2px(465);
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
