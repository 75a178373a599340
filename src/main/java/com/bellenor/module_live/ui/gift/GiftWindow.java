/*
 * Shows the room's gift-sending popup: a horizontal list of mic users to pick recipients, and a
 * paged grid of gifts under three tabs (regular gifts, nobility gifts, backpack), with one radio
 * indicator per page. The pager adapters report taps back through onItemChecked, which stores the
 * chosen index and gift id and enables the send button. The send handlers turn the selected users
 * into a comma-separated uid list and call the room view model. Results come back through LiveData
 * observers registered in initObserve, which refresh balances and lists. While the popup exists
 * the activity window is dimmed, and dismiss undims it and removes every observer.
 */
package com.bellenor.module_live.ui.gift;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.bellenor.lib_base.model.McInfo;
import com.bellenor.lib_base.util.ScreenDimenUtil;
import com.bellenor.lib_base.util.ToastUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.GiftsBean;
import com.bellenor.module_live.model.MyGiftBean;
import com.bellenor.module_live.model.UserPackBean;
import com.bellenor.module_live.ui.gift.adapter.BeibaoPagerAdapter;
import com.bellenor.module_live.ui.gift.adapter.GiftNumber2Window;
import com.bellenor.module_live.ui.gift.adapter.GiftPagerAdapter;
import com.bellenor.module_live.ui.gift.adapter.GiftUserAdapter;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.bellenor.module_live.view.MyViewPager3;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内的送礼物弹窗
 */
public class GiftWindow extends PopupWindow implements GiftPagerAdapter.ActionListener, BeibaoPagerAdapter.ActionListener {

    /**
     * Secondary popup for picking the quantity. It is created in initView before initEvent,
     * because the tab handlers call resetData on it directly.
     */
    GiftNumber2Window giftNumberWindow;

    /**
     * Wraps a new list holding the same McInfo objects as mMicrophone, so the select flags toggled
     * here are also set on the caller's entries.
     */
    private GiftUserAdapter giftUserAdapter;

    private LinearLayoutManager mLayoutManager;


    /**
     * All fields are assigned before initView, because initView reads context, the mic list and
     * the gift data. With no user id, every mic entry starts deselected.
     */
    public GiftWindow(AdminRoomActivity context, List<McInfo> mMicrophone, MyGiftBean giftListBean, ImageView imgGift) {
        super(context);
        this.context = context;
        this.mMicrophone = mMicrophone;
        this.giftListBean = giftListBean;
        this.imgGift = imgGift;
        initView();
    }

    /**
     * Same as the other constructor, but the mic entry whose uid equals id starts selected.
     */
    public GiftWindow(AdminRoomActivity context, List<McInfo> mMicrophone, MyGiftBean giftListBean, ImageView imgGift,String id) {
        super(context);
        this.context = context;
        this.mMicrophone = mMicrophone;
        this.giftListBean = giftListBean;
        this.imgGift = imgGift;
        this.fromUserId = id;
        initView();
    }

    /**
     * The label's text is either "xN" or "全部", and the send code parses it in that form.
     */
    public TextView getTextNum(){
        return liwushuliang;
    }

    private AdminRoomActivity context;
    private List<McInfo> mMicrophone;
    private MyGiftBean giftListBean;
    private ImageView imgGift;
    RecyclerView user_recyclerview;
    TextView quanmai;
    LinearLayout toubu_one;
    TextView liwu;
    TextView juewei;
    TextView beibao;
    MyViewPager3 viewPager;
    RadioGroup radio_group;
    /**
     * liwushuliang is the quantity label, set from the picker or reset to "x1" on tab change.
     * zengsong is the send button, enabled only while an item is selected.
     */
    TextView mizuan, liwushuliang, zengsong;
    /**
     * Underline views under the regular, nobility and backpack tabs; exactly one is visible at a
     * time.
     */
    View v_line1, v_line15, v_line2;
    TextView quanshua;
    /**
     * Visible on the two gift tabs. On the backpack tab it is hidden and the total-value label
     * tv_all_jiazhi is shown instead.
     */
    LinearLayout ll_all_liwu_bottom;
    TextView tv_all_jiazhi;

    /**
     * Both adapters are rebuilt every time their list is shown, so these always refer to the
     * latest one.
     */
    GiftPagerAdapter mGiftPagerAdapter;
    BeibaoPagerAdapter mPackageGiftAdapter;
    private String mId = ""; // 当前选中的礼物id
    /**
     * Index of the selected item in the current tab's list, or -1 when nothing is selected. For
     * the backpack it also picks the page to show.
     */
    private int mPosition = -1;
    private String fromUserId;

