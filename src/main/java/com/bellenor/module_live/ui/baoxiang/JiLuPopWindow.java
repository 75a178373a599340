/*
 * Shows a paged, three-column list of box records from RoomViewModel, with pull-to-refresh and
 * load-more. page is the only paging state. Refresh resets it to 1 and load-more adds one, and
 * each change is followed by a request for that page. One shared LiveData observer replaces the
 * list for page 1 and appends for later pages, and it also ends whichever refresh or load-more is
 * running.
 */
package com.bellenor.module_live.ui.baoxiang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiLuAdapter;
import com.bellenor.module_live.model.BoxJiLuBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiLuPopWindow extends Dialog {
    private RoomViewModel roomViewModel;
    private BoxJiLuAdapter mAdapter;
    private List<BoxJiLuBean> jiLuBeans = new ArrayList<>();
    private AdminRoomActivity context;
    /**
     * Page most recently requested. It also tells the observer whether to replace the list or
     * append to it.
     */
    private int page=1;
    public JiLuPopWindow(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context =(AdminRoomActivity)context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_baoxiang_jilu);
        setWidows();

        RecyclerView rvView = findViewById(R.id.rv_view);

        // The adapter starts on the empty jiLuBeans list, and later data arrives through
        // setNewData or addData.
        mAdapter = new BoxJiLuAdapter(jiLuBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        rvView.setLayoutManager(gridLayoutManager);
        rvView.setAdapter(mAdapter);

        SmartRefreshLayout sm = findViewById(R.id.sm);


        // Loads page 1 when the dialog is built, so the first response replaces the empty list.
        roomViewModel.get_user_box_gift_list(""+page,"1");


        roomViewModel.getJiLuBean().observe(context, new Observer<List<BoxJiLuBean>>() {
            @Override
            public void onChanged(List<BoxJiLuBean> boxJiLuBeans) {
                // The observer is bound to the activity's lifecycle and stays registered after
                // this dialog closes. This check keeps a closed dialog from updating its views.
                if(isShowing()) {
                    // Both finish calls run because one response ends whichever gesture started
                    // it. Finishing the one that is not active has no visible effect.
                    sm.finishLoadMore();
                    sm.finishRefresh();
                    // Decided by page at the time the response arrives. For example, after two
                    // load-mores page is 3, so the next response is appended.
                    if (page == 1) {
                        mAdapter.setNewData(boxJiLuBeans);
                    } else {
                        mAdapter.addData(boxJiLuBeans);
                    }
                }
            }
        });

        sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the request, so the response for page 2, 3 and so on lands
                // in the append branch.
                page++;
                roomViewModel.get_user_box_gift_list(""+page,"1");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next response replace everything shown.
                page=1;
                roomViewModel.get_user_box_gift_list(""+page,"1");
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
