/*
 * Holds reading-practice details. Every field is nullable and defaults to null, so it can be built
 * without arguments.
 */
package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

@Keep
data class UserMainReadingDataVO(
    var pathInfo: String? = null,
    var status: Int? = null,
    var subjectId: String? = null,
    var title: String? = null,
    var type: String? = null,
    var subjectIdForLog: String? = null
)
