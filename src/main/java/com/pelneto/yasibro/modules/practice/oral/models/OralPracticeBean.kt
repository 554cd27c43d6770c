/*
 * Holds one oral practice record, including its question, topic, audio link, author and counts.
 * Every property is nullable and defaults to null, so the bean can be built with no arguments and
 * filled in part. Review scoring sits in a nested OralPracticeReviewBean.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names stay as
 * written. As a data class, equals, hashCode and copy cover every constructor property. Because
 * all of them are var, changing one changes the hash.
 */
@Keep
data class OralPracticeBean(
        var collectedCount: String? = null,
        var createDate: String? = null,
        var displayInfo: String? = null,
        var ifPrivate: Int? = null,
        var isCollected: Boolean? = null,
        var isPraised: Boolean? = null,
        var isVip: Boolean? = null,
        var oralCheck: Int? = null,
        var oralPart: Int? = null,
        var oralPracticeId: String? = null,
        var oralQuestion: String? = null,
        var oralQuestionId: String? = null,
        var oralTopCatalog: Int? = null,
        var oralTopicId: String? = null,
        var oralUrl: String? = null,
        var paperId: String? = null,
        var playtimes: Int? = null,
        var seconds: Int? = null,
        var showStars: Int? = null,
        var status: Int? = null,
        var topic: String? = null,
        var updateId: String? = null,
        var userAvatar: String? = null,
        var userId: String? = null,
        var userName: String? = null,
        var customRecordBelong: String? = null,
        var oralStatus: Int? = null,
        var catalog: Int? = null,
        var ifReduced: Boolean? = null,
        var reduceStars: Int? = null,
        var commentScore: OralPracticeReviewBean? = null,
) : BaseBean() {
}
