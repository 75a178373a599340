// Hand-written replacement for what kotlin-android-extensions generated for res/layout/activity_real_name.xml.
package kotlinx.android.synthetic.main.activity_real_name

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bellenor.module_play.R

val Activity.editName: EditText get() = findViewById<EditText>(R.id.editName)
val Activity.editNumber: EditText get() = findViewById<EditText>(R.id.editNumber)
val Activity.editNumber3: EditText get() = findViewById<EditText>(R.id.editNumber3)
val Activity.editNumber4: EditText get() = findViewById<EditText>(R.id.editNumber4)
val Activity.editNumber5: EditText get() = findViewById<EditText>(R.id.editNumber5)
val Activity.editNumber6: EditText get() = findViewById<EditText>(R.id.editNumber6)
val Activity.iv_xuanzhe1: ImageView get() = findViewById<ImageView>(R.id.iv_xuanzhe1)
val Activity.iv_xuanzhe2: ImageView get() = findViewById<ImageView>(R.id.iv_xuanzhe2)
val Activity.btn_ok: TextView get() = findViewById<TextView>(R.id.btn_ok)
