/*
 * RxJava consumer that casts each item to Boolean and otherwise does nothing.
 */
package com.bellenor.module_live.ui.room

import io.reactivex.functions.Consumer

object InitDataConsumer : Consumer<Any>{
    override fun accept(it: Any) {
        accept(it as Boolean)
    }

    fun accept(it: Boolean) {
    }

}
