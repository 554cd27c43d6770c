/*
 * Mutable holder for twelve nullable values: strings, numbers, a Boolean flag and a nested product
 * bean. Each defaults to null, so an instance can be built with no arguments and filled with any
 * subset of them.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.lesson.live.models.LessonProductByTeacherBean

@Keep
data class LessonLivingTokenBean(
    var accessToken: String? = null,
    var jumpUrl: String? = null,
    var jumpType: String? = null,
    var checkMsg: String? = null,
    var checkResult: Boolean? = null,
    var enablePromotion: Int? = null,
    var promotionEndTime: Int? = null,
    var promotionRedirectType: Int? = null,
    var promotionStartTime: Int? = null,
    var promotionRedirectUrl: String? = null,
    var itemVO: LessonProductByTeacherBean? = null,
    var liveType: Int? = null
)
