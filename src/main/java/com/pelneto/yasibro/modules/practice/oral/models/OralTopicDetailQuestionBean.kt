/*
 * Holds one oral practice question with its part, topic and category fields, plus its audio
 * entries in questionOralList.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class OralTopicDetailQuestionBean(
    var hasVideo: Boolean? = null,
    var ifHasExam: Boolean? = null,
    var oralPart: Int? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: Long? = null,
    var oralTopCatalog: Int? = null,
    var oralTopCategoryName: String? = null,
    var oralTopicId: String? = null,
    var oralTopicName: String? = null,
    var questionOralList: ArrayList<OralTopicDetailQuestionOralBean>? = null,
    var hasNote: Boolean? = null,
    var questionPosition: String? = null
) : BaseBean()
