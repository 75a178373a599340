/*
 * Shows one community post, identified by the "zid" intent extra, together with a paged list of
 * its comments. initData asks the view model for the post and for the first comment page.
 * startObserve binds each LiveData result from the view model to the views. initEvent turns clicks
 * on comment, follow, praise and delete into view model calls, and their results come back through
 * those same observers. The post object held in dynamicData is changed in place after praise and
 * follow results, so the next click on either button sends the opposite action.
 */
package com.bellenor.module_community.ui.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.img.FullScreenUtil
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.lib_base.view.KeybordWindow
import com.bellenor.lib_base.view.MyGridView
import com.bellenor.module_community.R
import com.bellenor.module_community.adapter.OneImageYuanJiaoAdapter
import com.bellenor.module_community.adapter.PingLunListAdapter
import com.bellenor.module_community.databinding.ActivityDongtaiBinding
import com.bellenor.module_community.model.DynamicBean
import com.bellenor.module_community.model.PingLunBean

import org.greenrobot.eventbus.EventBus

/**
 * Opened through ARouter at this path. The post id comes from the "zid" string extra; without it,
 * neither the post request is made nor the zid key added to comment requests.
 */
@Route(path = "/community/detail")
class DongTaiActivity : BaseDataBindingActivity<DongTaiViewModel, ActivityDongtaiBinding>() {

    /**
     * Comment page currently being requested. It is set to 1 after a new comment and to loadedPage
     * + 1 on load more. The pingLunData observer reads it to choose between replacing and
     * appending rows.
     */
    private var page = 1
    /**
     * Last page whose result reached pingLunData, empty results included. Load more builds on this
     * value, so a request that ends without a pingLunData emission is asked for again instead of
     * being skipped.
     */
    private var loadedPage = 1
    private lateinit var pingLunListAdapter: PingLunListAdapter
    override fun getLayoutId(): Int
        = R.layout.activity_dongtai

