/*
 * Shows a cancelable, centered dialog that pages through album images, opening at a given index
 * and showing a one-based "current/total" counter. Tapping the dialog's content view or an image
 * closes it. The delete icon removes the current image from the caller's own list, so the caller
 * sees the change. It then installs a new adapter over the smaller list, keeps the pager near the
 * same index and refreshes the counter. Page changes also refresh the counter.
 */
package com.bellenor.zhoumokaihei.view.pic

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bellenor.module_my.utils.pic.ImgVPAdapter2
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.UserAlbumsList

object FullScreenUtil2 {

    fun showFullScreenDialog(context: Context, pos: Int, imgList: MutableList<UserAlbumsList>) {
        val dialog = Dialog(context, R.style.big_pic_dialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.CENTER)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root =
            dialog.window!!.decorView.findViewById<View>(android.R.id.content) as ViewGroup

//设置root这个Viewgroup的小大为全屏大小
        val mWindowManager =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // getSize writes the default display's width and height in pixels into point.
        val point = Point()
        val display = mWindowManager.defaultDisplay
        display.getSize(point)

        root.layoutParams = LinearLayout.LayoutParams(point.x, point.y)

        // The content frame is passed only to resolve layout params; attachToRoot is false because
        // setContentView attaches the view later.
        val view = inflater.inflate(R.layout.pop_photo_vp2, root!!, false)
        val imgVp = view!!.findViewById<ViewPager>(R.id.img_vp)
        val img_num = view!!.findViewById<TextView>(R.id.img_num_iv)
        val img_down_iv = view!!.findViewById<ImageView>(R.id.img_down_iv)

        view!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })

        val adapter = ImgVPAdapter2(context, imgList)
        imgVp.adapter = adapter
        imgVp.currentItem = pos
        // The counter is one-based, e.g. pos 2 with 5 images shows "3/5".
        img_num.text = "${pos + 1}/${imgList.size}"
        img_down_iv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This removes the item on the page on screen. A new adapter
                // is built so the pager picks up the smaller list.
                val cur = imgVp.currentItem
                // On an empty list this returns at once, since currentItem is 0 and size is 0.
                if (cur >= imgList.size) return
                imgList.removeAt(cur)
                val adapter = ImgVPAdapter2(context, imgList)
                imgVp.adapter = adapter
                // ViewPager clamps an index past the end, e.g. deleting index 2 of 3 images leaves
                // 2 items and lands on index 1.
                imgVp.currentItem = cur
                // Reads currentItem back instead of cur so the counter shows the clamped page,
                // "2/2" in that example.
                img_num.text = "${imgVp.currentItem + 1}/${imgList.size}"
            }
        })

        imgVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                img_num.text = "${position + 1}/${imgList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Registered on the initial adapter only; adapters built by the delete handler get no such
        // listener.
        adapter.setAllClickListener(object : ImgVPAdapter2.AllClickListener {
            override fun allclick(pos: Int) {
                dialog.dismiss()
            }
        })

        dialog.setContentView(view)

        dialog.show()

    }


}
