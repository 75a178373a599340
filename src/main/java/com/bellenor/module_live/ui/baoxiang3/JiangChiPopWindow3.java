/*
 * Shows a bottom-anchored dialog listing BoxJiangChiBean items in a four-column grid. The
 * constructor only stores the view model, the tid and the host activity. onCreate sizes the
 * window, asks the view model to load the list for tid, and observes the view model's LiveData,
 * rebuilding the grid whenever a new list arrives.
 */
package com.bellenor.module_live.ui.baoxiang3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiangChiAdapter3;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiangChiPopWindow3 extends Dialog {

    private BoxJiangChiAdapter3 mAdapter;
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;
    private String tid;
    private List<BoxJiangChiBean> mDataList = new ArrayList<>();

    /**
     * The context must be an AdminRoomActivity, because it is cast here and later used as the
     * LiveData lifecycle owner; any other Context throws ClassCastException.
     */
    public JiangChiPopWindow3(@NonNull Context context, RoomViewModel roomViewModel, String tid) {

        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
        this.tid = tid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jiangchi3);
        setWidows();

        RecyclerView view = (RecyclerView) findViewById(R.id.rv_view);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The request is sent before the observer is attached. Results still arrive because
        // LiveData hands its latest value to an observer once that observer becomes active.
        roomViewModel.get_box_list(tid);

        roomViewModel.getJiangChiBean().observe(context, new Observer<List<BoxJiangChiBean>>() {
            @Override
            public void onChanged(List<BoxJiangChiBean> jiLuBeans) {
                // Each emission builds a fresh adapter and layout manager rather than updating the
                // old ones, so the grid shows exactly the latest list.
                mAdapter = new BoxJiangChiAdapter3(jiLuBeans);
                view.setLayoutManager(new GridLayoutManager(context, 4));
                view.setAdapter(mAdapter);
            }
        });
    }

    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        // Full screen width, height scaled by the 375x490 design ratio
        params.width = QMUIDisplayHelper.getScreenWidth(context);
        // For a 1080-pixel-wide screen this gives 1080 / 375 * 490 = 1411.2, which the cast
        // truncates to 1411 pixels.
        params.height = (int) (Float.parseFloat("" + QMUIDisplayHelper.getScreenWidth(context)) / 375f * 490f);
        params.alpha = 1.0f;

        params.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
