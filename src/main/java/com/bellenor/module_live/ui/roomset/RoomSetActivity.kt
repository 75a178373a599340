/*
 * Lets the user edit an existing room's settings, starting from an EnterRoomInfo passed in the
 * intent, which fills the name and notice fields. It also asks the view model for room categories
 * and backgrounds. Observers on the view model's live data build the category tags and the
 * background grid, preselecting the entries that match the room's current cate_id and
 * room_background_id. Saving either submits an edit map at once or, when a new cover was picked,
 * uploads the image first and submits from the upload observer. A successful edit posts an
 * EventBus event and calls backToRoom.
 */
package com.bellenor.module_live.ui.roomset

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.baoyz.actionsheet.ActionSheet
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.FirstEvent
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RoomImgyAdapter
import com.bellenor.module_live.databinding.ActivityRoomSettingBinding
import com.bellenor.module_live.model.RoomBgBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * 房间设置
 */
@Route(path = "/live/RoomSet")
class RoomSetActivity : BaseDataBindingActivity<RoomSetViewModel, ActivityRoomSettingBinding>(){

    /**
     * Assigned in initData before the category and background loads are requested; the observers
     * compare against its cate_id and room_background_id.
     */
    lateinit var mEnterRoom:EnterRoomInfo
    private var roomImgyAdapter: RoomImgyAdapter? = null
    /**
     * Used by both picker launches in showImgPop, and checked in onActivityResult so that only
     * picker results are read.
     */
    val REQUEST_CODE_SELECT = 100

    /**
     * Filled by onActivityResult; only the first item is previewed and uploaded, and an empty list
     * means the existing cover is kept on save.
     */
    private val selImageList: ArrayList<ImageItem> = ArrayList()
    private var imgString: String = ""

