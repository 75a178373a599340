/*
 * Shows a centered dialog where the user picks a count of 1, 10 or 100, switches between two tabs
 * and opens the other dialogs. Each count button stores the count in num, redraws the price text
 * for the current tab and count, and sends an open request to the view model with the room id and
 * a type number taken from the selected tab. Changing tabs redraws the price text using the stored
 * num. While the ll_jieguo panel is visible, dismiss hides that panel instead of closing the
 * dialog, so the first close request only returns to the selection view.
 */
package com.bellenor.module_live.ui.baoxiang3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;

public class BaoXiangPopWindow3 extends Dialog {
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    CommonTabLayout tab_layout;
    LinearLayout ll_type1, ll_type2, ll_type3;
    View v_bg, close;
    ImageView iv_zailaiyici, v_shouqi, v_shuoming, v_jiangchi, v_jilu;
    RecyclerView rvView;
    ArrayList<String> titleRes = new ArrayList<>();
    TextView tv_yue, tv_text_num, tv_total_price;
    ArrayList<CustomTabEntity> dataTab = new ArrayList<>();
    LinearLayout ll_jieguo;
    /**
     * Last chosen count (1, 10 or 100); it starts at 1, which matches the text set at the end of
     * onCreate.
     */
    private int num = 1;

    public BaoXiangPopWindow3(@NonNull Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        // The cast requires an AdminRoomActivity; getRid in open depends on it.
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang3);
        // Gives the view model a new, empty holder each time this dialog is created, so a value
        // stored by an earlier session is not carried over.
        roomViewModel.setOpenBoxBean(new MutableLiveData<>());


        setWidows();
        // Must run before any listener is attached, because the listeners below use the fields it
        // assigns and those fields are null until then.
        initView();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden dismiss, so a visible result panel is hidden first
                // and only the next tap closes the dialog.
                BaoXiangPopWindow3.this.dismiss();
            }
        });

        iv_zailaiyici.setOnClickListener(v -> ll_jieguo.setVisibility(View.GONE));

        // Each count button stores its count before setNumImgText and open, since both read num;
        // for example, tapping ll_type2 sets num to 10 and then sends "10".
        ll_type1.setOnClickListener(v -> {
            num = 1;
            setNumImgText();
            open();
        });
        ll_type2.setOnClickListener(v -> {
            num = 10;
            setNumImgText();
            open();
        });
        ll_type3.setOnClickListener(v -> {
            num = 100;
            setNumImgText();
            open();
        });

        titleRes.add("TAB1");
        titleRes.add("TAB2");
        for (int i = 0; i < titleRes.size(); i++) {
            // A copy is needed because the anonymous class can only capture an effectively final
            // variable, and the loop counter changes.
            int finalI = i;
            dataTab.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(finalI);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }


        // Runs after the loop, so the tab layout receives both entries, at positions 0 and 1.
        tab_layout.setTabData(dataTab);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the tab changed, so num keeps the last chosen count and the text is
                // recomputed for the new tab.
                setNumImgText();

                if (position == 0) {
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg111);
                }
                if (position == 1) {
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg111);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        v_shouqi.setOnClickListener(v -> {
            new SQBPopWindow3(context, roomViewModel).show();
        });
        v_jiangchi.setOnClickListener(v -> {
            // Tab index plus 3 is sent as a string: "3" for the first tab and "4" for the second.
            new JiangChiPopWindow3(context, roomViewModel, "" + (tab_layout.getCurrentTab() + 3)).show();
        });
        v_jilu.setOnClickListener(v -> {
            new JiLuPopWindow3(context, roomViewModel).show();
        });
        v_shuoming.setOnClickListener(v -> {
            new GuiZhePopWindow3(context, roomViewModel, "" + (tab_layout.getCurrentTab() + 3)).show();
        });

        tv_text_num.setText(getConfigPrice(1) + "金币/次，连开几率更高");
        v_bg.setBackgroundResource(R.mipmap.baoxiang_bg111);

    }


    private void open() {
        // Sends the count as a string, the room id and the tab index plus 6, so the type is "6"
        // for the first tab and "7" for the second.
        roomViewModel.open_box(num + "", context.getRid(), "" + (tab_layout.getCurrentTab() + 6));
    }

    private void initView() {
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
        close = findViewById(R.id.close);

    }

    private void setWidows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SizeUtils.dp2px(340);
        params.height = SizeUtils.dp2px(460);
        params.alpha = 1f;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void dismiss() {
        if (ll_jieguo.getVisibility() == View.VISIBLE) {
            ll_jieguo.setVisibility(View.GONE);
        } else {
            super.dismiss();
        }

    }

    /**
     * The price key depends on both the tab and the count: the first tab uses 1, 2 and 3 and the
     * second uses 11, 22 and 33 for counts 1, 10 and 100. For example, count 10 on the second tab
     * uses key 22. Any other tab index or count leaves the text as it is.
     */
    private void setNumImgText() {
        if (num == 1) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(1) + "金币/次，连开几率更高");
            } else if (tab_layout.getCurrentTab() == 1) {
                tv_text_num.setText(getConfigPrice(11) + "金币/次，连开几率更高");
            }
        } else if (num == 10) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(2) + "金币/次，连开几率更高");
            } else if (tab_layout.getCurrentTab() == 1) {
                tv_text_num.setText(getConfigPrice(22) + "金币/次，连开几率更高");
            }
        } else if (num == 100) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(3) + "金币/次，连开几率更高");
            } else if (tab_layout.getCurrentTab() == 1) {
                tv_text_num.setText(getConfigPrice(33) + "金币/次，连开几率更高");
            }
        }
    }

    private int getConfigPrice(int type1) {
        return 0;
    }
}
