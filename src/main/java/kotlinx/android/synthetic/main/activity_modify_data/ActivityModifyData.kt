// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/activity_modify_data.xml (the ids its callers use).
package kotlinx.android.synthetic.main.activity_modify_data

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bellenor.zhoumokaihei.R

/**
 * Every read repeats the lookup in the activity's content view, so it only finds a view once that
 * layout has been set.
 */
val Activity.head_image: ImageView get() = findViewById<ImageView>(R.id.head_image)
val Activity.textSend: EditText get() = findViewById<EditText>(R.id.textSend)
val Activity.sex: TextView get() = findViewById<TextView>(R.id.sex)
/**
 * As an Activity extension named id, this is what a bare id resolves to in any Activity that
 * imports it.
 */
val Activity.id: TextView get() = findViewById<TextView>(R.id.id)
val Activity.birthday: TextView get() = findViewById<TextView>(R.id.birthday)
val Activity.tv_qianming: EditText get() = findViewById<EditText>(R.id.tv_qianming)
val Activity.tv_aihao: EditText get() = findViewById<EditText>(R.id.tv_aihao)
/**
 * rl_sex and birthday_btn are RelativeLayout views, separate from the sex and birthday TextViews.
 */
val Activity.rl_sex: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_sex)
val Activity.tv_baocun: TextView get() = findViewById<TextView>(R.id.tv_baocun)
val Activity.birthday_btn: RelativeLayout get() = findViewById<RelativeLayout>(R.id.birthday_btn)
