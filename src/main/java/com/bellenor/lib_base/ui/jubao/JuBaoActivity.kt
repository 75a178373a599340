/*
 * Builds a screen where the user picks a type from one grid, adds up to three pictures in another
 * grid, types optional text and submits it all through JuBaoViewModel. Pictures picked in
 * ImagePicker arrive in onActivityResult and are kept twice: as ImageItem objects in tempList, and
 * wrapped as type-1 ImageItems in imageListAll1, which imageListAll2 then points to and which
 * gains a trailing type-2 add slot while fewer than three are chosen. On confirm, uploadFile
 * compresses the pictures, the view model uploads them, and the imgListData observer passes the
 * returned URLs to setFaBu. setFaBu builds the request map and calls publish_zone, whose result
 * closes the screen.
 */
package com.bellenor.lib_base.ui.jubao

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.baoyz.actionsheet.ActionSheet
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.R
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.databinding.ActivityJubaoBinding
import com.bellenor.lib_base.model.ImageItems
import com.bellenor.lib_base.util.compressToParts
import com.bellenor.lib_base.util.showToast

import io.reactivex.functions.Consumer

@Route(path = "/lib/jubao")
class JuBaoActivity : BaseDataBindingActivity<JuBaoViewModel, ActivityJubaoBinding>() {
    lateinit var adapter: JBPicAdapter
    private lateinit var adapter_type: JBTypeAdapter
    /**
     * Set to the picture count after each pick result.
     */
    var imageSize = 0
    val REQUEST_CODE_SELECT = 100
    var maxSelectNum = 3
    /**
     * The picked pictures in pick order, which is also their order at the front of imageListAll1
     * and in the adapter, so one position indexes all of them.
     */
    private var tempList: ArrayList<ImageItem> = ArrayList()
    private var imageListAll1: ArrayList<ImageItems> = ArrayList()
    /**
     * After a pick or a delete this is reassigned to imageListAll1, so both names refer to one
     * list object and changes to either affect both.
     */
    private var imageListAll2: ArrayList<ImageItems> = ArrayList()

