/*
 * Builds a bottom-sheet box-opening dialog with a wheel that shows each prize from the list it is
 * given. The user picks a draw count (1, 10 or 100) and one of two box tabs. open() sends a
 * request through the room view model with the count, the activity's room id and the tab index
 * plus 3. The reply comes back through the open-result LiveData observer, which either spins the
 * wheel toward the dearest gift won or, when the skip box is ticked, shows the result grid at
 * once. The observer, the replay button and dismiss() all read or set the result panel's
 * visibility, and the wheel images are loaded off the main thread before the wheel is configured.
 */
package com.bellenor.module_live.ui.baoxiang3;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.lib_base.App;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BXAdapter3;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.model.OpenGiftBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.bellenor.module_live.view.wheelsruflibrary.listener.RotateListener;
import com.bellenor.module_live.view.wheelsruflibrary.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

public class BaoXiangPopWindow33 extends Dialog {
    View llTiaoGuo;
    CheckBox cb_check;
    WheelSurfView wheelSurfView1;
    TextView tv_yue, tv_text_num, tv_total_price;
    CommonTabLayout tab_layout;
    ImageView iv_zailaiyici;
    LinearLayout ll_type1, ll_type2, ll_type3, ll_jieguo;
    View v_bg;
    ArrayList<String> titleRes = new ArrayList<>();
    ArrayList<CustomTabEntity> dataTab = new ArrayList<>();

    ImageView v_shouqi, v_shuoming, v_jiangchi, v_jilu;
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    View close;
    RecyclerView rvView;
    /**
     * Draws per request (1, 10 or 100), set by the three count buttons and sent as a string by
     * open().
     */
    private int num = 1;
    private long times_click = 0;
    /**
     * Prize list from the constructor; its order is the order of the wheel's descriptions, colors
     * and icons, and its index is used to aim the spin.
     */
    ArrayList<BoxJiangChiBean> datass;
    /**
     * Gifts won by the latest draw, refilled by the open-result observer and handed to each result
     * grid.
     */
    ArrayList<OpenGiftBean> aniList = new ArrayList<>();
    /**
     * Total value of the latest draw as text, set by the observer before the grid or the wheel's
     * end callback shows it.
     */
    String allPrice = "";

