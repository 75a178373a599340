/*
 * Loads the signed-in user's profile, lets the user edit nickname, sex, birthday, signature, hobby
 * and avatar, and saves the changes. initData asks the view model for the profile, and the
 * userInfoData observer fills the views and seeds sexStr and imgString. On save, if no new avatar
 * was picked, editUserInfo is called at once with the existing imgString. Otherwise the picked
 * file goes through uploadFile and uploadImages, and the imgListData observer calls editUserInfo
 * with the returned URL. The editFinish observer then updates local storage and the chat user
 * cache, and closes the screen.
 */
package com.bellenor.zhoumokaihei.module_my.edituser

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.baoyz.actionsheet.ActionSheet
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R

import io.rong.imkit.RongIM

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_modify_data.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.litepal.LitePal

@Route(path = "/my/bianji")
class ModifyDataActivity : BaseActivity<ModifyDataViewModel>() {

    /**
     * These three calendars are reused by the birthday picker and reset on each click. If a date
     * string fails to parse, that calendar keeps its previous value.
     */
    var startDate = Calendar.getInstance()
    var endDate = Calendar.getInstance()
    var seleteDate = Calendar.getInstance()

    /**
     * Request code for ImageGridActivity, matched again in onActivityResult.
     */
    val REQUEST_CODE_SELECT = 100

    /**
     * "1" means male and "2" means female, as set by the sex sheet. The value is sent with every
     * edit and is never validated.
     */
    var sexStr = ""

    /**
     * Holds the last date chosen in the birthday picker, formatted as yyyy-MM-dd.
     */
    var nowDate = ""
    /**
     * Images returned by the picker. An empty list means the current avatar is kept, and only the
     * first entry is ever uploaded.
     */
    private val selImageList = ArrayList<ImageItem>()

