/*
 * Holds the detail of one writing-correction record: the submitted writing and its topic, the
 * scores and feedback texts, the remaining answer count and time, and the report link. It has no
 * logic of its own; every property is mutable and nullable with a null default, so any field
 * missing from the source data stays null.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

@Keep
data class ObreTixDetailBean(
    var advice: String? = null,

    //回答剩余次数
    var answerRemainNumber: Int? = null,

    //回答剩余时间
    var answerRemainTime: Int? = null,

    //连贯
    var coherence: String? = null,

    //修正代码
    var correctingCode: String? = null,

    //修正内容
    var correctingContent: String? = null,

    //修正id
    var correctingId: Int? = null,

    //语法
    var grammar: String? = null,

    var ifNotOverAnswer: Boolean? = null,

    //昵称
    var nickName: String? = null,

    //分数详细
    var scoreDetail: String? = null,

    //主题内容
    var subjectContent: String? = null,

    //主题链接
    var subjectUrl: String? = null,

    //综合得分
    var synthesizeScore: Float? = null,

    //目标得分
    var targetWriteGrade: Float? = null,

    //任务回应
    var taskResponse: String? = null,

    //写作内容
    var writingContent: String? = null,

    //写作报告h5链接
    var writingReportH5Url: String? = null,

    //写作类型
    var writingType: Int? = null,

    var createDate: String? = null,

    //Expected return time
    var expecteReturnTime: String? = null,

    var teacherBackReason: String? = null,

    )
