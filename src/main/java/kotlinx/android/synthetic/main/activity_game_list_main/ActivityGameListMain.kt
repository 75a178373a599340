// Hand-written replacement for what kotlin-android-extensions generated for res/layout/activity_game_list_main.xml.
package kotlinx.android.synthetic.main.activity_game_list_main

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.module_play.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each property runs findViewById again on every read and keeps nothing, so code that reads one
 * view many times should hold it in a local. These ids resolve through module_play's R, not the
 * app's.
 */
val Activity.tv_main_title: TextView get() = findViewById<TextView>(R.id.tv_main_title)
/**
 * The filter views must have these exact classes, or a subclass, in the layout; otherwise reading
 * the property fails with ClassCastException.
 */
val Activity.ll_filter1: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_filter1)
val Activity.ll_filter2: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_filter2)
val Activity.ll_filter3: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_filter3)
val Activity.ll_filter4: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_filter4)
val Activity.tv_filter_all: TextView get() = findViewById<TextView>(R.id.tv_filter_all)
val Activity.tv_filter_price: TextView get() = findViewById<TextView>(R.id.tv_filter_price)
val Activity.tv_filter_num: TextView get() = findViewById<TextView>(R.id.tv_filter_num)
val Activity.tv_filter_sex: TextView get() = findViewById<TextView>(R.id.tv_filter_sex)
/**
 * srl_view and listView require the layout to declare the SmartRefresh and RecyclerView classes
 * named here.
 */
val Activity.srl_view: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_view)
val Activity.listView: RecyclerView get() = findViewById<RecyclerView>(R.id.listView)
