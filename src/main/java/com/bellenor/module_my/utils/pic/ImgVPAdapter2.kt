package com.bellenor.module_my.utils.pic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.UserAlbumsList

/**
 * Pages of the full-screen album viewer (FullScreenUtil2): one fitted image per album entry; a tap
 * on a page reports its position to the AllClickListener.
 */
class ImgVPAdapter2(private val context: Context, private val imgList: MutableList<UserAlbumsList>) : PagerAdapter() {

    interface AllClickListener {
        fun allclick(pos: Int)
    }

    private var allClickListener: AllClickListener? = null

    fun setAllClickListener(listener: AllClickListener) {
        allClickListener = listener
    }

    override fun getCount(): Int = imgList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(context).load(imgList[position].image).error(R.mipmap.no_tu).into(imageView)
        imageView.setOnClickListener { allClickListener?.allclick(position) }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
