package com.pelneto.yasibro.modules.practice.oral_review.models

import androidx.annotation.Keep

/**
 * 口语的题目的实体类
 */
@Keep
data class ElriNoTopicBean(
    /**
     * 创建日期
     */
    var createDate: String? = null,
    /**
     * 是否已经批改
     */
    var ifReviewed: Boolean? = null,
    /**
     * 总共的count
     */
    var oralCount: Int? = null,
    /**
     * 所属的catalog
     */
    var oralTopCatalog: Int? = null,
    /**
     * 题目id
     */
    var oralTopicId: String? = null,
    /**
     * 题目的名字
     */
    var oralTopicName: String? = null,
    /**
     * 排序的index
     */
    var sortIndex: Int? = null
)
