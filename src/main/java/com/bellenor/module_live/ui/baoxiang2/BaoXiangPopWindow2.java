/*
 * Runs the box-opening dialog. The user picks one of two tabs and taps a count button, and
 * `open()` sends the count, the room id and a type derived from the tab to
 * `RoomViewModel.open_box`. Results arrive through the view model's OpenBoxBean LiveData, which
 * reveals the result panel with the new balance, the total prize value and a four-column grid of
 * won gifts. The balance also comes from a separate money request. Icon buttons open the ranking,
 * prize pool, record and rules dialogs, all sharing the same view model and activity, and shown
 * prices come from the app-wide config bean's `silver_price`.
 */
package com.bellenor.module_live.ui.baoxiang2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellenor.lib_base.App;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BXAdapter2;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;

public class BaoXiangPopWindow2 extends Dialog {

    private AdminRoomActivity context;

    TextView tv_total_price, tv_yue,tv_text_num;
    CommonTabLayout tab_layout;
    /**
     * `ll_type1` to `ll_type3` open 1, 10 and 100 boxes. `ll_jieguo` is the result panel that
     * `dismiss()` hides first.
     */
    LinearLayout ll_type1,ll_type2,ll_type3,ll_jieguo;

    ImageView iv_zailaiyici, v_shouqi,v_shuoming,v_jiangchi,v_jilu;
    View  v_bg;
    RecyclerView rvView;

    /**
     * `titleRes` supplies the tab titles, and `dataTab` wraps each title as an icon-less tab entry
     * for `CommonTabLayout`.
     */
    ArrayList<String> titleRes = new ArrayList<>();
    ArrayList<CustomTabEntity> dataTab = new ArrayList<>();

    private RoomViewModel roomViewModel;
    private int num = 1; //该次开盲盒数量 1 10 100
    /**
     * The context must be an `AdminRoomActivity`: it is cast here and later used for `getRid()`
     * and as the lifecycle owner.
     */
    public BaoXiangPopWindow2(@NonNull Context context, RoomViewModel viewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = viewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang2);
        // A fresh LiveData replaces the previous one before the observer below attaches. This way
        // a result held from an earlier dialog is not replayed on attach, and the result panel
        // stays hidden until a new open completes.
        roomViewModel.setOpenBoxBean(new MutableLiveData<>());
        setWidows();
        tv_yue = findViewById(R.id.tv_yue);
        tv_text_num = findViewById(R.id.tv_text_num);
        tv_total_price = findViewById(R.id.tv_total_price);
        tab_layout = findViewById(R.id.tab_layout);
        ll_type1 = findViewById(R.id.ll_type1);
        ll_type2 = findViewById(R.id.ll_type2);
        ll_type3 = findViewById(R.id.ll_type3);
        ll_jieguo = findViewById(R.id.ll_jieguo);
        v_bg = findViewById(R.id.v_bg);
        v_shouqi = findViewById(R.id.v_shouqi);
        v_shuoming = findViewById(R.id.v_shuoming);
        v_jiangchi = findViewById(R.id.v_jiangchi);
        v_jilu = findViewById(R.id.v_jilu);

