// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/activity_real_name.xml
// (used by the app's and module_play's RealNameActivity). The callers name the text fields as the layout's
// data binding does (ActivityRealNameBinding.editName ...), so those names look up the xml ids edit_name ....
package kotlinx.android.synthetic.main.activity_real_name

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bellenor.zhoumokaihei.R

/**
 * The camel-case names look up snake_case ids (editName reads edit_name) to match the binding's
 * field names. The last three keep the xml names as they stand.
 */
val Activity.editName: EditText get() = findViewById<EditText>(R.id.edit_name)
val Activity.editNumber: EditText get() = findViewById<EditText>(R.id.edit_number)
val Activity.editNumber3: EditText get() = findViewById<EditText>(R.id.edit_number3)
val Activity.editNumber4: EditText get() = findViewById<EditText>(R.id.edit_number4)
val Activity.editNumber5: EditText get() = findViewById<EditText>(R.id.edit_number5)
val Activity.editNumber6: EditText get() = findViewById<EditText>(R.id.edit_number6)
val Activity.iv_xuanzhe1: ImageView get() = findViewById<ImageView>(R.id.iv_xuanzhe1)
val Activity.iv_xuanzhe2: ImageView get() = findViewById<ImageView>(R.id.iv_xuanzhe2)
val Activity.btn_ok: TextView get() = findViewById<TextView>(R.id.btn_ok)