    private int mCurrentGiftType = 0; // 礼物分类 0-礼物 1-爵位 2-背包

    /**
     * Each entry removes one observer. dismiss runs them all and then clears the list.
     */
    private final List<Runnable> mObserverRemovers = new ArrayList<>();

    /**
     * The activity is the lifecycle owner, so the observer would otherwise outlive this popup
     * until the activity is destroyed. Recording a remover lets dismiss detach it early.
     */
    private <T> void observeUntilDismiss(LiveData<T> data, Observer<T> observer) {
        data.observe(context, observer);
        mObserverRemovers.add(() -> data.removeObserver(observer));
    }

    /**
     * Preselects only the entry whose uid matches fromUserId and deselects the rest. For example,
     * with fromUserId "12" and mic uids 12 and 34, only the first entry is selected.
     */
    private void initUser(AdminRoomActivity context) {
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        user_recyclerview.setLayoutManager(mLayoutManager);
        List<McInfo> informs = new ArrayList<>();
        for (int i = 0; i < mMicrophone.size(); i++) {
            if (fromUserId != null) {
                if (fromUserId.equals(mMicrophone.get(i).getMc_user_info().getUid())) {
                    mMicrophone.get(i).setSelect(true);
                } else {
                    mMicrophone.get(i).setSelect(false);
                }
            } else {
                mMicrophone.get(i).setSelect(false);
            }
            informs.add(mMicrophone.get(i));
        }
        giftUserAdapter = new GiftUserAdapter(context, user_recyclerview, informs);
        user_recyclerview.setAdapter(giftUserAdapter);
    }


