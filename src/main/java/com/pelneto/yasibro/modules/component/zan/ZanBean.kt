/*
 * Carries a like's target, state and count, and formats that count for display.
 */
package com.pelneto.yasibro.modules.component.zan

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class ZanBean(
    var zanType: ZanType = ZanType.none,
    var subjectId: String? = null,
    var isZan: Boolean = false,
    var count : Int = 0,
    var praisedUserId : String? = null) : BaseBean(){
    /**
     * Gives the label for zero, the raw number below 10000, and otherwise one decimal of 万: 12345
     * gives 1.2345, which shows as 1.2万.
     */
    fun commonCount(): String {
        return when {
            count == 0 -> "点赞"
            count >= 10000 -> String.format("%.1f万",count/10000.0)
            else -> count.toString()
        }
    }
}
