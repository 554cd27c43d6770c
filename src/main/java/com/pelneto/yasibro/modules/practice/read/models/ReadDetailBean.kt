package com.pelneto.yasibro.modules.practice.read.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/*
*  精读练习详情
*
*
* */

@Keep
data class ReadDetailBean(
    // 答案查看是否收费
    var answerCharge: Int? = null,
    // 答案显示标志
    var answerShowFlag: Boolean? = null,

    // 文章翻译
    var articleTranslation: String? = null,
    // 平均正确率
    var averageAccuracyRate: Float? = null,
    // 平均用时
    var averageTimeSpent: Int? = null,
    // 创建日期
    var createDate: String? = null,

    var difficulty: Int? = null,
    // 考试类型
    var examType: Int? = null,
    // 练习数量
    var exercisesCount: Int? = null,
    var id: Int? = null,
    // 精读所属部分
    var part: Int? = null,
    // 精读的文章
    var passagesContent: String? = null,
    // 精读文章 passageId
    var passagesId: String? = null,
    // 文章问题
    var passagesQuestion: String? = null,
    // 问题数量
    var questionCount: Int? = null,
    // 排序
    var sortIndex: Int? = null,
    // 资源来源
    var source: Int? = null,
    // 状态
    var status: Int? = null,
    // 任务数量
    var taskCount: Int? = null,
    // 任务名称
    var taskName: String? = null,
    // TopicID
    var topicId: String? = null,
    // topic名称
    var topicName: String? = null,
    // 总次数
    var totalNumber: Int? = null,
    // 更新时间
    var updateDate: String? = null,
    // 更新人id
    var updateId: String? = null,
    // 更新人名称
    var updateName: String? = null,
    // 用途
    var useFor: Int? = null,

    var subjectId: Long = 0,

    // 练习类型
    var type: PracticePaperQuestionType? = null,
    // 打点使用ID
    var subjectIdForLog: String = "",

    var customQuestionSubType: Int? = null

) : BaseBean()
