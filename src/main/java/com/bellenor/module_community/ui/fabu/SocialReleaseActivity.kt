/*
 * Screen for composing a community post with text and up to nine pictures. The picture grid shows
 * a list of ImageItems: type 1 entries are chosen pictures, and a trailing type 2 entry is the add
 * button. Tapping the add button asks for camera and storage permission and opens the image
 * picker, whose result arrives in onActivityResult and is appended to tempList and the grid list.
 * Confirming compresses the picked paths and uploads them through the view model. When the
 * uploaded image list comes back, setFaBu builds the post parameters and publishes, and the
 * publish result shows a toast and closes the screen.
 */
package com.bellenor.module_community.ui.fabu

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.baoyz.actionsheet.ActionSheet
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.compressToParts
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_community.R
import com.bellenor.module_community.adapter.FBPicListAdapter
import com.bellenor.lib_base.ui.jubao.FullyGridLayoutManager
import com.bellenor.module_community.databinding.ActivitySocialReleaseBinding
import com.bellenor.lib_base.model.ImageItems

@Route(path = "/community/fabu")
class SocialReleaseActivity :
    BaseDataBindingActivity<SocialReleaseViewModel, ActivitySocialReleaseBinding>() {


    /**
     * Request code used by every picker launch; onActivityResult only handles results that carry
     * it.
     */
    val REQUEST_CODE_SELECT = 100


    //发布图片适配器
    private lateinit var adapter: FBPicListAdapter
    /**
     * Upper bound on pictures; deletion uses maxSelectNum - 1 to detect that the grid was full,
     * and onActivityResult appends the add entry only below this count.
     */
    private var maxSelectNum = 9
    /**
     * Set to tempList.size after each pick; showPop's album branch limits the picker to the
     * remaining maxSelectNum - imageSize slots.
     */
    private var imageSize = 0

    //临时变量
    private var tempList: ArrayList<ImageItem> = ArrayList()
    /**
     * Mirrors tempList as type 1 grid entries at the same indices, which is why deletion removes
     * index i from both.
     */
    private var imageListAll1: ArrayList<ImageItems> = ArrayList()
    /**
     * List handed to the adapter; after a pick or delete it is assigned imageListAll1 itself, so
     * both names refer to one list and the appended add entry lands in imageListAll1 too.
     */
    private var imageListAll2: ArrayList<ImageItems> = ArrayList()

    /**
     * imgListData carries the uploaded image strings, so the loading dialog started in uploadFile
     * is dismissed and the post is published with them; publishZone fires once the publish call
     * returns.
     */
    override fun startObserve() {

        viewModel.imgListData.observe(this, Observer {
            disMiss()
            setFaBu(it)
        })

        viewModel.publishZone.observe(this, Observer {
            showToast("发布成功")
            finish()
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_social_release
    }

    override fun initView() {
        // Copies the current character count of the post text into srTextNum on every change.
        mDataBinding.sorEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    mDataBinding.srTextNum.setText(s.toString().length.toString())
                } catch (e: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        /** 点击添加图标选择图片，每次最多3张  */
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].type == 2) {
                // Grid size minus the add entry is the number already chosen, e.g. 4 pictures
                // leave 9 - 4 = 5 free slots, which are then capped to 3 per pick.
                var maxNum = 9 - (adapter.data.size - 1)
                if (maxNum>3){
                    maxNum = 3
                }
                //拍照权限
                RxPermissions(this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // ImagePicker is a shared singleton, so these settings are applied
                            // before each launch: cropping is off and several pictures may be
                            // picked.
                            ImagePicker.getInstance().selectLimit = maxNum
                            ImagePicker.getInstance().isMultiMode = true
                            ImagePicker.getInstance().isCrop = false
                            val intent = Intent(this@SocialReleaseActivity, ImageGridActivity::class.java)
                            startActivityForResult(intent, REQUEST_CODE_SELECT)
                        }
                    }
            }
        }

    /** 设置删除图片  */
    adapter.setOnItemChildClickListener { _, view, i ->
        if (view.id == R.id.iv_del) {
            // Position i indexes tempList and imageListAll1 alike because picture entries come
            // first and the add entry sits last.
            tempList.removeAt(i)
            imageListAll1.removeAt(i)
            imageListAll2 = imageListAll1
            // Eight left after deleting means the grid held nine with no add entry, so one is
            // appended and the data reset; otherwise the add entry is already there.
            if (tempList.size == maxSelectNum - 1) {// 数量满9张，删除之后显示添加图标
                imageListAll2.add(ImageItems(2, ImageItem()))
                adapter.setNewData(imageListAll2)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }
}

/**
 * Takes the file paths of the first tempList.size grid entries and compresses them into upload
 * parts. With parts, it shows a loading dialog and uploads, and publishing continues from the
 * imgListData observer; with none, it publishes text only. A compression failure only shows a
 * toast.
 */
private fun uploadFile() {
    val paths = (0 until tempList.size).map { imageListAll1[it].image.path }
    compressToParts(paths, { showToast("图片处理失败！") }) { list ->
        if (list.size != 0) {
            showLoading()
            viewModel.uploadImages(list)
        } else {
            setFaBu(null)
        }
    }
}

/**
 * Builds the publish parameters: content only when the text is non-empty, and images only when
 * pictures were chosen, as a comma-joined list, e.g. [a, b] becomes "a,b"; a null list with
 * pictures gives an empty images value.
 */
private fun setFaBu(list: List<String>?) {
    val param = HashMap<String, String>()
    if (!TextUtils.isEmpty(mDataBinding.sorEt.text.toString())) {
        param["content"] = mDataBinding.sorEt.text.toString()
    }

    if (tempList.size != 0) {
        var strings = ""
        list?.let {
            for (i in it.indices) {
                strings += if (TextUtils.isEmpty(strings)) "" else ","
                strings += it[i]
            }
        }
        param["images"] = strings
    }
    viewModel.publish_zone(param)
}

override fun initData() {
    adapter = FBPicListAdapter()
    // Three columns, so nine pictures fill three rows.
    val manager = FullyGridLayoutManager(
        this,
        3,
        GridLayoutManager.VERTICAL, false
    )
    mDataBinding.sorReleaseRv.layoutManager = manager
    mDataBinding.sorReleaseRv.adapter = adapter
    imageListAll2.add(ImageItems(2, ImageItem())) // 代表最后一张添加图片图标
    adapter.setNewData(imageListAll2)
}

override fun initEvent() {
    // The confirm button starts the compress, upload and publish chain.
    mDataBinding.rightConfirm.setOnClickListener {
        uploadFile()
    }

}

/**
 * Offers camera or album in an action sheet. Index 0 opens the picker straight in camera mode via
 * EXTRAS_TAKE_PICKERS; index 1 opens the album limited to the slots left. Both results return
 * under REQUEST_CODE_SELECT.
 */
private fun showPop() {
    ActionSheet.createBuilder(
        this,
        this.supportFragmentManager
    ).setCancelButtonTitle("取消")
        .setOtherButtonTitles(
            "相机",
            "相册"
        )
        .setCancelableOnTouchOutside(true)
        .setListener(object : ActionSheet.ActionSheetListener {
            override fun onDismiss(
                actionSheet: ActionSheet,
                isCancel: Boolean
            ) {

            }

            override fun onOtherButtonClick(
                actionSheet: ActionSheet,
                index: Int
            ) {
                when (index) {
                    0 -> {
                        //拍照权限
                        RxPermissions(this@SocialReleaseActivity)
                            .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe { aBoolean ->
                                if (aBoolean) {
                                    val intent = Intent(
                                        this@SocialReleaseActivity,
                                        ImageGridActivity::class.java
                                    )
                                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true) // 是否是直接打开相机
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                }
                            }
                    }
                    1 -> {
                        //拍照权限
                        RxPermissions(this@SocialReleaseActivity)
                            .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe { aBoolean ->
                                if (aBoolean) {
                                    ImagePicker.getInstance().setSelectLimit(maxSelectNum - imageSize)
                                    ImagePicker.getInstance().setMultiMode(true)
                                    val intent = Intent(
                                        this@SocialReleaseActivity,
                                        ImageGridActivity::class.java
                                    )
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                }
                            }
                    }
                }
            }
        }).show()
}

override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Without a data intent the result is ignored and the grid stays unchanged.
    if (data == null) {
        return
    }
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {

        val imageList: List<ImageItem> = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>

        // Picked items are appended to tempList, so earlier choices are kept and imageSize tracks
        // the total.
        tempList.addAll(imageList)
        imageSize = tempList.size
        if (tempList == null) {
            return
        }
        // The adapter data is cleared, then a type 1 entry is appended for every item in tempList.
        adapter.data.clear()
        for (i in 0 until tempList.size) {
            val imageItem: ImageItem = tempList[i]
            imageListAll1.add(ImageItems(1, imageItem)) //图片
        }
        imageListAll2 = imageListAll1
        // The add entry is appended only while fewer than nine entries exist, e.g. nine pictures
        // leave no add entry.
        if (imageListAll2.size < maxSelectNum) {
            val imageItem = ImageItem()
            imageListAll2.add(ImageItems(2, imageItem))  //添加图标
        }
        adapter.setNewData(imageListAll2)
    }
}
}
