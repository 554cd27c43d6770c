/*
 * Pairs a comment policy string with an optional list of OralItemRightBean entries.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexAndReviewInfoBean(
    var commentPolicy: String? = null,
    var oralItemRightList: ArrayList<OralItemRightBean>? = null
)
