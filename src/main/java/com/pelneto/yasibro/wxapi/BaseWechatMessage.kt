/*
 * Holds optional message fields, each null unless set; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.pelneto.yasibro.wxapi

import androidx.annotation.Keep

@Keep
data class BaseWechatMessage(
    val assisWx: String? = null,
    val entranceName: Int? = null,
    val guideAssistantId: Long? = null,
    val guidePicUrl: String? = null,
    val guideStatus: Int? = null,
    val guideTitle: String? = null,
    val qrCodeUrl: String? = null
)
