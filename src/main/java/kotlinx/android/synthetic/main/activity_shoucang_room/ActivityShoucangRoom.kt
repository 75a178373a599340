// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/activity_shoucang_room.xml (the ids its callers use).
package kotlinx.android.synthetic.main.activity_shoucang_room

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bellenor.zhoumokaihei.R

/**
 * R.id values are app-wide, so which view comes back depends on the activity's current content
 * view, not on this package.
 */
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)
val Activity.smart: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smart)
val Activity.ll_nodata: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_nodata)
