package com.pelneto.yasibro.modules.practice.oral_review.models

import androidx.annotation.Keep

/**
 * 口语题目练习的record
 */
@Keep
data class ElriNoTopicPracticeBean (
    /**
     * 创建日期
     */
    var createDate: String? = null,
    /**
     * 是否已经批改
     */
    var ifReviewed: Boolean? = null,
    /**
     * 口语录制的id
     */
    var oralPracticeId: String? = null,
    /**
     * 口语题目的id
     */
    var oralTopicId: String? = null,
    /**
     * 口语题目的名字
     */
    var oralTopicName: String? = null,
    /**
     * 口语链接地址
     */
    var oralUrl: String? = null,
    /**
     * 批改的id
     */
    var reviewId: Int? = null,
    /**
     * 这次口语练习的分数
     */
    var score: Float? = null,
    /**
     * 单位为秒的录制口语的时间
     */
    var seconds: Int? = null,
    /**
     * 用户的主键
     */
    var userId: String? = null,
    /**
     * 用户的昵称
     */
    var userName: String? = null)
