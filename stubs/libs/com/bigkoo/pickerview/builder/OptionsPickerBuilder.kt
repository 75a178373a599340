// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): builds an OptionsPickerView. Written in Kotlin
// so that both `build<String>()` and a bare `build()` (PlaceOrderActivity, T not inferable) compile.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var submitText = "确定"
    private var cancelText = "取消"

    fun setSubmitText(text: String): OptionsPickerBuilder {
        submitText = text
        return this
    }

    fun setCancelText(text: String): OptionsPickerBuilder {
        cancelText = text
        return this
    }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, listener, submitText, cancelText)

    @JvmName("buildAny")
    fun build(): OptionsPickerView<Any?> = OptionsPickerView(context, listener, submitText, cancelText)
}
