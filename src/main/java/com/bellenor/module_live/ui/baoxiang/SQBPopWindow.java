/*
 * Shows a paged, single-column ranking list in a centred dialog, backed by the shared
 * `RoomViewModel`. `onCreate` requests page 1 and observes the ShouQiBang LiveData.
 * Pull-to-refresh resets `page` to 1 and load-more advances it, and each request passes the page
 * as a string with a fixed second argument of "1". The observer reads the shared `page` field to
 * decide whether a result replaces the list or is appended, so `page` must be updated before each
 * request is sent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.ShouQiBangAdapter;
import com.bellenor.module_live.model.ShouQiBangBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class SQBPopWindow extends Dialog{


    private AdminRoomActivity context;
    private List<ShouQiBangBean> jiLuBeans = new ArrayList<>();
    private ShouQiBangAdapter mAdapter ;
    private RoomViewModel roomViewModel;
    /**
     * Current page, starting at 1. The refresh listener writes it, and the observer reads it when
     * a result arrives.
     */
    private  int page = 1;

    public SQBPopWindow(@NonNull Context context, RoomViewModel viewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = viewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_shouqibang);
        setWidows();
        RecyclerView rv_view = findViewById(R.id.rv_view);
        // The adapter starts on the empty `jiLuBeans` list and is then filled through `setNewData`
        // or `addData`.
        mAdapter = new ShouQiBangAdapter(jiLuBeans);
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        rv_view.setLayoutManager(manager);
        rv_view.setAdapter(mAdapter);

        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.sm);
        roomViewModel.get_box_user_sqb_rank(""+page,"1");
        roomViewModel.getShouQiBangBean().observe(context, datas -> {
            // The observer is tied to the activity's lifecycle and lives past dismissal. This
            // check stops a closed dialog from changing its views or its list.
            if (this.isShowing()){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // Page 1 means a first load or a refresh, so the list is replaced. Any later page
                // is appended below the current rows.
                if (page == 1){
                    mAdapter.setNewData(datas);
                }else{
                    mAdapter.addData(datas);
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops at page 5. For example, once pages 1 to 5 have loaded, another pull
                // only ends the loading indicators and sends no request.
                if (page == 5){
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                page++;
                roomViewModel.get_box_user_sqb_rank(""+page,"1");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting `page` before the request makes the observer replace the list rather
                // than append to it.
                page=1;
                roomViewModel.get_box_user_sqb_rank(""+page,"1");
            }
        });
    }

    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = QMUIDisplayHelper.getScreenWidth(context);
        // This overwrites the screen width set just above, so the window ends at a fixed 350 by
        // 465 dp.
        lp.width = SizeUtils.dp2px(350);
        lp.height = SizeUtils.dp2px(465);
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
