/*
 * Holds nullable picture and redirect-parameter strings, both defaulting to null.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

@Keep
data class InformationDetailNativePageDataBean(
    var pic: String? = null,
    var redirectPara: String? = null
)
