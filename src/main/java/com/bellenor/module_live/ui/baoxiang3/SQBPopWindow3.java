/*
 * Shows a paged ranking of ShouQiBangBean entries in a single-column list inside a bottom dialog
 * with pull-to-refresh and load-more. onCreate binds one adapter to an initially empty list,
 * requests page 1 from the view model and observes the view model's LiveData. The refresh and
 * load-more listeners change page before re-requesting, and the observer reads page to decide
 * whether each arriving list replaces or extends the adapter's data.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.ShouQiBangAdapter3;
import com.bellenor.module_live.model.ShouQiBangBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class SQBPopWindow3 extends Dialog {

    private ShouQiBangAdapter3 mAdapter;
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;
    private List<ShouQiBangBean> jiLuBeans = new ArrayList<>();
    /**
     * A 1-based page number shared by the request calls and the observer. The observer compares it
     * with 1 to choose between replacing and appending.
     */
    private int page = 1;

    public SQBPopWindow3(@NonNull Context context, RoomViewModel roomViewModel) {

        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_shouqibang3);
        setWidows();

        RecyclerView view = (RecyclerView) findViewById(R.id.rv_view);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter is created once over an empty list, so the list is bound before any data
        // arrives; every later page goes through this same adapter.
        mAdapter = new ShouQiBangAdapter3(jiLuBeans);
        view.setLayoutManager(new GridLayoutManager(context, 1));
        view.setAdapter(mAdapter);

        SmartRefreshLayout layout1 = (SmartRefreshLayout) findViewById(R.id.sm);
        roomViewModel.get_box_user_sqb_rank(page + "", "2");
        roomViewModel.getShouQiBangBean().observe(context, new Observer<List<ShouQiBangBean>>() {
            @Override
            public void onChanged(List<ShouQiBangBean> shouQiBangBeans) {
                // The observer is owned by the activity, so it keeps receiving updates after the
                // dialog is dismissed; this check ignores them while the dialog is not showing.
                if (isShowing()) {
                    // Both indicators are stopped because one callback serves both refresh and
                    // load-more results, and nothing records which one started the request.
                    layout1.finishLoadMore();
                    layout1.finishRefresh();
                    // Example: after two load-mores page is 3, so that page's entries are
                    // appended; after a refresh page is 1 and the list is replaced.
                    if (page == 1) {
                        mAdapter.setNewData(shouQiBangBeans);
                    } else {
                        mAdapter.addData(shouQiBangBeans);
                    }
                }
            }
        });

        layout1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is increased before the request, so when the result is delivered the
                // observer sees a value above 1 and appends.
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
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        // Full screen width, height scaled by the 375x490 design ratio
        params.width = QMUIDisplayHelper.getScreenWidth(context);
        // On a 720-pixel-wide screen the height is 720 / 375 * 490 = 940.8, which the cast
        // truncates to 940 pixels.
        params.height = (int) (Float.parseFloat("" + QMUIDisplayHelper.getScreenWidth(context)) / 375f * 490f);
        params.alpha = 1.0f;

        params.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
