/*
 * Carries one VelviViaBean record's data: counts, dates, place, room, impression text, three part
 * texts with topic lists, integer flags and a UserInfoCommonVO. Every property is nullable and
 * defaults to null, so a partly filled record can still be built.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Keeps this class and its property names from being stripped or renamed by code shrinking.
 */
@Keep
data class VelviViaBean(
    var collectedCount: String? = null,
    var commentCount: String? = null,
    var createDate: String? = null,
    var examDate: String? = null,
    var examPlace: String? = null,
    var impression: String? = null,
    var isCollected: Int? = null,
    var isComment: Int? = null,
    var isPraised: Int? = null,
    var velviViaId: Long? = null,
    var part1: String? = null,
    var part1TopicList: ArrayList<VelviViaTopic>? = null,
    var part2: String? = null,
    var part23TopicList: ArrayList<VelviViaTopic>? = null,
    var part3: String? = null,
    var praisedCount: String? = null,
    var readerCount: String? = null,
    var room: String? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var shareCount: Int? = null
) : BaseBean()