    /**
     * Set by the categories observer. Its positions match the tag adapter's, so the save code can
     * map flowlayout's selected indices back to a cate_id.
     */
    lateinit var categorRoomBeans:ArrayList<CategorRoomBean>
    /**
     * Consumes the back key-down and returns to the room through backToRoom; every other key goes
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            backToRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun startObserve() {
        viewModel.roomCategories.observe(this, Observer {
            categorRoomBeans = it
            // A new TagAdapter is built each time the list arrives, inflating one TextView per
            // category that shows its category_name.
            mDataBinding.flowlayout.adapter = object :TagAdapter<CategorRoomBean>(it){
                override fun getView(parent: FlowLayout, position: Int, t: CategorRoomBean): View {
                    val   tv = LayoutInflater.from(this@RoomSetActivity).inflate(
                        R.layout.item_tag_room_type,
                        mDataBinding.flowlayout,
                        false
                    ) as TextView
                    tv.text = t.category_name
                    return tv
                }

            }
            // Preselects the first category whose cate_id equals the room's; if none matches, no
            // tag starts selected.
            for (i in it.indices) {
                if (mEnterRoom.cate_id == it[i].cate_id) {
                    mDataBinding.flowlayout.adapter.setSelectedList(i)
                    break
                }
            }

        })
        viewModel.roomBgBean.observe(this, Observer {
            // Flags each background whose bid equals the room's background id before handing the
            // list to the adapter. The loop variable shadows the observer's list parameter.
            var room_background_id = mEnterRoom.room_background_id
            for (it in it) {
               it.isSlect = TextUtils.equals(it.bid,room_background_id)
            }
            roomImgyAdapter!!.setNewData(it)
        })
        // Runs after uploadImages returns. An empty result is ignored; otherwise name and notice
        // are checked again and the same map as a direct save is sent, with room_cover taken from
        // the first uploaded entry.
        viewModel.imgListData.observe(this, Observer {
            if (it.isEmpty()) return@Observer
            val roomName: String = mDataBinding.edtLoginName.text.toString()
            if (TextUtils.isEmpty(roomName.trim())) {
                showToast("房间名称不能为空")
                return@Observer
            }
            val intro: String = mDataBinding.etGonggao.text.toString().trim()
            if (TextUtils.isEmpty(intro)) {
                showToast("房间公告不能为空")
                return@Observer
            }
            val data = roomImgyAdapter!!.data
            var bgid = ""
            var tyid = ""
            // If no background is flagged, bgid stays empty; if several are, the last flagged one
            // wins.
            for (mean in data) {
                if (mean.isSlect) {
                    bgid = mean.bid
                }
            }
            // Same rule for the category: the last selected index decides tyid, and no selection
            // leaves it empty.
            for (selectedItem in mDataBinding.flowlayout.selectedList) {
                tyid = categorRoomBeans[selectedItem].cate_id
            }
            val map = HashMap<String, String>()
            map["room_name"] = mDataBinding.edtLoginName.text.toString().trim()
            map["room_intro"] = intro
            map["cate_id"] = tyid
            map["room_cover"] = it[0]
            map["room_password"] = mDataBinding.etPass.text.toString().trim()
            map["room_background_id"] = bgid
            map["rid"] = mEnterRoom.rid
            map["tid"] = "4"
            viewModel.user_edit_room(map)
        })
        // Any value from editRoom counts as success: the event is posted before leaving the
        // screen.
        viewModel.editRoom.observe(this, Observer {
            EventBus.getDefault().post(FirstEvent("指定发送","106"))
            backToRoom()
        })
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_room_setting
    }

    override fun initView() {
        roomImgyAdapter = RoomImgyAdapter()
        // Three-column grid; vertical scrolling is always allowed.
        val layoutManager: GridLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = roomImgyAdapter
        // Keeps the selection single: every flag is cleared and then the tapped item is set, so
        // tapping position 2 of five items leaves only item 2 flagged. The whole list is then
        // redrawn.
        roomImgyAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = roomImgyAdapter!!.data
            for (bean in data) {
                bean.isSlect = false
            }
            data[position].isSlect = true
            roomImgyAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // If the extra is missing or of another type, this cast throws and the screen cannot
        // start.
        mEnterRoom = intent.getSerializableExtra("enterRoom") as EnterRoomInfo
        mDataBinding.edtLoginName.setText(mEnterRoom.room_name)
        mDataBinding.etGonggao.setText(mEnterRoom.room_intro)
        imgString = mEnterRoom.room_cover
        // Both results come back through the observers in startObserve, not through return values.
        viewModel.loadRoomCategories()
        viewModel.get_room_background_list()
    }
    override fun initEvent() {
        mDataBinding.ivBaseBack2.setOnClickListener {
           backToRoom()
        }
        mDataBinding.headImage.setOnClickListener {
            showImgPop()
        }
        // The save checks run in this order: trimmed name, then trimmed notice, then the selected
        // background and category are collected.
        mDataBinding.tvBaocun.setOnClickListener {
            val roomName: String = mDataBinding.edtLoginName.text.toString()
            if (TextUtils.isEmpty(roomName.trim())) {
                showToast("房间名称不能为空")
                return@setOnClickListener
            }
            val intro: String = mDataBinding.etGonggao.text.toString().trim()
            if (TextUtils.isEmpty(intro)) {
                showToast("房间公告不能为空")
                return@setOnClickListener
            }
            val data = roomImgyAdapter!!.data
            var bgid = ""
            var tyid = ""
            for (mean in data) {
                if (mean.isSlect) {
                    bgid = mean.bid
                }
            }
            for (selectedItem in mDataBinding.flowlayout.selectedList) {
                tyid = categorRoomBeans[selectedItem].cate_id
            }

            // With no new picture the edit is sent at once with the room's current cover.
            // Otherwise only the first picked image is uploaded, and the imgListData observer
            // finishes the save.
            if (selImageList.size == 0) {
                val map = HashMap<String, String>()
                map["room_name"] = mDataBinding.edtLoginName.text.toString().trim()
                map["room_intro"] = intro
                map["cate_id"] = tyid
                map["room_cover"] = mEnterRoom.room_cover
                map["room_background_id"] = bgid
                map["room_password"] = mDataBinding.etPass.text.toString().trim()
                map["rid"] = mEnterRoom.rid
                map["tid"] = "4"
                viewModel.user_edit_room(map)
            } else {
                uploadFile(selImageList[0].path)
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadFile(pic: String) {
        // Builds at most one multipart part under the field name "file[]", with type
        // multipart/form-data. An empty path adds no part, so no upload is started.
        val parts =
            ArrayList<MultipartBody.Part>()
        val types = ArrayList<Int>()
        if (!TextUtils.isEmpty(pic)) {
            val file = File(pic)
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val part = MultipartBody.Part.createFormData(
                "file[]",
                file.name,
                requestBody
            )
            parts.add(part)
            types.add(1)
        }
        if (parts.size != 0) {
            viewModel.uploadImages(parts)
        }
    }
    /**
     * Index 0 of the action sheet opens the picker in camera mode and index 1 opens the gallery.
     * Both first request camera and storage permissions, and if they are denied nothing is opened.
     * Dismissing the sheet does nothing.
     */
    private fun showImgPop() {
        ActionSheet.createBuilder(
            this,
            supportFragmentManager
        )
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles("拍照", "从手机选择")
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}
                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    RxPermissions(this@RoomSetActivity)
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe { granted ->
                            if (granted) {
                                when (index) {

                                    0 -> {
                                        // 相机
                                        val intent = Intent(
                                            this@RoomSetActivity,
                                            ImageGridActivity::class.java
                                        )
                                        // This extra makes ImageGridActivity start by taking a
                                        // photo instead of showing the gallery grid.
                                        intent.putExtra(
                                            ImageGridActivity.EXTRAS_TAKE_PICKERS,
                                            true
                                        )
                                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                                    }

                                    1 -> {
                                        // 相册
                                        val imagePicker = ImagePicker.getInstance()
                                        // These settings go on the shared ImagePicker instance, so
                                        // they limit the gallery to one image and remain in place
                                        // for later picker launches.
                                        imagePicker.selectLimit = 1
                                        imagePicker.isMultiMode = false
                                        val intent = Intent(
                                            this@RoomSetActivity,
                                            ImageGridActivity::class.java
                                        )
                                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                                    }
                                }
                            }
                        }
                }

            })
            .show()
    }
    /**
     * A null data intent, as when the picker is closed without a choice, returns early and keeps
     * the earlier selection. A matching result replaces selImageList and previews its first image
     * in head_image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            // Unchecked cast: the extra is assumed to be an ArrayList of ImageItem.
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            selImageList.clear()
            selImageList.addAll(images)
            if (selImageList.size > 0) {
                Glide.with(this)
                    .load(selImageList[0].path)
                    .into(findViewById<RoundedImageView>(R.id.head_image))
            }
        }
    }

}
