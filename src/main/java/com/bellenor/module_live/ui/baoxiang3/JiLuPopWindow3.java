/*
 * Shows a paged grid of the user's box gift records in a bottom-sheet dialog. It asks for page 1
 * on creation. Pull-to-refresh resets to page 1 and load-more moves to the next page, and both go
 * through the same view model call. One observer takes each reply and either replaces or appends
 * the adapter's data, depending on the current page.
 */
package com.bellenor.module_live.ui.baoxiang3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiLuAdapter3;
import com.bellenor.module_live.model.BoxJiLuBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiLuPopWindow3 extends Dialog {
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    /**
     * Backing list handed to the adapter; later pages reach it only through setNewData and
     * addData.
     */
    private List<BoxJiLuBean> jiLuBeans = new ArrayList<>();
    private BoxJiLuAdapter3 mAdapter;
    /**
     * Page to request next; the observer reads it to choose between replacing and appending, so it
     * must be set before each request is sent.
     */
    private int page = 1;

    /**
     * The context must be an AdminRoomActivity, since it is cast here and used as the lifecycle
     * owner for the observer.
     */
    public JiLuPopWindow3(@NonNull Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jilu3);
        setWidows();
        RecyclerView rvView = findViewById(R.id.rv_view);
        View close = (View) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new BoxJiLuAdapter3(jiLuBeans);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rvView.setLayoutManager(manager);
        rvView.setAdapter(mAdapter);
        SmartRefreshLayout sm = findViewById(R.id.sm);
        // The first load sends "2" as the second argument, while refresh and load-more send "3".
        roomViewModel.get_user_box_gift_list("" + page, "2");
        // Replies are applied only while the dialog is showing, because the observer is tied to
        // the activity's lifecycle rather than the dialog's. Both refresh and load-more indicators
        // are stopped whichever one started the request.
        roomViewModel.getJiLuBean().observe(context, data -> {
            if (isShowing()) {
                sm.finishLoadMore();
                sm.finishRefresh();
                // Page 1 replaces the grid (first load or refresh); any later page adds to the
                // end, e.g. load-more from page 1 asks for page 2 and adds its records.
                if (page == 1) {
                    mAdapter.setNewData(data);
                } else {
                    mAdapter.addData(data);
                }
            }
        });

        sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page count goes up before the request, so the reply is appended.
                page += 1;
                roomViewModel.get_user_box_gift_list("" + page, "3");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace the current records.
                page = 1;
                roomViewModel.get_user_box_gift_list("" + page, "3");
            }
        });
    }

    /**
     * Full screen width at the bottom, with a height of width × 490 / 375, e.g. 750 px wide gives
     * 980 px high; tapping outside cancels.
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
