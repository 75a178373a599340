// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/activity_user_homepage.xml (the ids its callers use).
package kotlinx.android.synthetic.main.activity_user_homepage

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bellenor.lib_base.view.CircularImage
import com.flyco.tablayout.SlidingTabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.bellenor.zhoumokaihei.R

/**
 * Every read runs a fresh findViewById in the content view. view_pager and tab_layout share their
 * names with other layout packages, so importing two of those packages into one file would make
 * the names clash.
 */
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)
val Activity.tab_layout: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.tab_layout)
val Activity.iv_follow: ImageView get() = findViewById<ImageView>(R.id.iv_follow)
val Activity.text_vip: TextView get() = findViewById<TextView>(R.id.text_vip)
val Activity.textNianling: TextView get() = findViewById<TextView>(R.id.textNianling)
val Activity.text_xingbie: TextView get() = findViewById<TextView>(R.id.text_xingbie)
/**
 * v_img must be a RoundedImageView and ivvv a lib_base CircularImage in the layout; the getter's
 * cast throws ClassCastException if the layout declares another class there.
 */
val Activity.v_img: RoundedImageView get() = findViewById<RoundedImageView>(R.id.v_img)
val Activity.v_top_bg: ImageView get() = findViewById<ImageView>(R.id.v_top_bg)
val Activity.ivvv: CircularImage get() = findViewById<CircularImage>(R.id.ivvv)
val Activity.iv_gongxian: ImageView get() = findViewById<ImageView>(R.id.iv_gongxian)
val Activity.iv_meili: ImageView get() = findViewById<ImageView>(R.id.iv_meili)
/**
 * The getters are independent of one another, so reading several of them costs one view-tree
 * search each, with no shared lookup.
 */
val Activity.tv_room_name2: TextView get() = findViewById<TextView>(R.id.tv_room_name2)
val Activity.ll_bottom: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_bottom)
val Activity.iv_add_black: ImageView get() = findViewById<ImageView>(R.id.iv_add_black)
val Activity.iv_liaotian: ImageView get() = findViewById<ImageView>(R.id.iv_liaotian)
val Activity.iv_room: ImageView get() = findViewById<ImageView>(R.id.iv_room)
val Activity.fl_room2: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_room2)
