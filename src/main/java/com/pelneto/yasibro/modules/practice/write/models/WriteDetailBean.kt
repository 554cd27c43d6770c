/*
 * Holds the details of one writing item as a mutable data class whose fields are all nullable and
 * default to null, so an instance can be built with any subset set.
 */
package com.pelneto.yasibro.modules.practice.write.models

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming the class and its fields; since every var feeds
 * equals and hashCode, changing one alters the hash of a stored instance.
 */
@Keep
data class WriteDetailBean(
    var answerCharge: Int? = null,
    var averageScore: Int? = null,
    var averageTimeSpent: Int? = null,
    var createDate: String? = null,
    var difficulty: Int? = null,
    var examType: Int? = null,
    var exercisesCount: Int? = null,
    var id: Int? = null,
    var imageUrl: ArrayList<String>? = null,
    var publishTime: String? = null,
    var sortIndex: Int? = null,
    var source: Int? = null,
    var status: Int? = null,
    var taskCount: Int? = null,
    var topicId: String? = null,
    var topicName: String? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null,
    var useFor: Int? = null,
    var video: String? = null,
    var vip: Boolean? = null,
    var writingId: String? = null,
    var writingOutline: String? = null,
    var writingPart: Int? = null,
    var writingQuestion: String? = null,
    var writingSample: String? = null,
    var writingTitle: String? = null,
    var title: String?=null
)
