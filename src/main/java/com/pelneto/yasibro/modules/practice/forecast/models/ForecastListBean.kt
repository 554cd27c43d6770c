/*
 * Carries one forecast list entry; every field is a nullable var defaulting to null, so unset
 * values read as null.
 */
package com.pelneto.yasibro.modules.practice.forecast.models

import androidx.annotation.Keep

/**
 * Equality and hashCode compare all fourteen constructor fields.
 */
@Keep
data class ForecastListBean(
    var contentTitle: String? = null,
    var createDate: String? = null,
    var curPage: Int? = null,
    var expContent: String? = null,
    var expDetailId: Long? = null,
    var experienceId: Int? = null,
    var experienceTitle: String? = null,
    var experienceType: Int? = null,
    var partType: String? = null,
    var smallPicUrl: String? = null,
    var sort: Int? = null,
    var status: Int? = null,
    var viewCount: String? = null,
    var ifSee: Boolean? = null,
)
