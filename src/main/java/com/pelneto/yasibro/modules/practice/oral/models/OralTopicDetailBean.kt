/*
 * Holds a nullable ifCollect flag and a nullable list of OralTopicDetailQuestionBean entries, both
 * null by default.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralTopicDetailBean(
    var ifCollect: Boolean? = null,
    var oralQuestionDetailVOList: ArrayList<OralTopicDetailQuestionBean>? = null,
)
