/*
 * Feeds a ViewPager one full-size ImageView per imgList entry. instantiateItem builds, loads and
 * adds each page when the pager asks for it, and destroyItem removes it again. Glide loads each
 * image and shows no_tu if loading fails. A tap sends the page's position to the listener given to
 * setAllClickListener.
 */
package com.bellenor.module_my.utils.pic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bellenor.lib_base.R
import com.bellenor.zhoumokaihei.module_my.model.UserAlbumsList
import com.bumptech.glide.Glide

/**
 * Pages of album pictures for the full-screen viewer (FullScreenUtil2): one picture per page, fitted
 * to the screen; a tap on a picture is reported with its position.
 */
class ImgVPAdapter2(private val context: Context, private val imgList: MutableList<UserAlbumsList>) : PagerAdapter() {

    /**
     * Read at the moment of a tap, so a listener set after pages exist still gets their taps;
     * while it is null, taps do nothing.
     */
    private var allClickListener: AllClickListener? = null

    fun setAllClickListener(listener: AllClickListener) {
        allClickListener = listener
    }

    override fun getCount(): Int = imgList.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so an identity comparison
     * matches a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(context).load(imgList[position].image).error(R.mipmap.no_tu).into(imageView)
        imageView.setOnClickListener { allClickListener?.allclick(position) }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    interface AllClickListener {
        fun allclick(pos: Int)
    }
}