    /**
     * initObserve runs before the lists are built, so the fresh LiveData is in place before any
     * refresh is requested. giftNumberWindow must exist before initEvent wires the handlers that
     * use it.
     */
    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.gift_layout_pop, null);
        user_recyclerview = view.findViewById(R.id.user_recyclerview);
        quanmai = view.findViewById(R.id.quanmai);
        toubu_one = view.findViewById(R.id.toubu_one);
        liwu = view.findViewById(R.id.liwu);
        juewei = view.findViewById(R.id.juewei);
        beibao = view.findViewById(R.id.beibao);
        viewPager = view.findViewById(R.id.viewPager);
        radio_group = view.findViewById(R.id.radio_group);
        mizuan = view.findViewById(R.id.mizuan);

        liwushuliang = view.findViewById(R.id.liwushuliang);
        zengsong = view.findViewById(R.id.zengsong);
        ll_all_liwu_bottom = view.findViewById(R.id.ll_all_liwu_bottom);
        tv_all_jiazhi = view.findViewById(R.id.tv_all_jiazhi);
        quanshua = view.findViewById(R.id.quanshua);
        v_line1 = view.findViewById(R.id.v_line1);
        v_line15 = view.findViewById(R.id.v_line15);
        v_line2 = view.findViewById(R.id.v_line2);
        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopupWindow外部可点击
        this.setOutsideTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // A background is set so that, together with outside touches being enabled, tapping
        // outside can close the popup. It is fully transparent, so only the inflated layout shows.
        this.setBackgroundDrawable(dw);

        // Dims the host activity to 70% opacity when the popup is constructed, not when it is
        // shown; dismiss restores it to 1.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);


        initObserve();
        initUser(context);
        initBottomRecycler(context);
        giftNumberWindow = new GiftNumber2Window(context);
        initEvent();
    }

    private void initBottomRecycler(AdminRoomActivity context) {

        // Keeps up to five pages on each side of the current one alive, so swiping between nearby
        // gift pages does not recreate them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // The indicator children are added one per page in page order, so the selected page
            // index is also the index of the radio button to check.
            @Override
            public void onPageSelected(int arg0) {
                if (radio_group != null) {
                    ((RadioButton) radio_group.getChildAt(arg0)).setChecked(true);
                }
            }
        });
        // Shows the user's balance from the gift data; clicking this label opens the money page.
        mizuan.setText(giftListBean.getIntegral());
        tv_all_jiazhi.setText("总价值：" + giftListBean.getUser_pack_gift_total_price());
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        liwu.setSelected(true);
        // 默认进入的礼物列表
        showGiftList(0);
    }

    /**
     * Type 0 shows the regular gift list; any other value shows the nobility list. Null lists
     * become empty lists, so the size checks in the send handler do not fail. Every checked flag
     * is cleared, so no item looks selected after switching tabs.
     */
    private void showGiftList(int giftType) {
        if (giftListBean.getGift_list() == null) {
            giftListBean.setGift_list(new ArrayList<>());
        }
        if (giftListBean.getNobility_gift_list() == null) {
            giftListBean.setNobility_gift_list(new ArrayList<>());
        }
        List<GiftsBean> beanList;
        if (giftType == 0) {
            beanList = giftListBean.getGift_list();
        } else {
            beanList = giftListBean.getNobility_gift_list();
        }
        for (GiftsBean bean : beanList) {
            bean.setChecked(false);
        }
        radio_group.removeAllViews();
        mGiftPagerAdapter = new GiftPagerAdapter(context, beanList);
        mGiftPagerAdapter.setActionListener(this);
        // Setting a new adapter returns the pager to the first page, which matches the first
        // indicator being checked below.
        viewPager.setAdapter(mGiftPagerAdapter);
        LayoutInflater infalter = LayoutInflater.from(context);
        int count = mGiftPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton mRadioButton = (RadioButton) infalter.inflate(R.layout.view_gift_indicator, radio_group, false);
            // Gives each indicator a distinct id, 10000 plus its page index (page 2 gets 10002),
            // so the RadioGroup keeps exactly one button checked.
            mRadioButton.setId(i + 10000);
            if (i == 0) {
                mRadioButton.setChecked(true) ;
            }
            radio_group.addView(mRadioButton);
        }
    }

    /**
     * Returns right after normalising a null list when the backpack tab is not active. Because of
     * this, observer refreshes made while another tab is showing only update the stored data.
     */
    private void showBeibaoList() {
        if (giftListBean.getUser_pack_gift_list() == null) {
            giftListBean.setUser_pack_gift_list(new ArrayList<>());
        }
        if (mCurrentGiftType != 2) {
            return;
        }
        List<UserPackBean> beanList = giftListBean.getUser_pack_gift_list();
        for (int i = 0; i < beanList.size(); i++) {
            // Only the item at mPosition is marked checked; with mPosition -1 nothing is.
            beanList.get(i).setChecked(mPosition == i);
        }
        radio_group.removeAllViews();
        mPackageGiftAdapter = new BeibaoPagerAdapter(context, beanList);
        mPackageGiftAdapter.setActionListener(this);
        viewPager.setAdapter(mPackageGiftAdapter);
        LayoutInflater infalter = LayoutInflater.from(context);
        int count = mPackageGiftAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton mRadioButton = (RadioButton) infalter.inflate(R.layout.view_gift_indicator, radio_group, false);
            mRadioButton.setId(i + 10000);
            if (i == 0) {
                mRadioButton.setChecked(true) ;
            }
            radio_group.addView(mRadioButton);
        }
        // Eight items per page: mPosition 17 opens page 2. Java division truncates toward zero, so
        // -1 gives page 0.
        viewPager.setCurrentItem(mPosition / 8);
        // Each rebuild, including every backpack tap, also requests list type 1 from the view
        // model.
        context.viewModel.get_gift_list(1);
    }

    /**
     * Clears the selection and requests list type 2. The pack-list observer then rebuilds the
     * backpack with nothing checked.
     */
    private void resetPackGiftSelection() {
        // 重置背包礼物选中状态
        mPosition = -1;
        context.viewModel.get_gift_list(2);
    }

    /**
     * The alpha is restored and the observers are detached after the popup closes, so later
     * view-model updates no longer touch this popup's views.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);
        for (Runnable remover : mObserverRemovers) {
            remover.run();
        }
        mObserverRemovers.clear();
    }

    /**
     * Requests list type 3; it is used after a send from the regular or nobility tabs.
     */
    private void getGiftList() {
        context.viewModel.get_gift_list(3);
    }

    private void initObserve() {
        // Fresh LiveData, as the box dialogs do, so a pack list or a send-all result left from an earlier window is
        // not replayed into this one (an old pack shown, or the window dismissed and undimmed at once).
        ((RoomViewModel) context.viewModel).setGiftListPopData2(new MutableLiveData<>());
        ((RoomViewModel) context.viewModel).setSendGiftAllResult(new MutableLiveData<>());
        // Updates the balance label whenever refreshed gift data arrives.
        observeUntilDismiss(((RoomViewModel) context.viewModel).getGiftListPopData3(), giftListPop -> mizuan.setText(giftListPop.getIntegral()));
        // Replaces the stored pack list and keeps the selection only if the same gift id is still
        // at the same index. For example, if index 3 was selected and sending emptied that stack
        // so the list now has 3 items, then 3 >= 3, so the selection is cleared and send is
        // disabled.
        observeUntilDismiss(((RoomViewModel) context.viewModel).getGiftListPopData2(), giftListPop -> {
            giftListBean.setUser_pack_gift_list(giftListPop.getUser_pack_gift_list());
            List<UserPackBean> packList = giftListBean.getUser_pack_gift_list();
            if (mCurrentGiftType == 2 && mPosition >= 0
                    && (mPosition >= packList.size() || !mId.equals(packList.get(mPosition).getGid()))) {
                mPosition = -1;
                zengsong.setEnabled(false);
            }
            showBeibaoList();
        });
        // Refreshes the backpack's total-value label.
        observeUntilDismiss(((RoomViewModel)context.viewModel).getGiftListPopData1(), giftListPop -> {
            tv_all_jiazhi.setText("总价值：" + giftListPop.getUser_pack_gift_total_price());
        });
        // A "全部" send from the backpack uses up the whole stack, so the selection is cleared
        // before refetching. A partial backpack send refetches type 2 and keeps the selection,
        // subject to the check in the pack-list observer. Sends from the other tabs refresh type
        // 3.
        observeUntilDismiss(((RoomViewModel) context.viewModel).getSendGiftResult(), o -> {
            if (mCurrentGiftType == 2 && liwushuliang.getText().toString().equals("全部")) {
                zengsong.setEnabled(false);
                resetPackGiftSelection();
            }else if (mCurrentGiftType == 2){
                context.viewModel.get_gift_list(2);
            }else {
                getGiftList();
            }
        });
        // A successful send-all closes the popup; dismiss also removes this observer.
        observeUntilDismiss(((RoomViewModel) context.viewModel).getSendGiftAllResult(), o -> dismiss());
    }

    private void initEvent() {
        mizuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/money").withString("rid", "1").navigation();
            }
        });
        // Sends the whole backpack to one user. Only entries that are selected and have a
        // non-empty head picture count, and exactly one must be chosen.
        quanshua.setOnClickListener(v -> {
            // 全刷
            List<McInfo> data = giftUserAdapter.getData();
            List<McInfo> chooseList = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (McInfo item : data) {
                if (!TextUtils.isEmpty(item.getMc_user_info().getHead_pic()) && item.isSelect()) {
                    stringBuffer.append(item.getMc_user_info().getUid() + ",");
                    chooseList.add(item);
                }
            }
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
                return;
            }
            //一键送出礼物只能选择一个人
            if (chooseList.size() > 1) {
                ToastUtil.showToast(context, "一键送出礼物只能选择一个人！");
                return;
            }
            // The uid string is trimmed of its trailing comma, but sendGiftAll passes only the
            // room id and the chosen user's uid to the view model.
            sendGiftAll(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1), chooseList.get(0), true, true);
        });

        // Collects recipients by the same rule as one-click send, then validates the selection for
        // the active tab before sending.
        zengsong.setOnClickListener(v -> {
            List<McInfo> data = giftUserAdapter.getData();
            List<McInfo> chooseList = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (McInfo item : data) {
                if (!TextUtils.isEmpty(item.getMc_user_info().getHead_pic()) && item.isSelect()) {
                    stringBuffer.append(item.getMc_user_info().getUid() + ",");
                    chooseList.add(item);
                }
            }
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
                return;
            }
            // Drops the trailing comma. For example, uids 7 and 9 build "7,9," and become "7,9".
            String mic_id = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
            switch (mCurrentGiftType) {

                case 0: // 礼物
                    if (mPosition >= giftListBean.getGift_list().size()) {
                        return;
                    }
                    sendGift(mic_id, false);
                    break;
                case 1: // 爵位
                    if (mPosition >= giftListBean.getNobility_gift_list().size()) {
                        return;
                    }
                    sendGift(mic_id, false);
                    break;
                case 2: // 背包
                    if (mPosition == -1) {
                        ToastUtil.showToast(context, "请先选择要送的礼物！");
                        return;
                    }
                    // The pack list may have shrunk since the item was tapped, so an index past
                    // its end stops the send without a message.
                    if (mPosition >= giftListBean.getUser_pack_gift_list().size()) {
                        return;
                    }
                    UserPackBean beanSelected = giftListBean.getUser_pack_gift_list().get(mPosition);
                    //全部送出礼物只能选择一个人
                    if (chooseList.size() > 1 && liwushuliang.getText().toString().equals(("全部"))) {
                        ToastUtil.showToast(context, "全部送出礼物只能选择一个人！");
                        return;
                    }
                    // "全部" means the whole stack count of the selected item; otherwise "x5"
                    // becomes "5".
                    String giftNumber = liwushuliang.getText().toString().equals("全部") ?
                            giftListBean.getUser_pack_gift_list().get(mPosition).getNum() + "" :
                            liwushuliang.getText().toString().replace("x", "").trim();
                    try {
                        // A quantity that is not a number or is larger than the stack shows the
                        // same not-enough toast, clears the selection and rebuilds the backpack
                        // grid.
                        int inputNumber = Integer.valueOf(giftNumber);
                        if (inputNumber > beanSelected.getNum()) {
                            ToastUtil.showToast(context, "当前背包礼物数量不够！");
                            mPosition = -1; // 重置选中
                            showBeibaoList();
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(context, "当前背包礼物数量不够！");
                        mPosition = -1; // 重置选中
                        showBeibaoList();
                        return;
                    }
                    sendGift(mic_id, true);
                    break;
            }

        });

        // Toggles between selecting every entry with a non-empty head picture and deselecting
        // every entry.
        quanmai.setOnClickListener(v -> {
            List<McInfo> list = giftUserAdapter.getData();
            if (quanmai.isSelected()) {
                quanmai.setSelected(false);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                    giftUserAdapter.notifyDataSetChanged();
                }
            } else {
                quanmai.setSelected(true);
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getMc_user_info().getHead_pic())) {
                        list.get(i).setSelect(true);
                    }
                    giftUserAdapter.notifyDataSetChanged();
                }
            }
        });

        // Places the picker at absolute screen coordinates: x = screen width − (87dp + half the
        // popup width), y = screen height − (35dp + popup height). For example, on a 1080-px-wide
        // screen at density 3 with a 200-px-wide popup, x = 1080 − (261 + 100) = 719. imgGift
        // serves only as the anchor view.
        liwushuliang.setOnClickListener(v -> {
            if (giftNumberWindow != null) {
                //测量弹窗大小
                giftNumberWindow.getmMenuView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int popupWidth = giftNumberWindow.getmMenuView().getMeasuredWidth();
                int popupHeight = giftNumberWindow.getmMenuView().getMeasuredHeight();
                int[] location = new int[2];
                //获得位置
                imgGift.getLocationOnScreen(location);
                int x = ScreenDimenUtil.getInstance(context).getScreenWdith() - (ConvertUtils.dp2px(87) + popupWidth / 2);
                int y = ScreenDimenUtil.getInstance(context).getScreenHeight() - (ConvertUtils.dp2px(35) + popupHeight);
                giftNumberWindow.showAtLocation(imgGift,
                        Gravity.LEFT | Gravity.TOP, x, y);


                // The listener is set again on every open, replacing the previous one. The tapped
                // adapter entry is copied into the quantity label as its text.
                giftNumberWindow.getMyGrid().setOnItemClickListener((parent, view1, position, id) -> {
                    giftNumberWindow.dismiss();
                    liwushuliang.setText((CharSequence) giftNumberWindow.getGiftDiaAdapter().getList_adapter().get(position));
                });


            }
        });
        // Ignored if the regular tab is already active. Otherwise it clears the gift id, marks and
        // styles this tab, disables send until a new item is tapped, rebuilds the regular list and
        // resets the quantity to "x1".
        liwu.setOnClickListener(v -> {
            if (mCurrentGiftType == 0) {
                return;
            }
            mId = "";
            resetLiwuSelect();
            liwu.setSelected(true);
            v_line1.setVisibility(View.VISIBLE);
            v_line15.setVisibility(View.GONE);
            v_line2.setVisibility(View.GONE);
            liwu.setTextColor(Color.parseColor("#FFFFFF"));
            juewei.setTextColor(Color.parseColor("#B1B1B1"));
            beibao.setTextColor(Color.parseColor("#B1B1B1"));
            mCurrentGiftType = 0;
            zengsong.setEnabled(false);
            showGiftList(0);
            giftNumberWindow.resetData(false);
            liwushuliang.setText("x1");
            ll_all_liwu_bottom.setVisibility(View.VISIBLE);
            tv_all_jiazhi.setVisibility(View.GONE);
            quanshua.setVisibility(View.INVISIBLE);
        });
        // Same steps as the regular tab, but for the nobility list (type 1).
        juewei.setOnClickListener(v -> {
            if (mCurrentGiftType == 1) {
                return;
            }
            mId = "";
            resetLiwuSelect();
            juewei.setSelected(true);
            v_line1.setVisibility(View.GONE);
            v_line15.setVisibility(View.VISIBLE);
            v_line2.setVisibility(View.GONE);
            liwu.setTextColor(Color.parseColor("#B1B1B1"));
            juewei.setTextColor(Color.parseColor("#FFFFFF"));
            beibao.setTextColor(Color.parseColor("#B1B1B1"));
            mCurrentGiftType = 1;
            zengsong.setEnabled(false);
            showGiftList(1);
            giftNumberWindow.resetData(false);
            liwushuliang.setText("x1");
            ll_all_liwu_bottom.setVisibility(View.VISIBLE);
            tv_all_jiazhi.setVisibility(View.GONE);
            quanshua.setVisibility(View.INVISIBLE);
        });
        // Refuses to open when the backpack is empty. mCurrentGiftType is set to 2 before
        // showBeibaoList, because that method returns early on any other tab. The picker is reset
        // with true here, unlike the gift tabs.
        beibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (giftListBean == null || giftListBean.getUser_pack_gift_list().size() == 0) {
                    ToastUtil.showToast(context, "我的背包空空如也~");
                    return;
                }
                if (mCurrentGiftType == 2) {
                    return;
                }
                liwu.setTextColor(Color.parseColor("#B1B1B1"));
                juewei.setTextColor(Color.parseColor("#B1B1B1"));
                beibao.setTextColor(Color.parseColor("#FFFFFF"));
                v_line1.setVisibility(View.GONE);
                v_line15.setVisibility(View.GONE);
                v_line2.setVisibility(View.VISIBLE);
                quanshua.setVisibility(View.VISIBLE);
                ll_all_liwu_bottom.setVisibility(View.GONE);
                tv_all_jiazhi.setVisibility(View.VISIBLE);
                mPosition = -1;
                mId = "";
                resetLiwuSelect();
                zengsong.setEnabled(false);
                beibao.setSelected(true);
                mCurrentGiftType = 2;
                showBeibaoList();
                giftNumberWindow.resetData(true);
            }
        });
    }


    /**
     * Only the room id and the given user's uid are passed to the view model.
     */
    private void sendGiftAll(String mic_id, McInfo mcInfo, boolean isGift, boolean isRefresh) {
        context.viewModel.send_all_pack_gift(context.getRid(), mcInfo.getMc_user_info().getUid());
    }


    /**
     * Builds the quantity from the label: "x3" becomes "3". "全部" becomes the selected stack's
     * count for the backpack, or an empty string otherwise. The request sends the current mId and
     * the room id.
     */
    private void sendGift(String mic_id, boolean isPack) {
        String number;
        if (!liwushuliang.getText().toString().equals("全部")) {
            number = liwushuliang.getText().toString().replace("x", "").trim();
        } else {
            if (isPack) {
                number = giftListBean.getUser_pack_gift_list().get(mPosition).getNum() + ""; // 背包的全部
            } else {
                number = ""; // 礼物的全部
            }
        }
        context.viewModel.send_gift(mId, context.getRid(), mic_id, number, isPack ? "2" : "1"); // 背包礼物传2 其他传1
    }

    /**
     * Clears the selected state of all three tabs; callers then select the one being opened.
     */
    private void resetLiwuSelect() {
        liwu.setSelected(false);
        juewei.setSelected(false);
        beibao.setSelected(false);
    }

    /**
     * Called by the gift pager adapter when an item is tapped: it records the item's index and id
     * and enables sending.
     */
    @Override
    public void onItemChecked(GiftsBean bean, int position) {
        mPosition = position;
        mId = bean.getGid();
        zengsong.setEnabled(true);
    }

    /**
     * mPosition is set before showBeibaoList, so the rebuilt grid marks only this item and opens
     * on its page. The whole backpack adapter is recreated on each tap.
     */
    @Override
    public void onItemChecked(UserPackBean bean, int position) {
        mPosition = position;
        showBeibaoList();
        mId = bean.getGid();
        zengsong.setEnabled(true);
    }

}
