/*
 * Shows a user's photo album in a four-column grid, where the album's owner can delete photos and
 * add new ones. initData builds the adapter and asks the view model for the album of the id stored
 * in the arguments, and startObserve reacts to the view model's LiveData. Adding goes through a
 * permission request, the image picker activity and onActivityResult, which uploads the picked
 * files. The strings that come back in imgListData are joined and sent to add_user_albums. The
 * delete and add results both rerun initData, which builds a new adapter and reloads the album.
 */
package com.bellenor.zhoumokaihei.module_my.homepage.sub.pic

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.FragmentPicBinding
import com.bellenor.zhoumokaihei.module_my.adapter.MyPicListAdapter
import com.bellenor.zhoumokaihei.module_my.model.UserAlbumsList
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean
import com.bellenor.zhoumokaihei.view.pic.FullScreenUtil2
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PicFragment :BaseDataBindingFragment<PicViewModel, FragmentPicBinding>(){

    companion object {
        const val REQUEST_CODE_SELECT = 100
    }
    /**
     * An instance method, so callers need a PicFragment first. The from_id it stores is read
     * through requireArguments in showDel and initData, so a fragment built without it throws
     * there.
     */
    fun getIn(from_id:String): PicFragment {
        val fragment=PicFragment()
        val bundle: Bundle = Bundle()
        bundle.putString("from_id",from_id)
        fragment.arguments=bundle;
        return fragment
    }
    lateinit var myPicListAdapter:MyPicListAdapter
    override fun getLayoutId(): Int =R.layout.fragment_pic

    override fun initData() {
        // showDel decides whether the adapter shows delete controls.
        myPicListAdapter= MyPicListAdapter(showDel())
        (requireView().findViewById<RecyclerView>(R.id.rv_pic) as RecyclerView).layoutManager= GridLayoutManager(activity,4)
        (requireView().findViewById<RecyclerView>(R.id.rv_pic) as RecyclerView)?.adapter=myPicListAdapter;

        myPicListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // Sends the album id of the tapped row to the view model.
                    viewModel.delImg(myPicListAdapter.data[position].aid)
                }

            }
        }
        myPicListAdapter.setOnItemClickListener { adapter, view, position ->
            var size = 3
            val data: MutableList<UserAlbumsList> = myPicListAdapter.data
            // A last item of type 2 is the add tile appended in the userData observer, and tapping
            // it opens the picker.
            if (position==data.size-1 && data[data.size-1].type==2){
                // at most 8 pictures in total, at most 3 per pick
                val i = (8 - (data.size - 1))
                if (i>3){

                    size=3
                }else{
                    size=i
                }
                // The picker opens only if both permissions are granted. Otherwise the tap does
                // nothing.
                RxPermissions(this@PicFragment).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    if (it) {

                        ImagePicker.getInstance().selectLimit = size
                        ImagePicker.getInstance().isMultiMode = true
                        ImagePicker.getInstance().isCrop = false//裁剪
                        val intent = Intent(activity, ImageGridActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                    }
                }
            }else {
                // Drops the add tile from the preview list when it is present. Positions stay
                // aligned because the tile is always last.
                var fs = data.subList(0, data.size - 1)
                if (data[data.size - 1].type != 2) {
                    fs = data.subList(0, data.size)
                }
                activity?.let { FullScreenUtil2.showFullScreenDialog(it, position, fs) }
            }
        }
        // A missing id becomes the string "null" here.
        viewModel.loadData(requireArguments().getString("from_id").toString())
    }
    fun showDel():Boolean{
        // True only when viewing the current user's own album. This gates delete icons and the add
        // tile.
        return requireArguments().getString("from_id") == UserManager.getUser().uid.toString()
    }
    override fun startObserve() {

        viewModel.run {
        userData.observe(this@PicFragment, Observer<UserHomePageBean> {
            // Changes the bean's own list. The add tile is added only for the owner and only while
            // there are fewer than 8 photos.
            if (it.user_albums_list.size<8 && showDel()){
                it.user_albums_list.add( UserAlbumsList().apply {
                    type=2
                })

            }
            myPicListAdapter.setNewData(it.user_albums_list)
            // This is only reachable for a visitor, since the owner always has the add tile.
            // Nothing here hides the view again.
            if (it.user_albums_list.size==0){
                (requireView().findViewById<LinearLayout>(R.id.ll_nodata4) as LinearLayout).visibility=View.VISIBLE

            }
        })
            imgListData.observe(this@PicFragment, Observer {
                // Joins the returned strings with commas, for example ["a", "b"] becomes "a,b".
                var t:String=""
                it.forEach {
                    if (t.length==0){
                        t=it
                    }else{
                        t+=","+it
                    }
                }
                viewModel.add_user_albums(t)
            })
            delImgData.observe(this@PicFragment, Observer {
                // After a delete, rebuilds the adapter and reloads the album.
                initData()
            })
            addImgData.observe(this@PicFragment, Observer {

                initData()

            })
        }
    }

    override fun initView() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data, so nothing is uploaded.
        if (data == null) return


        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                val images: ArrayList<ImageItem>? =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
                if (images!=null){
                    val list= ArrayList<MultipartBody.Part>()
                    // Each picked file becomes a part named "file[]" carrying its file name, and
                    // all parts go up in one uploadImages call.
                    for (i in 0..images.size - 1) {
                        val file = File(images[i].path)
                        val requestBody:RequestBody =
                            MediaType.parse("multipart/form-data").let { it1 ->
                                RequestBody.create(
                                    it1,
                                    file
                                )
                            };
                        val multipartBody: MultipartBody.Part = requestBody.let { it1 ->
                            MultipartBody.Part.createFormData(
                                "file[]",
                                file.name,
                                it1
                            )
                        };
                        list.add(multipartBody)
                    }
                    viewModel.uploadImages(list)
                }

            }
        }

    }

    override fun initEvent() {

    }

}
