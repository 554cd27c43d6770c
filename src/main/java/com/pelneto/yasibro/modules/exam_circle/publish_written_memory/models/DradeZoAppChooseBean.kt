/*
 * Holds one choosable item whose fields all default to null, so any field not set or not supplied
 * stays null.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models

import androidx.annotation.Keep

@Keep
data class DradeZoAppChooseBean(
    var id: Int? = null,
    var partType: String? = null,
    var code: String? = null,
    var picUrl: String? = null,
    var peopleNums: Int? = null,
)
