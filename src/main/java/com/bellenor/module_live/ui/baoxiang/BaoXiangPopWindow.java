/*
 * Shows a box-opening dialog where the user picks a tab and a count, asks RoomViewModel to open
 * boxes, and shows what comes back. Two pieces of state build every request: num, the count, and
 * the selected tab index plus one, sent as the box kind. Results arrive later through the view
 * model's LiveData. Open-box results fill the result panel and grid, and money results refresh the
 * balance. Prices come from the app config bean. dismiss() hides a visible result panel before it
 * really closes the dialog.
 */
package com.bellenor.module_live.ui.baoxiang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bellenor.lib_base.App;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BXAdapter;
import com.bellenor.module_live.model.MoneyBean;
import com.bellenor.module_live.model.OpenBoxBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import java.util.ArrayList;

public class BaoXiangPopWindow extends Dialog  {
    SVGAImageView svgaImage;

    TextView tv_yue, tv_type1, tv_type2,tv_type3,tv_text_num,tv_total_price,tv_text4;
    View ll_type1, ll_type2,ll_type3, ll_type4, ll_type5,ll_jieguo;

    RecyclerView rvView;

    CommonTabLayout tab_layout;
    ArrayList<String> titleRes = new ArrayList<>();
    ArrayList<CustomTabEntity> dataTab = new ArrayList<>();

    ImageView v_shouqi,v_shuoming,v_jiangchi,v_jilu,iv_zailaiyici;

    View v_bg;
    /**
     * Box count sent as text with each request. Preset tiles set it to 1, 10 or 100, and the input
     * dialog can set it to any typed number.
     */
    private int num=1;
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;

    /**
     * The context must be an AdminRoomActivity, or the cast throws. That activity is the lifecycle
     * owner for the observers and supplies the room id for requests.
     */
    public BaoXiangPopWindow(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_baoxiang);
        // A fresh MutableLiveData holds no value, so the observer registered below is not called
        // at once with a result left from an earlier open.
        roomViewModel.setOpenBoxBean(new MutableLiveData<>());
        setWidows();

        svgaImage = findViewById(R.id.svgaImage);
       tv_yue= findViewById(R.id.tv_yue);
        tv_type1 = findViewById(R.id.tv_type1);
        tv_type2 = findViewById(R.id.tv_type2);
        tv_type3 = findViewById(R.id.tv_type3);
        tv_text_num=findViewById(R.id.tv_text_num);
        tv_total_price=findViewById(R.id.tv_total_price);
        tab_layout=findViewById(R.id.tab_layout);
        ll_type1 = findViewById(R.id.ll_type1);
        ll_type2 = findViewById(R.id.ll_type2);
        ll_type3 = findViewById(R.id.ll_type3);
        ll_type4 = findViewById(R.id.ll_type4);
        ll_type5 = findViewById(R.id.ll_type5);
        tv_text4 = findViewById(R.id.tv_text4);
        ll_jieguo = findViewById(R.id.ll_jieguo);
        v_bg = findViewById(R.id.v_bg);
        v_shouqi = findViewById(R.id.v_shouqi);
        v_shuoming = findViewById(R.id.v_shuoming);
        v_jiangchi = findViewById(R.id.v_jiangchi);
        v_jilu = findViewById(R.id.v_jilu);
        rvView = findViewById(R.id.rv_view);

        iv_zailaiyici = findViewById(R.id.iv_zailaiyici);

        // Repeats a request with the current num and tab, and hides the previous result panel
        // first via open(2).
        iv_zailaiyici.setOnClickListener(v->{
            open(2);
        });

        // Each preset tile sets num, repaints the tile highlights, then sends a request right
        // away. The result panel stays until the observer fills it again.
        ll_type1.setOnClickListener(v->{
            num=1;
            setNumImgText();
            open(1);

        });
        ll_type2.setOnClickListener(v->{
            num=10;
            setNumImgText();
            open(1);
        });

