/*
 * Holds one record's fields as nullable mutable properties, each defaulting to null, so an
 * instance can be built empty and filled in later.
 */
package com.pelneto.yasibro.modules.practice.forecast.models

import androidx.annotation.Keep

/**
 * Tells code shrinking to keep this class and its members from being removed or renamed.
 */
@Keep
data class ForecastWriteListBean(
    var createDate: String? = null,
    var expDetailId: Int? = null,
    var id: Int? = null,
    var sort: Int? = null,
    var status: Int? = null,
    var subjectDesc: String? = null,
    var subjectName: String? = null,
    var subjectType: String? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null,
    var viewCount: Int? = null
)