    /**
     * Avatar URL sent with the edit. It starts as the server's head_pic and is replaced by the
     * first uploaded URL.
     */
    private var imgString = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_data
    }

    override fun initView() {

    }

    override fun startObserve() {
        // Any sex value other than "1" is shown as female here, while sexStr keeps the raw server
        // value.
        viewModel.userInfoData.observe(this, Observer {
            loadImage(head_image, it.head_pic, R.mipmap.ic_launcher_app)
            textSend.setText(it.nick_name)
            sexStr = it.sex
            if (it.sex == "1") {
                sex.text = "男"
            } else {
                sex.text = "女"
            }
            id.text = it.uid
            birthday.text = it.birthday
            imgString = it.head_pic
            tv_qianming.setText(it.autograph)
            tv_aihao.setText(it.hobby)
        })
        // Runs after a successful edit. It updates only the nickname and avatar of the first
        // stored Login row, saves it, and then calls UserManager.initData. It also refreshes the
        // RongIM cache with the new name and avatar Uri so chat views show the change.
        viewModel.editFinish.observe(this, Observer {
            showToast("修改成功")
            val my = io.rong.imlib.model.UserInfo(it.uid.toString(), it.nick_name, Uri.parse(it.head_pic))
            var user = LitePal.findFirst(Login::class.java)
            user.nick_name = it.nick_name
            user.head_pic = it.head_pic
            user.save()
            UserManager.initData()
            RongIM.getInstance().refreshUserInfoCache(my)
            finish()
        })
        // This is the second half of saving with a new avatar. The form fields are read again at
        // upload completion, not reused from the click, and an empty URL list ends without saving.
        viewModel.imgListData.observe(this, Observer {
            if (it.isEmpty()) {
                return@Observer
            }
            val userName = textSend.text.toString().trim()
            val birthday = birthday.text.toString().trim()
            val autograph = tv_qianming.text.toString().trim()
            val hobby = tv_aihao.text.toString().trim()
            imgString = it[0]
            viewModel.editUserInfo(imgString, userName, sexStr, birthday, autograph, hobby)
        })
    }

    override fun initData() {
        viewModel.loadUserInfo()
    }

    override fun initEvent() {
        // Sheet index 0 maps to "1" and index 1 maps to "2". Cancelling or tapping outside leaves
        // sexStr and the label unchanged.
        rl_sex.setOnClickListener {
            ActionSheet.createBuilder(this, this.supportFragmentManager)
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(object : ActionSheet.ActionSheetListener {
                    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                        when (index) {
                            0 -> {
                                sexStr = "1"
                                sex.text = "男"
                            }
                            1 -> {
                                sexStr = "2"
                                sex.text = "女"
                            }
                        }
                    }

                    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
                    }
                }).show()
        }
        // The fields are checked in order: nickname, birthday, signature, hobby. The first empty
        // one shows a toast and aborts the save.
        tv_baocun.setOnClickListener {

            val userName = textSend.text.toString().trim()
            if (TextUtils.isEmpty(userName)){
                showToast("昵称为空")
                return@setOnClickListener
            }

            val birthday = birthday.text.toString().trim()
            if (TextUtils.isEmpty(birthday)){
                showToast("生日为空")
                return@setOnClickListener
            }

            val autograph = tv_qianming.text.toString().trim()
            if (TextUtils.isEmpty(autograph)){
                showToast("签名不能为空")
                return@setOnClickListener
            }

            val hobby = tv_aihao.text.toString().trim()
            if (TextUtils.isEmpty(hobby)){
                showToast("爱好不能为空")
                return@setOnClickListener
            }

            // With no new image, the edit goes straight out. Otherwise the save continues in the
            // imgListData observer once the upload returns.
            if (selImageList.size == 0) {
                viewModel.editUserInfo(imgString, userName, sexStr, birthday, autograph, hobby)
            } else {
                uploadFile(selImageList[0].path)
            }
        }

        head_image.setOnClickListener () {
            showImgPop()
        }

        // The picker allows 1900-01-01 through today in GMT+8 and opens on the current birthday.
        // For example, "1995-06-20" becomes set(1995, 5, 20), because Calendar months start at 0.
        // A NumberFormatException is caught, and the calendar then keeps its earlier value.
        birthday_btn.setOnClickListener {
            val birthDate = birthday.text.toString()
            val currentDate = getTimeYmd()

            val birthDateItem = birthDate.split("-").toTypedArray()
            val currentDateItem = currentDate.split("-").toTypedArray()

            startDate.set(1900, 0, 1)
            try {
                endDate.set(
                    currentDateItem[0].toInt(),
                    currentDateItem[1].toInt() - 1,
                    currentDateItem[2].toInt()
                )
            } catch (e: NumberFormatException) {

                e.printStackTrace()
            }
            try {
                seleteDate.set(
                    birthDateItem[0].toInt(),
                    birthDateItem[1].toInt() - 1,
                    birthDateItem[2].toInt()
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // A chosen date is written into the birthday label, which is what the save handler
            // later reads.
            val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                if (date != null) {
                    nowDate = date.getNowDate()
                    birthday.text = nowDate
                }
            }).setRangDate(startDate, endDate).setDate(seleteDate).build()
            pvTime.show()
        }
    }

    /**
     * 上传文件
     */
    private fun uploadFile(pic: String) {
        // Builds one multipart part named "file[]" that carries the file's name. An empty path
        // builds no part, so no upload happens and nothing is saved.
        val pathList = ArrayList<MultipartBody.Part>()
        val sizeList = ArrayList<Int>()
        if (!TextUtils.isEmpty(pic)) {
            val file = File(pic)
            val imageBody = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file)
            pathList.add(MultipartBody.Part.createFormData("file[]", file.name, imageBody))
            sizeList.add(1)
        }
        if (pathList.size != 0) {
            viewModel.uploadImages(pathList)
        }
    }

    /**显示图片选择弹框**/
    private fun showImgPop() {
        // Both options request camera and storage permissions first, and a denial does nothing.
        // The ImagePicker singleton keeps its settings between calls. Because option 0 sets only
        // isCrop, it inherits whatever selectLimit and mode were set earlier. Option 1 sets single
        // selection with crop and a camera tile. The TAKE extra opens the camera directly.
        ActionSheet.createBuilder(this, this.supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles("拍照", "从手机选择")
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    RxPermissions(this@ModifyDataActivity)
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe { granted ->
                            if (granted) {
                                when (index) {
                                    0 -> {
                                        //拍照
                                        ImagePicker.getInstance().isCrop = true
                                        val intent = Intent(
                                            this@ModifyDataActivity,
                                            ImageGridActivity::class.java
                                        )
                                        intent.putExtra("TAKE", true)
                                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                                    }
                                    1 -> {
                                        //从手机选择
                                        ImagePicker.getInstance().selectLimit = 1
                                        ImagePicker.getInstance().isMultiMode = false
                                        ImagePicker.getInstance().isCrop = true
                                        ImagePicker.getInstance().isShowCamera = true


                                        val intent = Intent(
                                            this@ModifyDataActivity,
                                            ImageGridActivity::class.java
                                        )
                                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                                    }
                                }
                            }
                        }
                }

                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
                }
            }).show()
    }

    /**
     * Formats with the device's default time zone and locale, unlike getTimeYmd, which fixes
     * GMT+8.
     */
    fun Date.getNowDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = this
        val strDate = sdf.format(date)
        return strDate
    }


    /**
     * 获取年月日
     */
    fun getTimeYmd(): String {
        // Today's date in GMT+8, as yyyy-MM-dd. It sets the upper bound of the birthday picker.
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        sdf.timeZone = TimeZone.getTimeZone("GMT+8")
        val timeYmd: String = sdf.format(date)
        return timeYmd
    }

    /**
     * Only RESULT_CODE_ITEMS for REQUEST_CODE_SELECT is handled. A new selection replaces the
     * previous one, and the first image is previewed at once. The upload waits until the user taps
     * save.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {
                val images = data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
                if (images == null) {
                    return
                }
                selImageList.clear()
                selImageList.addAll(images)
                if (selImageList.size > 0) {
                    Glide.with(this).load(selImageList[0].path).into(head_image)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
