package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

/**
 * One entry of a topic's question kinds (PaperQuestionBean.questionListTypeList): its kind code,
 * which app.practice.listen.ListenPaperViewModel matches with PaperQuestionInfoBean.chooseKind.
 */
@Keep
data class PaperQuestionKindBean(var type: Kind? = null) {
    @Keep
    data class Kind(var value: Int? = null)
}
