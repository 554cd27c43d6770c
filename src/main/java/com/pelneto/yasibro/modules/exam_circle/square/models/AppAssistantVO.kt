/*
 * Holds one assistant entry as a mutable data class, every field nullable and defaulting to null,
 * so it can be built empty and filled later.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

@Keep
data class AppAssistantVO(
    var addWxType: Int? = null,
    var assisId: Int?=null,
    var assisWx: String? = null,
    var eventType: Int? = null,
    var miniAppText: String? = null,
    var miniAppTitle: String? = null,
    var qrCodeUrl: String? = null,
    var signal: String? = null,
    var status: Int? = null,
    var wxPicUrl: String? = null,
    var wxPicUrlMini: String? = null,
    var wxPublicArticleUrl: String? = null
)
