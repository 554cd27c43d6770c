/*
 * Holds writing-practice details, including a list of image URL strings. Every field defaults to
 * null.
 */
package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UserMainWritingDataVO(
    var imageUrl: ArrayList<String>? = null,
    var pathInfo: String? = null,
    var status: Int? = null,
    var subjectId: String? = null,
    var title: String? = null,
)
