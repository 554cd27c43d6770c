/*
 * Holds a CaiType, a subject id, a flag, a count and a user id, and formats the count for display.
 */
package com.pelneto.yasibro.modules.component.cai

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class CaiBean(
    var caiType: CaiType = CaiType.none,
    var subjectId: String? = null,
    var isCai: Boolean = false,
    var count: Int = 0,
    var praisedUserId: String? = null
) : BaseBean() {

    fun commonCount(): String {
        return when {
            // A zero count shows a fixed label instead of a number.
            count == 0 -> "轻踩"
            // 12345 / 10000.0 gives 1.2345, so this returns 1.2万.
            count >= 10000 -> "%.1f万".format(count / 10000.0)
            else -> count.toString()
        }
    }

}
