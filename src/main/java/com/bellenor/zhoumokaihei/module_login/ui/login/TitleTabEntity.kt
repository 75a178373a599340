/*
 * Gives the tab layout one tab's title by index into a shared titles list. Both icon getters
 * return 0, and an index past the list's end throws.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import com.flyco.tablayout.listener.CustomTabEntity
import java.util.ArrayList

internal class TitleTabEntity(private val titles: ArrayList<String>, private val index:Int) : CustomTabEntity {
    override fun getTabTitle(): String {
        return titles[index]
    }
    override fun getTabSelectedIcon(): Int {
        return 0
    }
    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