        ll_type3.setOnClickListener(v->{
            num=100;
            setNumImgText();
            open(1);
        });
        // Only changes num and the tile label. No request is sent here, so ll_type5 must be tapped
        // to open with the typed count.
        ll_type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialog.show(context, "提示", "请输入砸蛋次数", "确认")
                        .setInputInfo(new InputInfo().setInputType(InputType.TYPE_CLASS_NUMBER).setMAX_LENGTH(3))
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                                // nothing entered: keep the previous count
                                if (inputText == null || inputText.isEmpty()) {
                                    baseDialog.doDismiss();
                                    return true;
                                }
                                // Input is limited to digits and three characters, so this yields
                                // 0 to 999. A value such as 5 matches no branch in setNumImgText,
                                // so the preset tile backgrounds stay as they were.
                                num=Integer.parseInt(inputText);
                                tv_text4.setText(inputText);
                                setNumImgText();
                                baseDialog.doDismiss();
                                return true;
                            }
                        });
            }
        });
        ll_type5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a request with whatever num holds now, including a typed count.
                open(1);
            }
        });

        titleRes.add("TAB1");
        titleRes.add("TAB2");

        //初始化数据
        for (int i = 0; i < titleRes.size(); i++) {
            // The loop index is copied into an effectively final local so the anonymous entity can
            // read it later. Icons are 0, so the tabs show text only.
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
        tab_layout.setTabData(dataTab);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setNumImgText();
                if(position==0) {
                    tv_type1.setText(""+getConfigPrice(1));
                    tv_type2.setText(""+getConfigPrice(2));
                    tv_type3.setText(""+getConfigPrice(3));
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg1);
                }

                if(position==1) {
                    tv_type1.setText("" + getConfigPrice(11));
                    tv_type2.setText("" + getConfigPrice(22));
                    tv_type3.setText("" + getConfigPrice(33));
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg2);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        v_shouqi.setOnClickListener(v->{
            new SQBPopWindow(context,roomViewModel).show();
        });

        v_jiangchi.setOnClickListener(v->{
            // Like the rules dialog below, this passes the same tab index plus one that open()
            // sends as the box kind.
            new JiangChiPopWindow(context,roomViewModel,""+(tab_layout.getCurrentTab()+1)).show();
        });

        v_jilu.setOnClickListener(v->{
            new JiLuPopWindow(context,roomViewModel).show();
        });

        v_shuoming.setOnClickListener(v->{
            new GuiZhePopWindow(context,roomViewModel,""+(tab_layout.getCurrentTab()+1)).show();
        });

        // Bound to the activity's lifecycle rather than the dialog's, so the callback follows the
        // activity.
        roomViewModel.getOpenBoxBean().observe(context, new Observer<OpenBoxBean>() {
            @Override
            public void onChanged(OpenBoxBean openBoxBean) {
                // tv_yue is also written by the money observer below. Whichever value arrives last
                // is shown.
                tv_yue.setText(""+openBoxBean.getUser_money());
                ll_jieguo.setVisibility(View.VISIBLE);
                tv_total_price.setText("礼物总价值："+openBoxBean.getUser_win_gift_total_value());

                // A new adapter and a three-column layout manager are set on every result, so the
                // grid holds only the latest win list.
                BXAdapter mAdapter = new BXAdapter();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
              rvView.setLayoutManager(gridLayoutManager);
                rvView.setAdapter(mAdapter);
                mAdapter.setNewData(openBoxBean.getWin_gift_list());
            }
        });


        tv_text_num.setText(getConfigPrice(1)+"金币/次，连开几率更高");

        // Asks for the balance before observing. LiveData hands the observer the latest value once
        // it becomes active, so the order does not lose the response.
        roomViewModel.getMoneyData();
        roomViewModel.getMoneyBean().observe(context, new Observer<MoneyBean>() {
            @Override
            public void onChanged(MoneyBean moneyBean) {
                tv_yue.setText(""+moneyBean.getIntegral());
            }
        });

        setNumImgText();

       // Initial tile prices are the tab 0 (gold) set, matching what onTabSelect shows for
       // position 0.
       tv_type1.setText(""+getConfigPrice(1));
       tv_type2.setText(""+getConfigPrice(2));
       tv_type3.setText(""+getConfigPrice(3));
    }

    /**
     * 打开箱子
     */
    private void open(int type){
        // type 2 is the repeat path and clears the old result before the new one arrives. Type 1
        // leaves the panel as it is.
        if(type==2){
            ll_jieguo.setVisibility(View.GONE);
        }

        // Sends num and the box kind as strings, e.g. num 10 on the second tab gives "10" and "2",
        // plus the room id from the activity.
        roomViewModel.open_box(""+num, context.getRid(), ""+(tab_layout.getCurrentTab()+1));
    }

    /**
     * Decodes a1.svga for tab 0 or a2.svga otherwise, plays it once from frame 1, and when
     * playback finishes sends the same request open() would.
     */
    private void loadSVGA(){
        try {
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(tab_layout.getCurrentTab()==0?"a1.svga":"a2.svga",  new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        // The parse callback may run after the view is gone or with no result, so
                        // a null here ends the callback quietly.
                        if(svgaImage == null || videoItem == null){
                            return;
                        }
                        svgaImage.setVideoItem(videoItem);
                        svgaImage.setLoops(1);
                        svgaImage.stepToFrame(1,true);
                        svgaImage.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                roomViewModel.open_box(""+num, context.getRid(), ""+(tab_layout.getCurrentTab()+1));
                            }
                            @Override
                            public void onPause() {
                            }
                            @Override
                            public void onRepeat() {
                            }
                            @Override
                            public void onStep(int frame, double percentage) {
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError() {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps a tile type to a price from the config bean. 1, 2 and 3 give the gold price times 1, 10
     * and 100, and 11, 22 and 33 do the same with the drill price. For example, a gold price of 20
     * gives 2000 for type 3. Any other type returns 0.
     */
    private int getConfigPrice(int type){
        switch (type){
            case 1:
                return App.Companion.getConfigBean().getGold_price();
            case 2:
                return App.Companion.getConfigBean().getGold_price()*10;
            case 3:
                return App.Companion.getConfigBean().getGold_price()*100;
            case 11:
                return App.Companion.getConfigBean().getDrill_price();
            case 22:
                return App.Companion.getConfigBean().getDrill_price()*10;

            case 33:
                return App.Companion.getConfigBean().getDrill_price()*100;
        }
        return 0;
    }

    /**
     * Refreshes the per-open price line for the current tab and highlights the tile matching num.
     * The price line uses the single-open price of type 1 or 11.
     */
    private void setNumImgText(){
        if(tab_layout.getCurrentTab()==0){
            tv_text_num.setText(getConfigPrice(1)+"金币/次，连开几率更高");
        }else {
            tv_text_num.setText(getConfigPrice(11)+"金币/次，连开几率更高");
        }

        // Each branch swaps one tile to its highlighted image and the other two to the plain
        // image. A num other than 1, 10 or 100 leaves all three backgrounds unchanged.
        if(num==1){
            ll_type1.setBackgroundResource(R.mipmap.za_dan_2);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_20_20);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_200_200);
        }else if(num==10){
            ll_type1.setBackgroundResource(R.mipmap.za_dan_2_2);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_20);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_200_200);
        }else if(num==100){
            ll_type1.setBackgroundResource(R.mipmap.za_dan_2_2);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_20_20);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_200);
        }
    }

    /**
     * Fixes the window at 350 by 545 dp, centered and fully opaque.
     */
    private void setWidows() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = SizeUtils.dp2px(350);
        layoutParams.height = SizeUtils.dp2px(545);
        layoutParams.alpha = 1.0f;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        //当点击屏幕的时候Dissmiss当前的Dialog
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * A back press or an outside touch cancels the dialog, which calls dismiss(). The first such
     * call only hides a visible result panel, and the next one closes the dialog.
     */
    @Override
    public void dismiss(){
        if(ll_jieguo.getVisibility()==View.VISIBLE){
            ll_jieguo.setVisibility(View.GONE);
        }else{
            super.dismiss();
        }
    }

}
