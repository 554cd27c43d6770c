/*
 * Carries one corpus item with its text, URL and index, plus custom flags and an optional attached
 * DallaRexQuestionBean.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexCorpusBean(
    var corpusText: String? = null,
    var corpusUrl: String? = null,
    var index: Int? = null,
    var customIsOralQuestion: Boolean? = null,
    var customDallaRexQuestionBean: DallaRexQuestionBean? = null,
    var customIsOralTwo: Boolean? = null
)
