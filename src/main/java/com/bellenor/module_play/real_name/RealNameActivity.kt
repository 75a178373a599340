/*
 * Collects a real name, an ID card number and two ID card images, then submits them for identity
 * binding in two stages. Tapping an image view asks for camera and storage permissions and opens a
 * single-image picker, and onActivityResult stores the pick in pic1 or pic2. The confirm button
 * validates the input, then uploadFile compresses the images on a worker thread and hands the
 * multipart parts to the view model's uploadImages. When imgListData delivers exactly two strings,
 * the observer sends them with the name and number to bindIdentity, and the bindIdentity result
 * finishes the screen.
 */
package com.bellenor.module_play.real_name

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.IDCard
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_play.R
import kotlinx.android.synthetic.main.activity_real_name.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class RealNameActivity : BaseDataBindingActivity<RealNameViewModel, ViewDataBinding>() {

    /**
     * Local path of the image picked under request code 10011, empty until a pick; btn_ok refuses
     * to upload while either path is empty.
     */
    var pic1: String = ""
    var pic2: String = ""

    override fun initView() {
    }

    override fun startObserve() {
        getViewModel().imgListData.observe(this) {
            // Hides the loading shown by uploadFile before any check, so a null or wrong-sized
            // result still clears it but submits nothing.
            disMiss()
            if (it == null) {
                return@observe
            }
            if (it.size != 2) {
                return@observe
            }

            val params: MutableMap<String, String> = HashMap()
            params["real_name"] = editName.text.toString()
            params["card_id"] = editNumber.text.toString()
            // it[0] and it[1] go to identity1 and identity2 in the order uploadFile appends pic1
            // then pic2; the name and number are read from the fields again at this point.
            params["identity1"] = it[0]
            params["identity2"] = it[1]
            getViewModel().bindIdentity(params)
        }

        // Any value posted here, null included, closes the screen.
        getViewModel().bindIdentity.observe(this) {
            finish()
        }

    }

    override fun initEvent() {
        iv_xuanzhe1.setOnClickListener {
            showSelectPic(1)
        }

        iv_xuanzhe2.setOnClickListener {
            showSelectPic(2)
        }

        // Checks run in order: name, ID number, ID format via IDCard.IDCardValidate, then both
        // images; the first failure shows a toast and stops before uploading.
        btn_ok.setOnClickListener {
            val name = editName.text.toString()
            val idCard = editNumber.text.toString()
            if (TextUtils.isEmpty(name)) {
                showToast("请输入姓名！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCard)) {
                showToast("请输入身份证号！")
                return@setOnClickListener
            }

            if (!IDCard.IDCardValidate(idCard)) {
                showToast("身份证格式不正确！")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(pic1) || TextUtils.isEmpty(pic2)) {
                showToast("请上传身份证正反面！")
                return@setOnClickListener
            }

            uploadFile()
        }
    }


    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name
    }


    private fun showSelectPic(type: Int) {
        val rxPermissions = RxPermissions(this)
        // If any of the three permissions is refused, the emitted value is false and no picker
        // opens.
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
            if (aBoolean) {
                val imagePicker = ImagePicker.getInstance()
                // ImagePicker is a shared instance, so these settings (one image, single mode, no
                // crop) stay in effect for later users of it.
                imagePicker.selectLimit = 1
                ImagePicker.getInstance().isMultiMode = false
                ImagePicker.getInstance().isCrop = false
                val intent = Intent(this, ImageGridActivity::class.java)
                // Type 1 maps to request code 10011 and any other type to 10012; onActivityResult
                // uses the code to decide whether pic1 or pic2 is filled.
                startActivityForResult(
                    intent,
                    if (type == 1) 10011 else 10012
                )
            }
        }
    }

    private val listPos = mutableListOf<Int>()
    private fun uploadFile() {
        listPos.clear()
        // The loading stays up across the worker thread and the upload; it is hidden by the
        // imgListData observer or by the IOException branch.
        showLoading()
        val fileList = mutableListOf<MultipartBody.Part>()
        Thread {
            try {
                if (!TextUtils.isEmpty(pic1)) {
                    // Compression runs synchronously on a worker thread; get() returns one file per
                    // loaded path, so index 0 is this image.
                    val compressPath: File = Luban.with(this)
                        .load(pic1)
                        .get()[0]
                    val requestFile: RequestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        compressPath
                    )
                    // Both images use the same form field name, so the request carries them as two
                    // entries of one repeated field, pic1 first.
                    fileList.add(
                        MultipartBody.Part.createFormData(
                            "file[]",
                            compressPath.name,
                            requestFile
                        )
                    )
                    listPos.add(0)
                }

                if (!TextUtils.isEmpty(pic2)) {
                    val compressPath: File = Luban.with(this)
                        .load(pic2)
                        .get()[0]
                    val requestFile: RequestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        compressPath
                    )
                    fileList.add(
                        MultipartBody.Part.createFormData(
                            "file[]",
                            compressPath.name,
                            requestFile
                        )
                    )
                    listPos.add(1)
                }

                runOnUiThread { getViewModel().uploadImages(fileList) }
            } catch (e: IOException) {
                // If compression throws, only the loading is hidden; nothing is sent and no
                // message is shown.
                runOnUiThread { disMiss() }
            }
        }.start()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an Intent there is no result list to read, so the current pictures stay
        // unchanged.
        if (data == null) {
            return
        }
        // Only the picker's own items result code is handled; other result codes leave pic1 and
        // pic2 as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 10011) {
                val images =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (images == null) {
                    return
                }
                // With selectLimit 1 the first item is the chosen image; its path is shown in the
                // view and kept for uploadFile.
                pic1 = images[0].path
                Glide.with(this)
                    .load(images[0].path)
                    .into(iv_xuanzhe1)
            }
            if (requestCode == 10012) {
                val images =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (images == null) {
                    return
                }
                pic2 = images[0].path
                Glide.with(this)
                    .load(images?.get(0)?.path)
                    .into(iv_xuanzhe2)
            }
        }
    }
}