    /**
     * The context must be an AdminRoomActivity, because it is cast here and later used as the
     * lifecycle owner for every observer and as the source of the room id; any other Context
     * throws ClassCastException.
     */
    public BaoXiangPopWindow33(@NonNull Context context, RoomViewModel roomViewModel, ArrayList<BoxJiangChiBean> boxJiangChiBeans) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.datass = boxJiangChiBeans;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang3_1);
        // Puts an empty MutableLiveData in place of the open-result holder before the observer
        // below is attached to getOpenBoxBean().
        roomViewModel.setOpenBoxBean(new MutableLiveData<>());
        setWidows();
        cb_check = findViewById(R.id.cb_check);
        llTiaoGuo = findViewById(R.id.llTiaoGuo);
        wheelSurfView1 = findViewById(R.id.wheelSurfView1);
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
        // The skip row toggles the checkbox that, when ticked, makes the open-result observer show
        // the grid instead of spinning the wheel.
        llTiaoGuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_check.setChecked(!cb_check.isChecked());
            }
        });
        close = (View) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Hiding the result panel first matters: the observer takes the spin-or-skip path only
        // when the panel is GONE, and otherwise just refreshes the grid.
        iv_zailaiyici.setOnClickListener(v -> {
            ll_jieguo.setVisibility(View.GONE);
            open();
        });
        // Each count button sets the draws per request and refreshes the price label and which
        // button looks selected.
        ll_type1.setOnClickListener(v -> {
            num = 1;
            setNumImgText();
        });
        ll_type2.setOnClickListener(v -> {
            num = 10;
            setNumImgText();
        });
        ll_type3.setOnClickListener(v -> {
            num = 100;
            setNumImgText();
        });

        // Two tabs with fixed titles and no icons; the tab index selects the box type and the
        // price codes.
        titleRes.add("TAB1");
        titleRes.add("TAB2");
        for (int i = 0; i < titleRes.size(); i++) {
            int index = i;
            CustomTabEntity tabEntity = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
            dataTab.add(tabEntity);
        }
        tab_layout.setTabData(dataTab);
        // Switching tabs changes the box type sent by open() (tab index plus 3) and the price
        // codes read by setNumImgText(); both tabs set the same background.
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

        v_shouqi.setOnClickListener(view -> {
            new SQBPopWindow3(context, roomViewModel).show();
        });
        v_jiangchi.setOnClickListener(view -> {
            // The prize-pool and rules dialogs get the same box type string open() sends: "3" for
            // the first tab, "4" for the second.
            new JiangChiPopWindow3(context, roomViewModel,"" + (tab_layout.getCurrentTab() + 3)).show();
        });
        v_jilu.setOnClickListener(view -> {
            new JiLuPopWindow3(context, roomViewModel).show();
        });
        v_shuoming.setOnClickListener(view -> {
            new GuiZhePopWindow3(context, roomViewModel, "" + (tab_layout.getCurrentTab() + 3)).show();
        });

        roomViewModel.getError().observe(context, mErr -> {
            Log.d("ttttttttt", String.valueOf(mErr.getLocalizedMessage()));
        });
        // Handles each draw result: it copies the won gifts and their total value, then either
        // aims the wheel or shows the grid, and finally asks for a fresh balance.
        roomViewModel.getOpenBoxBean().observe(context, data -> {
            allPrice = "";
            aniList.clear();
            aniList.addAll(data.getWin_gift_list());
            allPrice = data.getUser_win_gift_total_value() + "";
            times_click = System.currentTimeMillis();
            // A hidden panel means a new draw from the wheel or the replay button; a visible panel
            // means results are already on screen, so only the grid is rebuilt.
            if (ll_jieguo.getVisibility() == View.GONE) {
                // Spin the wheel so that it stops on the most valuable gift won
                float biggest = 0.0f;
                String gid = "";
                int j = 0;
                for (int i = 0; i < aniList.size(); i++) {
                    if (Float.parseFloat(aniList.get(i).getGift_price()) > biggest) {
                        biggest = Float.parseFloat(aniList.get(i).getGift_price());
                        gid = aniList.get(i).getGid();
                    }
                }
                // j stays 0 when no prize in datass has the chosen gid.
                for (int i = 0; i < datass.size(); i++) {
                    if (datass.get(i).getGid().equals(gid)) {
                        j = i;
                        break;
                    }
                }
                if (cb_check.isChecked()) {
                    ll_jieguo.setVisibility(View.VISIBLE);
                    tv_total_price.setText("礼物总价值：" + allPrice);
                    BXAdapter3 bAdapter = new BXAdapter3();
                    GridLayoutManager manager = new GridLayoutManager(context, 4);
                    rvView.setLayoutManager(manager);
                    rvView.setAdapter(bAdapter);
                    bAdapter.setNewData(aniList);
                } else {
                    // Passes the prize count minus the index: 8 prizes with the best gift at index
                    // 2 give startRotate(6), and no match (j = 0) gives 8; rotateEnd then shows
                    // the grid.
                    wheelSurfView1.startRotate(datass.size() - j);
                }
            } else {
                ll_jieguo.setVisibility(View.VISIBLE);
                tv_total_price.setText("礼物总价值：" + allPrice);
                BXAdapter3 bAdapter = new BXAdapter3();
                GridLayoutManager manager = new GridLayoutManager(context, 4);
                rvView.setLayoutManager(manager);
                rvView.setAdapter(bAdapter);
                bAdapter.setNewData(aniList);
            }
            // Refreshes the balance after every draw, which updates tv_yue through the balance
            // observer below.
            roomViewModel.getMoneyData();
        });

        roomViewModel.getMoneyData();
        roomViewModel.getMoneyBean().observe(context, data -> {
            tv_yue.setText(data.getIntegral() + "");
        });

        // Starting label for one draw on the first tab, matching num's default of 1.
        tv_text_num.setText(getConfigPrice(1) + "金币/次");
        v_bg.setBackgroundResource(R.mipmap.baoxiang_bg111);
        // loadImageSync blocks, so loading runs on its own thread; loadImage1 posts the wheel
        // configuration back to the UI thread.
        new Thread(() -> {
            loadImage1(datass);
        }).start();
    }

    /**
     * Sends the draw count, the activity's room id and the box type ("3" or "4" from the current
     * tab).
     */
    private void open() {
        roomViewModel.open_box("" + num, context.getRid(), "" + (tab_layout.getCurrentTab() + 3));
    }

    /**
     * Fills the screen width at the bottom and sets the height to width × 490 / 375, e.g. 1080 px
     * wide gives 1411 px high; tapping outside cancels.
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

    /**
     * The first dismiss(), whether from the close button or elsewhere, only hides an open result
     * panel; a second one closes the dialog.
     */
    @Override
    public void dismiss() {
        if (ll_jieguo.getVisibility() == View.VISIBLE) {
            ll_jieguo.setVisibility(View.GONE);
        } else {
            super.dismiss();
        }
    }


    /**
     * Maps a price code to a cost from the app's silver price: 1 or 11 give the price, 2 or 22
     * give ×10, 3 or 33 give ×100, and any other code gives 0; with a price of 20, code 22 gives
     * 200.
     */
    private int getConfigPrice(int num) {
        int result = 0;
        switch (num) {
            case 1:
                result = App.Companion.getConfigBean().getSilver_price();
                break;
            case 11:
                result = App.Companion.getConfigBean().getSilver_price();
                break;
            case 2:
                result = (App.Companion.getConfigBean().getSilver_price()) * 10;
                break;
            case 22:
                result = (App.Companion.getConfigBean().getSilver_price()) * 10;
                break;
            case 3:
                result = (App.Companion.getConfigBean().getSilver_price()) * 100;
                break;
            case 33:
                result = (App.Companion.getConfigBean().getSilver_price()) * 100;
                break;
        }
        return result;
    }

    /**
     * Shows the total cost for the chosen count on the current tab and gives the chosen button the
     * za_dan_10 background and the other two za_dan_20; a tab index other than 0 or 1 leaves the
     * label unchanged.
     */
    private void setNumImgText() {
        if (num == 1) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(1) + "金币/次");
            } else if (tab_layout.getCurrentTab() == 1) {
                tv_text_num.setText(getConfigPrice(11) + "金币/次");
            }
            ll_type1.setBackgroundResource(R.mipmap.za_dan_10);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_20);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_20);
        } else if (num == 10) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(2) + "金币/次");
            } else if (tab_layout.getCurrentTab() == 1) {
                tv_text_num.setText(getConfigPrice(22) + "金币/次");
            }
            ll_type1.setBackgroundResource(R.mipmap.za_dan_20);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_10);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_20);
        } else if (num == 100) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(3) + "金币/次");
            } else if (tab_layout.getCurrentTab() == 1) {
                tv_text_num.setText(getConfigPrice(33) + "金币/次");
            }
            ll_type1.setBackgroundResource(R.mipmap.za_dan_20);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_20);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_10);
        }
    }


    /**
     * Loads one 100×100 bitmap per prize, cache first and network second, then builds the wheel
     * with each prize's price text, an icon and a color per segment.
     */
    private void loadImage1(List<BoxJiangChiBean> boxJiangChiBeans) {
        Integer[] resorces = {0xFFFFFFFF, 0xFFFCCE83, 0xFFFFFFFF, 0xFFFCCE83,
                0xFFFFFFFF, 0xFFFCCE83, 0xFFFFFFFF, 0xFFFCCE83};
        List<String> desList = new ArrayList<>();
        List<Integer> baseColor = new ArrayList<>();
        List<Bitmap> bitmapList = new ArrayList<>();
        Log.d("AAAAAAAAAAAA", "开始加载图片");
        for (int i = 0; i < boxJiangChiBeans.size(); i++) {
            // The memory cache is keyed by the gift id, so each image is fetched once and reused
            // when the dialog opens again.
            Bitmap bitmap = ImageLoader.getInstance().getMemoryCache().get("" + boxJiangChiBeans.get(i).getGid());
            if (bitmap == null || bitmap.equals("")) {
                bitmap = ImageLoader.getInstance().loadImageSync(boxJiangChiBeans.get(i).getBase_image(), new ImageSize(100, 100));
            }
            // A single failed image stops the setup and closes the dialog, so the wheel is never
            // configured.
            if (bitmap == null) {
                this.dismiss();
                return;
            }
            desList.add(boxJiangChiBeans.get(i).getGift_price());
            // The colors alternate between two values, and i % 8 wraps the index so lists longer
            // than eight keep alternating.
            baseColor.add(resorces[i % 8]);
            ImageLoader.getInstance().getMemoryCache().put("" + boxJiangChiBeans.get(i).getGid(), bitmap);
            bitmapList.add(bitmap);
        }
        Log.d("AAAAAAAAAAAA", "结束加载图片");
        List<Bitmap> list = WheelSurfView.rotateBitmaps(bitmapList);
        WheelSurfView.Builder builder = new WheelSurfView.Builder()
                .setmColors(baseColor.toArray(new Integer[baseColor.size()]))
                .setmDeses(desList.toArray(new String[desList.size()]))
                .setmIcons(list)
                .setmType(1)
                .setmTextColor(context.getResources().getColor(R.color.black))
                .setmHuanImgRes(R.mipmap.yuanhuan)
                .setmGoImgRes(R.mipmap.node)
                .setmTypeNum(desList.size())
                .build();
        context.runOnUiThread(() -> {
            wheelSurfView1.setConfig(builder);
        });

        wheelSurfView1.setRotateListener(new RotateListener() {

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateBefore(ImageView go) {
                // This hook only sends the draw request; the spin itself starts later, when the
                // open-result observer calls startRotate.
                open();
            }

            @Override
            public void rotateEnd(int position, String des) {
                // Shows the grid from aniList, which the open-result observer filled before
                // starting the spin.
                ll_jieguo.setVisibility(View.VISIBLE);
                tv_total_price.setText("礼物总价值：" + allPrice);
                BXAdapter3 bAdapter = new BXAdapter3();
                GridLayoutManager manager = new GridLayoutManager(context, 4);
                rvView.setLayoutManager(manager);
                rvView.setAdapter(bAdapter);
                bAdapter.setNewData(aniList);
            }
        });

    }
}
