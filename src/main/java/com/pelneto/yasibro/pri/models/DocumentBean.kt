/*
 * Holds one document record; every field is nullable and defaults to null, so a no-argument
 * constructor exists.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class DocumentBean(
    var content: String? = null,
    var createDate: String? = null,
    var documentName: String? = null,
    var documentTopic: String? = null,
    var id: Int? = null,
    var logo: String? = null,
    var remark: String? = null,
    var updateDate: String? = null
)
