/*
 * Shows a fixed-size, centered dialog with a single-column list that is filled one page at a time
 * from the room view model. onCreate asks for page 1 and then observes the view model's LiveData.
 * Each emission ends any pending refresh or load-more, then replaces the list when page is 1 and
 * appends to it otherwise. Pull-to-refresh sets page back to 1 and load-more increments it before
 * asking again, so page alone decides whether data is replaced or appended.
 */
package com.bellenor.module_live.ui.baoxiang2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.ShouQiBangAdapter2;
import com.bellenor.module_live.model.ShouQiBangBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class SQBPopWindow2 extends Dialog {
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    private List<ShouQiBangBean> jiLuBeans = new ArrayList<>();
    private ShouQiBangAdapter2 mAdapter;
    /**
     * One-based page number, sent to the view model as a string such as "1".
     */
    private int page = 1;

    public SQBPopWindow2(@NonNull Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        // The cast requires the caller to pass an AdminRoomActivity; any other Context throws
        // ClassCastException here.
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_shouqibang2);
        setWidows();
        RecyclerView recyclerView = findViewById(R.id.rv_view);
        mAdapter = new ShouQiBangAdapter2(jiLuBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(mAdapter);
        SmartRefreshLayout smartRefresh = findViewById(R.id.sm);


        roomViewModel.get_box_user_sqb_rank(page + "", "2");
        // The observer is tied to the activity's lifecycle, not the dialog's, so it can still fire
        // after dismissal; the isShowing check makes such emissions do nothing.
        roomViewModel.getShouQiBangBean().observe(context, shouQiBangBeans -> {
            if (isShowing()) {
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // For example, after two load-mores page is 3, so the next emission is appended
                // below the rows already shown.
                if (page == 1) {
                    mAdapter.setNewData(shouQiBangBeans);
                } else {
                    mAdapter.addData(shouQiBangBeans);
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request so that the observer sees a value above 1
                // and appends rather than replaces.
                page++;
                roomViewModel.get_box_user_sqb_rank(page + "", "2");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                roomViewModel.get_box_user_sqb_rank(page + "", "2");
            }
        });
    }

    private void setWidows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Size is given in dp and converted to pixels, so the dialog is 300 by 500 dp on any
        // screen density.
        params.width = SizeUtils.dp2px(300);
        params.height = SizeUtils.dp2px(500);
        params.alpha = 1f;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
