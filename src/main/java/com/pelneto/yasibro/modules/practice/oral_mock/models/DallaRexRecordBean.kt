/*
 * Holds one oral mock record as a mutable data class; every field is nullable and defaults to
 * null, so an instance can be built with any subset of values, and its review result nests as a
 * DallaRexRecordStateBean.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexRecordBean(
    var createDate: String? = null,
    var oralPaperId: Int? = null,
    var oralTopicNameP1List: ArrayList<String>? = null,
    var oralTopicNameP2: String? = null,
    var questionNums: Int? = null,
    var reportId: Int? = null,
    var reportScore: Float? = null,
    var spendTime: Int? = null,
    var type: Int? = null,
    var typeStr: String? = null,
    var userOralRevieScoreVO: DallaRexRecordStateBean? = null,
    var myExamOralsId: Int? = null,
    var customCanBuy: Boolean? = null

)