    override fun startObserve() {
        // This stream returns the uploaded image URLs, so loading is dismissed here before setFaBu
        // runs.
        viewModel.imgListData.observe(this, Observer {
            disMiss()
            setFaBu(it)
        })
        viewModel.publishZone.observe(this, Observer {
            showToast("举报成功")
            finish()
        })
        viewModel.juBaoBeans.observe(this, Observer {
            adapter_type.setNewData(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jubao
    }

    override fun initView() {
        adapter.setOnItemClickListener { adapter, _, position ->
            if ((adapter.data[position] as ImageItems).type == 2) {
                // The adapter list holds the pictures plus the add slot, so with one picture the
                // size is 2 and the limit is 3 - (2 - 1) = 2. Tapping the add slot with no
                // pictures gives 3 - 0 = 3.
                var maxSize = 3 - (adapter.data.size - 1)
                if (maxSize > 3) {
                    maxSize = 3
                }
                val rxPermissions = RxPermissions(this@JuBaoActivity)
                rxPermissions
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(Consumer<Boolean> { granted ->
                        if (granted) {
                            // The picker is a shared instance, so limit, multi mode and crop are
                            // set again before each launch. Its result comes back to
                            // onActivityResult under REQUEST_CODE_SELECT.
                            ImagePicker.getInstance().selectLimit = maxSize
                            ImagePicker.getInstance().isMultiMode = true
                            ImagePicker.getInstance().isCrop = false
                            val intent2 = Intent(this@JuBaoActivity, ImageGridActivity::class.java)
                            startActivityForResult(intent2, REQUEST_CODE_SELECT)
                        }
                    })
            }
        }

        // Only pictures show the delete icon, so position is a picture index valid for both
        // tempList and imageListAll1.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                tempList.removeAt(position)
                imageListAll1.removeAt(position)
                imageListAll2 = imageListAll1
                // A list that was full at three pictures had no add slot. When a delete drops it
                // to two, a slot is appended and the list is set again. In every other case the
                // slot is already last, and a refresh is enough.
                if (tempList.size == maxSelectNum - 1) {
                    imageListAll2.add(ImageItems(2, ImageItem()))
                    // The lambda's adapter parameter shadows the field and is star-projected, so
                    // the list is cast to List<Nothing>? to be accepted by setNewData.
                    adapter.setNewData(imageListAll2 as List<Nothing>?)
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    private fun uploadFile() {
        // Reads only the first tempList.size entries, which skips the trailing add slot. With two
        // pictures and the slot, the paths come from indices 0 and 1.
        val paths = (0 until tempList.size).map { imageListAll1[it].image.path }
        compressToParts(paths, { showToast("图片处理失败！") }) { imageFiles ->
            if (imageFiles.size != 0) {
                showLoading()
                viewModel.uploadImages(imageFiles)
            } else {
                setFaBu(null)
            }
        }
    }

    private fun setFaBu(urls: List<String>?) {
        // A pos of -1 means no type cell has been clicked, and submission stops here.
        if (adapter_type.pos == -1) {
            showToast("请选择举报类型")
            return
        }
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(mDataBinding.sorEt.text.toString())) {
            map["content"] = mDataBinding.sorEt.text.toString()
        }
        map["to_uid"] = intent.getStringExtra("uid").toString()
        // The image key is sent only when pictures were picked. The URLs are joined with commas,
        // so ["a", "b"] becomes "a,b".
        if (tempList.size != 0) {
            var str = ""
           if(urls!=null){
               for (i in urls.indices) {
                   str += (if (TextUtils.isEmpty(str)) "" else ",") + urls[i]
               }
           }
            map["image"] = str
        }
        // type_id is taken from the loaded type list at the selected position. If that list has
        // not arrived yet, the key is left out.
        viewModel.juBaoBeans.value?.let {
            map["type_id"] = it[adapter_type.pos].id
        }
        viewModel.publish_zone(map)
    }

    override fun initData() {
        adapter = JBPicAdapter()
        var gridLayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mDataBinding.sorReleaseRv.layoutManager = gridLayoutManager
        mDataBinding.sorReleaseRv.adapter = adapter
        // The grid starts with just the add slot, so the first tap opens the picker.
        imageListAll2.add(ImageItems(2, ImageItem()))
        adapter.setNewData(imageListAll2)


        adapter_type = JBTypeAdapter()
        gridLayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mDataBinding.recyclerView.layoutManager = gridLayoutManager
        mDataBinding.recyclerView.adapter = adapter_type
        // The selection lives in the adapter's pos field, and the whole list is refreshed so the
        // cells can redraw against it.
        adapter_type.setOnItemClickListener { adapter, view, position ->
            adapter_type.pos = position
            adapter_type.notifyDataSetChanged()
        }

        // Loads the type list, which reaches adapter_type through the juBaoBeans observer.
        viewModel.report_list()
    }

    override fun initEvent() {
        mDataBinding.rightConfirm.setOnClickListener {
            uploadFile()
        }
    }

    private fun showPop() {
        ActionSheet.createBuilder(this, this.supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles("相机", "相册")
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}
                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    if (index == 0) {
                        val rxPermissions =
                            RxPermissions(this@JuBaoActivity)
                        rxPermissions
                            .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe(Consumer<Boolean> { granted ->
                                if (granted) {
                                    val intent = Intent(
                                        this@JuBaoActivity,
                                        com.lzy.imagepicker.ui.ImageGridActivity::class.java
                                    )
                                    intent.putExtra("TAKE", true)
                                    startActivityForResult(intent, REQUEST_CODE_SELECT)
                                }
                            })
                    } else if (index == 1) {
                        val rxPermissions =
                            RxPermissions(this@JuBaoActivity)
                        rxPermissions
                            .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe(Consumer<Boolean> { granted ->
                                if (granted) {
                                    ImagePicker.getInstance().selectLimit = maxSelectNum - imageSize
                                    ImagePicker.getInstance().isMultiMode = true
                                    val intent2 = Intent(
                                        this@JuBaoActivity,
                                        com.lzy.imagepicker.ui.ImageGridActivity::class.java
                                    )
                                    startActivityForResult(intent2, REQUEST_CODE_SELECT)
                                }
                            })
                    }
                }
            }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick with no Intent returns before anything changes. Only resultCode 1004
        // with REQUEST_CODE_SELECT is handled.
        if (data == null) return
        when (resultCode) {
            1004 -> {
                if (requestCode == REQUEST_CODE_SELECT) {
                    // New picks are appended, and then the whole wrapped list is rebuilt from
                    // tempList. For example, with one earlier picture and two new ones, tempList
                    // holds 3, imageListAll1 is refilled with 3 type-1 entries, and no add slot is
                    // added because 3 is not below maxSelectNum.
                    tempList.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
                    imageSize = tempList.size
                    // the adapter's data list may be imageListAll1 itself, so this also resets it
                    adapter.getData().clear()
                    for (i in tempList.indices) {
                        val item = tempList[i]
                        imageListAll1.add(ImageItems(1, item))
                    }
                    imageListAll2 = imageListAll1
                    if (imageListAll2.size < maxSelectNum) {
                        imageListAll2.add(ImageItems(2, ImageItem()))
                    }
                    adapter.setNewData(imageListAll2 as List<Nothing>?)

                }
            }
            else -> {
            }
        }
    }
}
