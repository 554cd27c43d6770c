/*
 * Record extending BaseBean that logs a quantity for one user, with name, avatar and date; every
 * field defaults to null.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class LuckyValueLogBean(
    var createDate: String? = null,
    var quantity: Int? = null,
    var userId: String? = null,
    var userName: String? = null,
    var avatar: String? = null
):BaseBean()
