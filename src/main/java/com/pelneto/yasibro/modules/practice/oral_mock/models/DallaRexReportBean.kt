/*
 * Carries one report record as a flat set of mutable, nullable properties that all default to
 * null, so an instance can be created empty and filled field by field. It nests lists of
 * AdviceVOBean, ElriNoAnswerDisassemblyDTO and ScoreDescriptionsBean, and has no behaviour beyond
 * what a data class generates.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexReportBean(
    var addAnswerDate: String? =null,
    var adviceVOList: ArrayList<AdviceVOBean>? =null,
    var appAnswerStatus: Int? =null,
    var examAdvice: String? =null,
    var iFfirstReviewReport: Boolean? =null,
    var ifAnswerDisassemble: Boolean? =null,
    var ifCanAddAnswer: Boolean? =null,
    var ifHasWechat: Boolean? =null,
    var ifUserSendCoupon: Boolean? =null,
    var oralQuestion: String? =null,
    var elriNoAnswerDisassemblyDTOList: List<ElriNoAnswerDisassemblyDTO>? =null,
    var elriNoCode: String? =null,
    var elriNoId: Int? =null,
    var oralTopicName: String? =null,
    var questionNums: Int? =null,
    var recordingId: String? =null,
    var recordingTime: Int? =null,
    var recordingUrl: String? =null,
    var scoreDescriptionsList: ArrayList<ScoreDescriptionsBean>? =null,
    var serviceName: String? =null,
    var serviceType: Int? =null,
    var status: Int? =null,
    var synthesizeScore: Float? =null,
    var systemAvgScore: String? =null,
    var teacherAvatar: String? =null,
    var teacherComment: String? =null,
    var teacherDesc: String? =null,
    var teacherId: Int? =null,
    var teacherName: String? =null,
    var teacherReply: String? =null,
    var teacherReplyDate: String? =null,
    var teacherScore: String? =null,
    var userEvaluation: String? =null,
    var userId: String? =null,
    var userScore: String? =null
)
