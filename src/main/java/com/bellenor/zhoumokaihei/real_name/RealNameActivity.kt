/*
 * Collects a user's real name, ID card number, optional bank details and two identity photos, then
 * submits them through RealNameViewModel. Picked photos arrive in onActivityResult and fill pic1
 * and pic2. The submit button validates the text fields. It then either binds at once or, when
 * both photos exist, saves the fields in form and starts a compress-and-upload. The uploaded image
 * list comes back through imgListData, which is merged into form and sent with bindIdentity, and
 * the bindIdentity result closes the screen.
 */
package com.bellenor.zhoumokaihei.real_name

import android.Manifest
import android.content.Intent
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.IDCard
import com.bellenor.lib_base.util.compressToParts
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_real_name.*

@Route(path = "/play/real_name")
class RealNameActivity : BaseDataBindingActivity<RealNameViewModel, ViewDataBinding>() {

    // Local path of the first photo; an empty value means none has been picked yet.
    var pic1 = ""
    var pic2 = ""
    // Holds the fields saved at submit time so the imgListData observer can send them once the
    // upload finishes.
    private var form = HashMap<String, String>()
    // Indexes into [pic1, pic2] of the photos sent for upload.
    private val listPos = mutableListOf<Int>()

    override fun startObserve() {
        viewModel.imgListData.observe(this, Observer {
            // Hides the loading that uploadFile showed, whatever the result.
            disMiss()
            if (it == null) {
                return@Observer
            }

            // Only a two-image result maps onto identity1 and identity2; any other size is dropped
            // and no bind happens.
            if (it.size != 2) {
                return@Observer
            }

            // Copies form so the saved fields stay unchanged; name and number are reread from the
            // inputs, so edits made during the upload are what gets sent.
            val map = HashMap(form)
            map["real_name"] = editName.text.toString()
            map["card_id"] = editNumber.text.toString()
            map["identity1"] = it[0]
            map["identity2"] = it[1]
            viewModel.bindIdentity(map)
        })

        viewModel.bindIdentity.observe(this, Observer {
            // Any emitted value, including null data, closes the screen.
            finish()
        })
    }

    override fun initData() {

    }


    override fun initView() {

    }

    override fun initEvent() {

        iv_xuanzhe1.setOnClickListener {
            showSelectPic(1)
        }

        iv_xuanzhe2.setOnClickListener {
            showSelectPic(2)
        }

        btn_ok.setOnClickListener {
            val name = editName.text.toString()
            val number = editNumber.text.toString()
            if (TextUtils.isEmpty(name)) {
                showToast("请输入姓名！")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(number)) {
                showToast("请输入身份证号！")
                return@setOnClickListener
            } else if (!IDCard.IDCardValidate(number)) {
                showToast("身份证格式不正确！")
                return@setOnClickListener
            }

            // With both photos picked they are uploaded first and sent with these fields (imgListData above).
            val map = hashMapOf<String, String>()
            map["real_name"] = editName.text.toString()
            map["card_id"] = editNumber.text.toString()
            map["bank_name"] =  editNumber3.text.toString()
            map["sub_branch"] =  editNumber4.text.toString()
            map["bank_card"] =  editNumber5.text.toString()
            map["bank_phone"] =  editNumber6.text.toString()
            // With one or both photos missing, the fields are bound at once without identity
            // images.
            if (pic1.isEmpty() || pic2.isEmpty()) viewModel.bindIdentity(map) else { form = map; uploadFile() }
        }

    }

    private fun showSelectPic(type: Int) {
        // The picker opens only if all three permissions are granted; a denial does nothing.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { result ->

                if (result!!) {

                    ImagePicker.getInstance().setSelectLimit(1)    //选中数量限制
                    ImagePicker.getInstance().isMultiMode = false //单选
                    ImagePicker.getInstance().isCrop = false        //不进行裁剪

                    val intent = Intent(this, ImageGridActivity::class.java)
                    // The request code tells onActivityResult which slot to fill: 10011 for the
                    // first photo, 10012 for any other type.
                    startActivityForResult(intent, if (type == 1) 10011 else 10012)
                }
            }
    }

    private fun uploadFile() {
        listPos.clear()
        showLoading()
        val pics = listOf(pic1, pic2)
        // Keeps the indexes of non-empty paths; this is only called with both paths set, so it
        // yields [0, 1], and that order matches identity1 then identity2.
        listPos.addAll(pics.indices.filter { !TextUtils.isEmpty(pics[it]) })
        // On failure the loading is hidden and a toast is shown; on success the compressed parts
        // go to uploadImages.
        compressToParts(listPos.map { pics[it] }, {
            disMiss()
            showToast("图片处理失败！")
        }) { viewModel.uploadImages(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data == null) {
            return
        }

        // Cancelled picks or other result codes leave the current photos unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 10011) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (images == null) {
                    return
                }
                // The select limit is 1, so only the first item is used.
                pic1 = images[0].path
                Glide.with(this).load(images[0].path).into(iv_xuanzhe1)
            }
            if (requestCode == 10012) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (images == null) {
                    return
                }
                pic2 = images[0].path
                Glide.with(this).load(images[0].path).into(iv_xuanzhe2)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_real_name

}