    override fun initData() {
        // The post is fetched only when the extra is present; its result arrives through
        // dynamicData.
        intent.getStringExtra("zid")?.run { viewModel.get_zone_info(this) }
        pingLunListAdapter = PingLunListAdapter()
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        //添加分割线
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Draws the divider drawable between comment rows of the vertical list.
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.did_gray_dp8))
        mDataBinding.myList1.addItemDecoration(itemDecoration)
        mDataBinding.myList1.layoutManager = manager
        mDataBinding.myList1.adapter = pingLunListAdapter
        mDataBinding.apply {
            // Pull-to-refresh is disabled, so only the load-more gesture fetches further comment
            // pages.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener {
                // Example: with pages 1 and 2 received, loadedPage is 2 and this requests page 3.
                page = loadedPage + 1
                viewModel.get_comment_list(getMap())
            }
        }
        // page starts at 1, so this loads the first comment page, which replaces the list
        // contents.
        viewModel.get_comment_list(getMap())
    }

    override fun initView() {
    }

    override fun startObserve() {
        // After a delete, a plain string event is posted on the default EventBus before the screen
        // closes. Subscribers match on that string value.
        viewModel.deleteZone.observe(this, Observer {
            EventBus.getDefault().post("101111")
            finish()
        })
        // After a new comment, the list is reloaded from page 1 so it is replaced, not appended.
        // The comment count text in dy_comment is not updated here.
        viewModel.commentZone.observe(this, Observer {
            page = 1
            viewModel.get_comment_list(getMap())
        })
        // Ends both the refresh and the load-more indicators, whichever one was running.
        viewModel.`finally`.observe(this, Observer {
            if (mDataBinding.refreshLayout != null) {
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
            }
        })
        // Branches on viewModel.type: 1 marks the post praised and adds one to the count, 2
        // unmarks it and subtracts one. These are the same values the dianzan click passes to
        // praise_zone. Example: praise_num 5 with type 1 shows 6.
        viewModel.praiseAZone.observe(this, Observer {
            if (viewModel.type.value == 1) {
                viewModel.dynamicData.value?.is_praise = 1
                viewModel.dynamicData.value?.praise_num = viewModel.dynamicData.value?.praise_num!! + 1
                findViewById<TextView>(R.id.dy_fabulous).setTextColor(resources.getColor(R.color.colorAccent))
                findViewById<ImageView>(R.id.dianzan_image).setImageResource(R.drawable.dongtai_hudong_yidianzan)
            } else if (viewModel.type.value == 2) {
                viewModel.dynamicData.value?.is_praise = 0
                viewModel.dynamicData.value?.praise_num = viewModel.dynamicData.value?.praise_num!! - 1
                findViewById<TextView>(R.id.dy_fabulous).setTextColor(resources.getColor(R.color.color999999))
                findViewById<ImageView>(R.id.dianzan_image).setImageResource(R.drawable.dongtai_hudong_dianzan)
            }
            findViewById<TextView>(R.id.dy_fabulous).setText("${viewModel.dynamicData.value?.praise_num}")
        })
        // Setting is_follow to 0 makes the next guanzhu_btn click call followData again.
        viewModel.cancelFollowData.observe(this, Observer {
            if (viewModel.dynamicData.value != null) {
                viewModel.dynamicData.value?.is_follow = 0
                findViewById<TextView>(R.id.guanzhu_btn).setTextColor(resources.getColor(R.color.colorAccent))
                findViewById<TextView>(R.id.guanzhu_btn).text = "＋关注"
                findViewById<TextView>(R.id.guanzhu_btn).setBackgroundResource(R.drawable.shape_butt_main_24_boder)
            }
        })
        // Setting is_follow to 1 makes the next guanzhu_btn click call cancelFollowData.
        viewModel.followData.observe(this, Observer {
            if (viewModel.dynamicData.value != null) {
                viewModel.dynamicData.value?.is_follow = 1
                findViewById<TextView>(R.id.guanzhu_btn).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.guanzhu_btn).text = "已关注"
                findViewById<TextView>(R.id.guanzhu_btn).setBackgroundResource(R.drawable.shape_butt_main_24)

            }
        })
        // Page 1 empty: shows the no-data view. A later page empty: leaves the existing rows
        // alone. Non-empty: page 1 replaces the rows and later pages append.
        viewModel.pingLunData.observe(this, Observer<List<PingLunBean>> {
            loadedPage = page
            if (it.isEmpty()) {
                if (page == 1) {
                    mDataBinding.llNodata.visibility = View.VISIBLE
                    mDataBinding.myList1.visibility = View.GONE
                }
            } else {
                mDataBinding.llNodata.visibility = View.GONE
                mDataBinding.myList1.visibility = View.VISIBLE
                if (page == 1) {
                    pingLunListAdapter.setNewData(it)
                } else {
                    pingLunListAdapter.addData(it)
                }
            }
        })
        // Rebinds every post view each time the post is emitted. Both image views are made visible
        // first, then the branch below hides the one that does not apply.
        viewModel.dynamicData.observe(this, Observer<DynamicBean> {
            findViewById<RoundedImageView>(R.id.dy_oneimage_iv).visibility = View.VISIBLE
            findViewById<MyGridView>(R.id.dy_image_recyc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dy_name_text).text = it.nick_name
            if (!TextUtils.isEmpty(it.head_pic)) {
                Glide.with(this)
                        .load(it.head_pic)
                        .placeholder(R.mipmap.no_tu)
                        .error(R.mipmap.no_tu)
                        .into(findViewById<CircularImage>(R.id.dy_head_image))
            }
            findViewById<TextView>(R.id.dy_content_tv).text = it.content
            // The author's uid is compared with the signed-in user's. For one's own post the
            // delete icon replaces the follow button.
            if (it.uid.toLong() == UserManager.user.uid) {
                findViewById<TextView>(R.id.guanzhu_btn).visibility = View.GONE
                findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.delete).visibility = View.GONE
                findViewById<TextView>(R.id.guanzhu_btn).visibility = View.VISIBLE
            }
            if (it.is_follow == 1) {
                findViewById<TextView>(R.id.guanzhu_btn).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.guanzhu_btn).text = "已关注"
                findViewById<TextView>(R.id.guanzhu_btn).setBackgroundResource(R.drawable.shape_butt_main_24)
            } else {
                findViewById<TextView>(R.id.guanzhu_btn).setTextColor(resources.getColor(R.color.colorAccent))
                findViewById<TextView>(R.id.guanzhu_btn).text = "＋关注"
                findViewById<TextView>(R.id.guanzhu_btn).setBackgroundResource(R.drawable.shape_butt_main_24_boder)
            }
            findViewById<TextView>(R.id.dy_fabulous).text = it.praise_num.toString()
            if (it.is_praise == 1) {
                findViewById<TextView>(R.id.dy_fabulous).setTextColor(resources.getColor(R.color.colorAccent))
                findViewById<ImageView>(R.id.dianzan_image).setImageResource(R.drawable.dongtai_hudong_yidianzan)
            } else {
                findViewById<TextView>(R.id.dy_fabulous).setTextColor(resources.getColor(R.color.color999999))
                findViewById<ImageView>(R.id.dianzan_image).setImageResource(R.drawable.dongtai_hudong_dianzan)
            }
            findViewById<TextView>(R.id.dy_comment).text = "" + it.comment_num.toString()
            // One image shows in the single rounded view. Any other non-zero count, four included,
            // fills a three-column grid; the four-image branch does the same as the general one.
            if (it.images.size != 0) {
                if (it.images.size == 1) {
                    // Wraps the single URL in a list so the full-screen viewer can open it at
                    // index 0.
                    val list = ArrayList<String>()
                    list.add(it.images[0])
                    findViewById<MyGridView>(R.id.dy_image_recyc).visibility = View.GONE
                    Glide.with(this)
                            .load(it.images[0])
                            .placeholder(R.mipmap.no_tu)
                            .error(R.mipmap.no_tu)
                            .into(findViewById<RoundedImageView>(R.id.dy_oneimage_iv))
                    findViewById<RoundedImageView>(R.id.dy_oneimage_iv).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            FullScreenUtil.showFullScreenDialog(this@DongTaiActivity, 0, list as List<Any?>?)
                        }
                    })
                } else if (it.images.size == 4) {
                    // A new adapter is made on every emission, so the grid never keeps images from
                    // an earlier post value.
                    val adapter = OneImageYuanJiaoAdapter(this@DongTaiActivity)
                    findViewById<MyGridView>(R.id.dy_image_recyc).numColumns = 3
                    findViewById<MyGridView>(R.id.dy_image_recyc).adapter = adapter
                    adapter.list_adapter.clear()
                    for (i in 0 until it.images.size) {
                        adapter.list_adapter.add(it.images[i])
                    }
                    findViewById<RoundedImageView>(R.id.dy_oneimage_iv).visibility = View.GONE
                    adapter.notifyDataSetChanged()
                    findViewById<MyGridView>(R.id.dy_image_recyc).onItemClickListener = object : AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The tapped grid position is the index the full-screen viewer opens
                            // at.
                            FullScreenUtil.showFullScreenDialog(this@DongTaiActivity, position, adapter.list_adapter)
                        }
                    }
                } else {
                    val adapter = OneImageYuanJiaoAdapter(this@DongTaiActivity)
                    findViewById<MyGridView>(R.id.dy_image_recyc).numColumns = 3
                    findViewById<MyGridView>(R.id.dy_image_recyc).adapter = adapter
                    adapter.list_adapter.clear()
                    for (i in 0 until it.images.size) {
                        adapter.list_adapter.add(it.images[i])
                    }
                    findViewById<RoundedImageView>(R.id.dy_oneimage_iv).visibility = View.GONE
                    adapter.notifyDataSetChanged()
                    findViewById<MyGridView>(R.id.dy_image_recyc).onItemClickListener = object : AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            FullScreenUtil.showFullScreenDialog(this@DongTaiActivity, position, adapter.list_adapter)
                        }
                    }
                }
            } else {
                // With no images, both image views are hidden.
                findViewById<RoundedImageView>(R.id.dy_oneimage_iv).visibility = View.GONE
                findViewById<MyGridView>(R.id.dy_image_recyc).visibility = View.GONE
            }
        })
    }


    override fun initEvent() {

        // Each tap creates a new input popup at the bottom of the screen. On dismiss, the activity
        // window's alpha is reset to 1 so it is fully opaque again.
        findViewById<LinearLayout>(R.id.pinglun).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val window = KeybordWindow(this@DongTaiActivity)
                window.showAtLocation(findViewById<LinearLayout>(R.id.pinglun),
                        Gravity.BOTTOM, 0, 0)
                window.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        val lp = this@DongTaiActivity.window.attributes
                        lp.alpha = 1.0f
                        this@DongTaiActivity.window.attributes = lp
                    }
                })
                window.btn_ok.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Empty input shows a toast and keeps the popup open. Non-empty text is
                        // sent with the post's zid only if the post has loaded. The result reloads
                        // the list through commentZone.
                        val text = window.editMessage.text.toString()
                        if (!TextUtils.isEmpty(text)) {
                            viewModel.dynamicData.value?.apply {
                                viewModel.comment_zone(zid.toString(), text)
                            }
                            window.dismiss()
                        } else
                            showToast("请输入内容！")
                    }
                })
            }
        })
        findViewById<TextView>(R.id.guanzhu_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Follows or unfollows the post's author depending on the current is_follow. The
                // result updates the button through followData or cancelFollowData.
                viewModel.dynamicData.value?.apply {
                    if (is_follow == 1) viewModel.cancelFollowData(uid.toString()) else viewModel.followData(uid.toString())
                }
            }
        })
        findViewById<LinearLayout>(R.id.dianzan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends 2 to cancel an existing praise and 1 to praise. The result is handled by
                // the praiseAZone observer.
                viewModel.dynamicData.value?.apply {
                    if (is_praise == 1) viewModel.praise_zone(zid.toString(), 2) else viewModel.praise_zone(zid.toString(), 1)
                }

            }
        })
        findViewById<ImageView>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses the intent extra directly, so this works before dynamicData has loaded.
                viewModel.delete_zone(intent.getStringExtra("zid").toString())
            }
        })

    }

    /**
     * Builds the comment request from the current page, a fixed limit of 15, and the zid when
     * present. Example: page 2 gives page "2", page_limit "15" and zid.
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["page"] = "" + page
        map["page_limit"] = "15"
        intent.getStringExtra("zid")?.run { map["zid"] = this }
        return map
    }

}
