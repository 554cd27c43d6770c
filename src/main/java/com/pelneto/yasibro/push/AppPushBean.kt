/*
 * Gson target for a push payload; @Keep preserves the matched field names.
 */
package com.pelneto.yasibro.push

import androidx.annotation.Keep

@Keep
data class AppPushBean(
    var type: String? = null,
    var content: AppPushContentBean? = null
)
