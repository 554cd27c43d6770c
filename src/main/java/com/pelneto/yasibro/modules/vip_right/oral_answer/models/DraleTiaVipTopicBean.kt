/*
 * Holds one oral topic with its part and a list of DraleTiaVipTopicQuestionBean; all fields
 * default to null.
 */
package com.pelneto.yasibro.modules.vip_right.oral_answer.models

import androidx.annotation.Keep

@Keep
data class DraleTiaVipTopicBean(
    var oralTopicId: String? = null,
    var oralTopicName: String? = null,
    var part: Int? = null,
    var questionList: ArrayList<DraleTiaVipTopicQuestionBean>? = null,
    var customIsChoose: Boolean? = null
)
