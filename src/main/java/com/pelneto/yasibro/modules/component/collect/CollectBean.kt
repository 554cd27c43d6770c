/*
 * Holds a user's collect (bookmark) state for one subject, with its type, total count and a short
 * display form of that count.
 */
package com.pelneto.yasibro.modules.component.collect

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class CollectBean(
    var collectType: CollectType = CollectType.none,
    var subjectId: String? = null,
    var isCollect:Boolean = false,
    var count: Int = 0,
    var oralPracticeUserId: String? = null,
):BaseBean(){
    /**
     * Zero gives a fixed label instead of a number, and 10000 or more is scaled with one decimal,
     * so 12345 becomes "1.2万".
     */
    fun commonCount() = when {
        count == 0 -> "收藏"
        count >= 10000 -> "%.1f万".format(count / 10000.0)
        else -> count.toString()
    }
}
