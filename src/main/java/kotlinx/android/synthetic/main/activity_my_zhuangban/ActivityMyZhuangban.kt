// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/activity_my_zhuangban.xml (the ids its callers use).
package kotlinx.android.synthetic.main.activity_my_zhuangban

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.bellenor.zhoumokaihei.R

/**
 * view_pager and tab_layout reuse the names found in the user homepage and community view files,
 * so a caller imports them from one package only. Each read looks the view up again.
 */
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)
val Activity.tab_layout: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.tab_layout)
val Activity.tv_name: TextView get() = findViewById<TextView>(R.id.tv_name)
val Activity.iv_user: ImageView get() = findViewById<ImageView>(R.id.iv_user)
