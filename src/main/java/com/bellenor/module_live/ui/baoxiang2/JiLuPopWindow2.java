/*
 * Shows the user's box gift records as a paged four-column grid in a centred dialog. `onCreate`
 * requests page 1 from the shared `RoomViewModel`, with a fixed second argument of "2", and
 * observes its JiLu LiveData. Refresh resets `page` to 1 and load-more increments it. The observer
 * reads the `page` field to choose between replacing and appending, so `page` is set before each
 * matching request is sent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiLuAdapter2;
import com.bellenor.module_live.model.BoxJiLuBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiLuPopWindow2 extends Dialog{


    private AdminRoomActivity context;
    private List<BoxJiLuBean> jiLuBeans = new ArrayList<>();
    private BoxJiLuAdapter2 mAdapter ;
    private RoomViewModel roomViewModel;
    /**
     * The page last requested. It starts at 1 and has no upper bound in this class.
     */
    private  int page = 1;

    public JiLuPopWindow2(@NonNull Context context, RoomViewModel viewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = viewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jilu2);
        setWidows();
        RecyclerView rv_view = findViewById(R.id.rv_view);
        // The adapter wraps the initially empty `jiLuBeans` list, and later pages reach it through
        // `setNewData` and `addData`.
        mAdapter = new BoxJiLuAdapter2(jiLuBeans);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rv_view.setLayoutManager(manager);
        rv_view.setAdapter(mAdapter);
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.sm);
        roomViewModel.get_user_box_gift_list(""+page,"2");
        roomViewModel.getJiLuBean().observe(context, datas -> {
            // The observer is bound to the activity and outlives this dialog, so only a dialog
            // that is still showing reacts to results.
            if (this.isShowing()){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // Page 1 replaces the grid. After a load-more to page 3, for example, the new rows
                // are appended to those of pages 1 and 2.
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
                // `page` is incremented before the request so that the observer sees the new page
                // and appends.
                page++;
                roomViewModel.get_user_box_gift_list(""+page,"2");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                roomViewModel.get_user_box_gift_list(""+page,"2");
            }
        });
    }

    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 300 by 500 dp, centred, and closes on an outside touch.
        lp.width = SizeUtils.dp2px(300);
        lp.height = SizeUtils.dp2px(500);
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
