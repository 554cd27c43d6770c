/*
 * Holds one oral practice question record; every field is nullable and defaults to null, so an
 * instance can be built with no arguments and filled in later.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class DallaRexQuestionBean(
    var changePrivacyId: Long? = null,
    var oralPart: Int? = null,
    var oralPracticeId: String? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: String? = null,
    var oralTopCatalog: Int? = null,
    var oralTopCategoryName: String? = null,
    var oralTopicId: String? = null,
    var oralTopicName: String? = null,
    var oralUrl: String? = null,
    var practiceSecond: Int? = null,
    var practiceUrl: String? = null,
    var privacy: Int? = null,
    var seconds: Int? = null,
    var sortIndex: Int? = null,
    var subTaskId: Int? = null,
    var userId: String? = null
)
