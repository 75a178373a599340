/*
 * Runs the coin recharge page. initData creates ChargeAdapter for the grid, binds the view model
 * as BR.vm and requests the goods and money data, while the goods-list observer fills the adapter.
 * The grid keeps one pack selected, and the two payment rows act as a pair of radio buttons. The
 * confirm button sends the chosen crid to the view model for a WeChat or Alipay order. The weixin
 * and alipay LiveData then launch the matching payment SDK, and the Alipay result comes back
 * through mHandler to show a toast.
 */
package com.bellenor.zhoumokaihei.module_my.money.bi

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.Wxmodel
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.MyGridView
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.FragmentJinbiBinding
import com.bellenor.zhoumokaihei.module_my.adapter.ChargeAdapter
import com.bellenor.zhoumokaihei.module_my.model.GoodsListBean
import com.bellenor.zhoumokaihei.module_my.model.PayResult

class JinBiFragment : BaseDataBindingFragment<JinBiViewModel, FragmentJinbiBinding>() {

    /**
     * Created in initData; its list_adapter is the one list that holds both what the grid shows
     * and which pack is selected, and the observer and click listeners all read and change it.
     */
    private lateinit var chargeAdapter: ChargeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_jinbi

    override fun initView() {

    }

    override fun startObserve() {
        viewModel.goodsListData.observe(this, object : Observer<ArrayList<GoodsListBean>?> {
            // Clears the list before adding, so each emission replaces the list rather than
            // appending to it; a null list throws at the !! operator.
            override fun onChanged(goodsListBeans: ArrayList<GoodsListBean>?) {
                chargeAdapter.list_adapter.clear()
                chargeAdapter.list_adapter.addAll(goodsListBeans!!)
                chargeAdapter.notifyDataSetChanged()
            }
        })
        viewModel.alipay.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // payV2 waits for the payment flow to finish and returns a result map, so it runs
                // on a new thread, and the map goes back through mHandler.
                val payRunnable = Runnable {
                    val alipay = PayTask(activity)

                    val result = alipay.payV2(s, true)

                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                val payThread = Thread(payRunnable)
                payThread.start()
            }
        })

        viewModel.weixin.observe(this, object : Observer<Wxmodel?> {
            override fun onChanged(wxmodel: Wxmodel?) {
                val api =
                    WXAPIFactory.createWXAPI(activity, null)
                api.registerApp("YOUR_WX_APP_ID")
                // A PayReq is built from the server's order fields only when WeChat is installed;
                // otherwise the user just gets a toast.
                if (api.isWXAppInstalled) {
                    val request =
                        PayReq()
                    request.appId = "YOUR_WX_APP_ID"
                    request.partnerId = wxmodel!!.partnerid
                    request.prepayId = wxmodel.prepayid
                    request.nonceStr = wxmodel.noncestr
                    // PayReq holds the timestamp as a String, so the model's value is converted
                    // here.
                    request.timeStamp = wxmodel.timestamp.toString()
                    request.packageValue = wxmodel.packageX
                    request.sign = wxmodel.sign

                    api.sendReq(request)
                } else {
                    showToast("请您先安装微信客户端！")
                }
            }

        })
    }

    override fun initData() {
        chargeAdapter = ChargeAdapter(activity)
        requireView().findViewById<MyGridView>(R.id.myGrid).adapter = chargeAdapter
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.getMoneyData()
        // The current user's uid is sent as a string to request that user's data.
        viewModel.loadData(UserManager.user.uid.toString())
    }

    override fun initEvent() {
        // Tapping this row checks checkbox2 and unchecks checkbox, and the other row's listener
        // does the reverse, so after any tap exactly one of them is checked and the backgrounds
        // swap to match.
        requireView().findViewById<RelativeLayout>(R.id.textVx).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                requireView().findViewById<CheckBox>(R.id.checkbox2).isChecked = true
                requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = false
                requireView().findViewById<RelativeLayout>(R.id.textVx)
                    .setBackgroundResource(R.drawable.shape_red_yuanjiao)
                requireView().findViewById<RelativeLayout>(R.id.textZfb)
                    .setBackgroundResource(R.drawable.shape_red_boild_yuanjiao)

            }
        })

        requireView().findViewById<RelativeLayout>(R.id.textZfb).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireView().findViewById<CheckBox>(R.id.checkbox2).isChecked = false
                requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = true
                requireView().findViewById<RelativeLayout>(R.id.textVx)
                    .setBackgroundResource(R.drawable.shape_red_boild_yuanjiao)
                requireView().findViewById<RelativeLayout>(R.id.textZfb)
                    .setBackgroundResource(R.drawable.shape_red_yuanjiao)
            }
        })

        requireView().findViewById<MyGridView>(R.id.myGrid)
            .setOnItemClickListener(object : AdapterView.OnItemClickListener {

                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val list = chargeAdapter.list_adapter
                    // Tapping the pack that is already selected does nothing. Otherwise all flags
                    // are cleared and only the tapped item is set, e.g. packs 0 to 3 with pack 1
                    // selected, a tap on 3 leaves only 3 selected.
                    if (list[position].isSelect) {

                    } else {
                        for (obj in list) {
                            obj.isSelect = false
                        }
                        list[position].isSelect = true
                        chargeAdapter.notifyDataSetChanged()
                    }
                }

            })
        requireView().findViewById<TextView>(R.id.btn_ok).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val list = chargeAdapter.list_adapter
                    val list_select: ArrayList<GoodsListBean> = ArrayList<GoodsListBean>()
                    // The grid listener keeps at most one item selected, so get(0) below is the
                    // chosen pack.
                    for (data in list) {
                        if (data.isSelect) {
                            list_select.add(data)
                        }
                    }
                    // The checks run in order: with no pack selected the user is asked to pick an
                    // amount; checkbox2 (WeChat path) is tried before checkbox (Alipay path); with
                    // neither checked the user is asked to pick a method, unless either row view
                    // reports isSelected.
                    if (list_select.size > 0) {
                        if (requireView().findViewById<CheckBox>(R.id.checkbox2).isChecked()) {
                            loadWxData(list_select.get(0).crid.toString())
                        } else if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked()) {
                            loadZfbData(list_select.get(0).crid.toString())
                        } else if (requireView().findViewById<RelativeLayout>(R.id.textVx)
                                .isSelected() || requireView().findViewById<RelativeLayout>(R.id.textZfb).isSelected()
                        ) {

                        } else {
                            showToast("请选择充值方式")
                        }
                    } else {
                        showToast("请选择充值金额")
                    }
                }
            })
    }

    /**
     * The order reply comes back through viewModel.weixin, which the observer in startObserve
     * turns into a PayReq.
     */
    private fun loadWxData(crid: String) {
        viewModel.rechargeWxPay(
            UserManager.user.uid.toString(),
            crid,
            "2"
        )
    }

    /**
     * The order string comes back through viewModel.alipay, whose observer starts the PayTask
     * thread.
     */
    private fun loadZfbData(crid: String) {
        viewModel.rechargePay(
            UserManager.user.uid.toString(),
            crid,
            "1"
        )
    }

    /**
     * Marks Alipay result messages so that handleMessage can route them in its when.
     */
    val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so the
     * toasts run there and not on the payment thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            PayResult(
                msg.obj as Map<String, String>
            )
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult =
                        PayResult(
                            msg.obj as Map<String, String>
                        )
                    val resultInfo: String = payResult.result // 同步返回需要验证的信息
                    // The status string is compared exactly as text, and any status other than the
                    // success value shows the retry toast.
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                    } else {
                        showToast("支付失败,请重试")
                    }
                }
                else -> {}
            }
        }
    }
}
