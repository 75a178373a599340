/*
 * Shows an order screen for one player's game service and places the order. On start it reads pid
 * from the intent, then asks the view model for the game detail and the user's balance; observers
 * fill the views when each result arrives. The plus and minus buttons change buynum and recompute
 * the total from the price text. The game picker swaps pid and the price for another entry of the
 * loaded list. A confirm popup sends pid, buy_num and the typed nickname to create_player_order,
 * and the returned order id opens OrderDetailActivity.
 */
package com.bellenor.module_play.place_order

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.lib_base.view.PuTongWindow
import com.bellenor.module_play.R
import com.bellenor.module_play.model.PlaceOrderGameBean
import com.bellenor.module_play.order_detail.OrderDetailActivity
import java.util.HashMap

@Route(path = "/play2/place_order")
class PlaceOrderActivity : BaseActivity<PlaceOrderViewModel>() {

    /**
     * Set only by the gameDetailData observer; the add button and the game picker do nothing while
     * it is still null.
     */
    var placeOrderGameListBean: PlaceOrderGameBean? = null

    /**
     * Starts as the intent's pid and is replaced when a game is picked, so the order uses the last
     * chosen game.
     */
    var pid = ""

    /**
     * Number of units ordered; the minus button keeps it at 1 or more.
     */
    var buynum = 1

    override fun getLayoutId(): Int = R.layout.activity_place_order

    override fun initData() {
        pid = intent.getStringExtra("pid").toString()
        // pid must be assigned first, since loadGamesDetailData reads the field when it builds its
        // request.
        loadGamesDetailData()
        viewModel.loadMoneyData()
    }

    override fun initEvent() {
        findViewById<RelativeLayout>(R.id.rl_select_game).setOnClickListener {
            showGameListView()
        }
        findViewById<TextView>(R.id.btn_add).setOnClickListener {
            // Until gameDetailData has arrived the price is empty, so the count stays as it is.
            if (placeOrderGameListBean == null) return@setOnClickListener
            buynum++
            findViewById<TextView>(R.id.tv_num).text = buynum.toString()
            // The total is the unit price times the count, held as a Float. For example, a price
            // of "12.5" with buynum 3 shows "37.5".
            findViewById<TextView>(R.id.tv_price_all).text =
                (findViewById<TextView>(R.id.tv_price).text.toString().toFloat() * buynum).toString()
        }
        findViewById<TextView>(R.id.btn_jian).setOnClickListener {
            // At buynum 1 a tap changes nothing. For example, going from 3 to 2 with a price of
            // "10" shows a total of "20.0".
            if (buynum > 1) {
                buynum--
                findViewById<TextView>(R.id.tv_num).text = buynum.toString()
                findViewById<TextView>(R.id.tv_price_all).text =
                    (findViewById<TextView>(R.id.tv_price).text.toString().toFloat() * buynum).toString()
            }
        }
        // An empty nickname stops here with a toast; otherwise the order is sent only after the
        // user confirms in the popup.
        findViewById<TextView>(R.id.btn_xiadan).setOnClickListener {
            if (findViewById<EditText>(R.id.et_play_name).text.toString().isEmpty()) {
                showToast("请输入游戏角色昵称")
                return@setOnClickListener
            } else {
                //下订单
                val window = PuTongWindow(this)
                window.showAtLocation(findViewById<TextView>(R.id.btn_xiadan),
                    Gravity.CENTER, 0, 0)
                val titText = window.getTitText()
                titText.text = "是否确认支付？"
                window.getCancel().setOnClickListener { v: View? ->
                    window.dismiss()
                }
                // The map is built when Sure is tapped, so it carries the pid, buynum and nickname
                // current at that moment.
                window.getSure().setOnClickListener { v: View? ->
                    val map = HashMap<String, String>()
                    map["pid"] = pid
                    map["buy_num"] = buynum.toString()
                    map["game_nick_name"] =
                        findViewById<EditText>(R.id.et_play_name).text.toString()
                    viewModel.create_player_order(map)
                    window.dismiss()
                }
            }
        }
    }

    override fun initView() {
    }

    override fun startObserve() {
        viewModel.run {
            // The total starts equal to the unit price, which matches buynum 1, since the add
            // button is blocked until this data has arrived.
            gameDetailData.observe(this@PlaceOrderActivity) {
                placeOrderGameListBean = it
                loadImage(findViewById<CircularImage>(R.id.iv_play_img),
                    it.palyer_info.head_pic)
                findViewById<TextView>(R.id.iv_play_name).text = it.palyer_info.nick_name
                findViewById<TextView>(R.id.tv_play_name).text = it.palyer_info.game_name
                findViewById<TextView>(R.id.tv_price).text = it.palyer_info.price
                findViewById<TextView>(R.id.tv_price_all).text = it.palyer_info.price
                findViewById<TextView>(R.id.iv_play_id).text =
                    "${it.palyer_info.price}金币/小时"
            }
            // The emitted value is the new order id, passed on as the "oid" extra.
            placeOrderData.observe(this@PlaceOrderActivity) {
                var oid = it

                // Here intent still means the activity's own intent, which holds "uid"; the local
                // val declared on the next line shadows it only from there on.
                sendPrivateMessage(intent.getStringExtra("uid"), "90001")
                val intent = Intent(this@PlaceOrderActivity, OrderDetailActivity::class.java)
                intent.putExtra("oid", oid)
                // OrderDetailActivity receives "type" set to "wanjia" along with the order id.
                intent.putExtra("type", "wanjia")
                startActivity(intent)
            }
            moneyData.observe(this@PlaceOrderActivity) {
                findViewById<TextView>(R.id.textZuanNum).text = it.integral
            }
        }
    }

    /**
     * Returns silently until the detail has loaded or while it has no game list.
     */
    private fun showGameListView() {
        if (placeOrderGameListBean == null) return
        if (placeOrderGameListBean!!.palyer_game_list == null) return
        val dataList = ArrayList<String>()
        val size: Int = placeOrderGameListBean!!.palyer_game_list.size
        // dataList is filled by index in list order, so a picked position indexes palyer_game_list
        // directly.
        for (i in 0 until size) {
            dataList.add(placeOrderGameListBean!!.palyer_game_list[i].game_name)
        }
        val view = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                pid = placeOrderGameListBean!!.palyer_game_list[options1].pid.toString()
                findViewById<TextView>(R.id.tv_play_name).text =
                    placeOrderGameListBean!!.palyer_game_list[options1].game_name
                // Choosing a game replaces the pid and the unit price, and the total follows that
                // price.
                findViewById<TextView>(R.id.tv_price).text =
                    placeOrderGameListBean!!.palyer_game_list[options1].price
                findViewById<TextView>(R.id.tv_price_all).text =
                    (placeOrderGameListBean!!.palyer_game_list[options1].price.toFloat() * buynum).toString()
                findViewById<TextView>(R.id.iv_play_id).text =
                    "${placeOrderGameListBean!!.palyer_game_list[options1].price}金币/小时"
            }).setSubmitText("确定").setCancelText("取消").build<String>()
        // Only the first level is given, so only options1 matters in the listener.
        view.setPicker(dataList, null, null)
        view.show()
    }

    /**
     * 获取游戏详情数据
     */
    private fun loadGamesDetailData() {
        // Uses pid as it stands at call time, which is the intent's value since this runs only
        // from initData.
        val map: MutableMap<String, String> = HashMap()
        map["pid"] = pid
        viewModel.loadData(map)
    }

}