        rvView = findViewById(R.id.rv_view);
        iv_zailaiyici = findViewById(R.id.iv_zailaiyici);
        // The play-again button reuses whichever count was last chosen, which is 1 until a count
        // button is tapped.
        iv_zailaiyici.setOnClickListener(v->{
            open();
        });
        ll_type1.setOnClickListener(v->{
            num = 1;
            open();
        });
        ll_type2.setOnClickListener(v->{
            num =10;
            open();
        });
        ll_type3.setOnClickListener(v->{
            num =100;
            open();
        });
        titleRes.add("TAB1");
        titleRes.add("TAB2");
        for (int i = 0; i < titleRes.size(); i++) {
            // `index` is captured as an effectively final copy so that each anonymous entry
            // returns its own title.
            int index = i;
            dataTab.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    // Returning zero for both icons leaves the tabs text-only.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tab_layout.setTabData(dataTab);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Both tabs show the price of one open (types 1 and 11, silver_price).
                if (tab_layout.getCurrentTab() == 0) tv_text_num.setText(getConfigPrice(1) + "金币/次，连开几率更高");
                else tv_text_num.setText(getConfigPrice(11) + "金币/次，连开几率更高");

                if (i == 0){
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg11);
                }
                if (i == 1){
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg11);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });


        v_shouqi.setOnClickListener(v->{
            SQBPopWindow2 sqbPopWindow2 = new SQBPopWindow2(context,roomViewModel);
            sqbPopWindow2.show();
        });

        v_jiangchi.setOnClickListener(v->{
            // The type is the tab index plus 3, the same rule as `open()`. Tab 0 gives "3" and tab
            // 1 gives "4", so the pool shown matches the selected tab.
            JiangChiPopWindow2 jiangChiPopWindow2 = new JiangChiPopWindow2(context, roomViewModel, (tab_layout.getCurrentTab() + 3) + "");
            jiangChiPopWindow2.show();
        });


        v_jilu.setOnClickListener(v->{
            JiLuPopWindow2 jiLuPopWindow2 = new JiLuPopWindow2(context,roomViewModel);
            jiLuPopWindow2.show();
        });
        v_shuoming.setOnClickListener(v->{
            GuiZhePopWindow2 guiZhePopWindow2 = new GuiZhePopWindow2(context,roomViewModel);
            guiZhePopWindow2.show();

        });
        // Each result rebuilds the adapter and layout manager and shows the result panel. `tv_yue`
        // takes the balance reported by the open call.
        roomViewModel.getOpenBoxBean().observe(context, data -> {
            ll_jieguo.setVisibility(View.VISIBLE);
            tv_yue.setText(data.getUser_money()+"");
            tv_total_price.setText("礼物总价值："+data.getUser_win_gift_total_value());
            BXAdapter2 adapter = new BXAdapter2();
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            rvView.setLayoutManager(manager);
            rvView.setAdapter(adapter);
            adapter.setNewData(data.getWin_gift_list());
        });

        roomViewModel.getMoneyData();
        // `tv_yue` is written by both this observer and the open-result observer, so it shows
        // whichever value arrived last.
        roomViewModel.getMoneyBean().observe(context, data -> {
            tv_yue.setText(data.getIntegral()+"");
        });

        // The initial text uses type 1, the single price, as tab selection does.
        tv_text_num.setText(getConfigPrice(1) + "金币/次，连开几率更高");
        v_bg.setBackgroundResource(R.mipmap.baoxiang_bg11);
    }

    private void open() {
        // For example, with tab 1 selected and a count of 10, this sends count "10", the room id
        // and type "4".
        roomViewModel.open_box(num+"",context.getRid(),(tab_layout.getCurrentTab() + 3)+"");
    }

    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 300 by 500 dp and centred. An outside touch closes it through the
        // `dismiss()` override below.
        lp.width = SizeUtils.dp2px(300);
        lp.height = SizeUtils.dp2px(500);
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        if (ll_jieguo.getVisibility() == View.VISIBLE) ll_jieguo.setVisibility(View.GONE);
        else super.dismiss();
    }

    /**
     * Maps an open type to a coin price using `silver_price` from the config. Types 1 and 11 give
     * one unit, 2 and 22 give ten, and 3 and 33 give a hundred; 0 or any other type gives 0. For
     * example, a `silver_price` of 20 gives 200 for type 2.
     */
    private int getConfigPrice(int type){
        switch (type){
            case 0: return 0;
            case 1:case 11: return App.Companion.getConfigBean().getSilver_price();
            case 2: return App.Companion.getConfigBean().getSilver_price() * 10;
            case 3: return App.Companion.getConfigBean().getSilver_price() * 100;
            case 22: return App.Companion.getConfigBean().getSilver_price() * 10;
            case 33: return App.Companion.getConfigBean().getSilver_price() * 100;
            default:break;
        }
        return 0;
    }

}
