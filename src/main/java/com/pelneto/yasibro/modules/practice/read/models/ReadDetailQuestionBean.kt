/*
 * Holds one question record as a data class whose fields are all mutable, nullable and default to
 * null, so an instance can be built from any subset of values, with question and answer each
 * stored both as text and as a separate JSON string.
 */
package com.pelneto.yasibro.modules.practice.read.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so any lookup of
 * them by name at runtime still finds them.
 */
@Keep
data class ReadDetailQuestionBean(
    var answer:           String? = null,
    var answerJson:       String? = null,
    var checkState:       Int? = null,
    var createDate:       String? = null,
    var question:         String? = null,
    var questionCount:    Int? = null,
    var questionId:       String? = null,
    var questionJson:     String? = null,
    var questionNavigation:  String? = null,
    var questionType:     Int? = null,
    var sortIndex:        Int? = null,
    var source:           Int? = null,
    var subjectId:        Int? = null,
    var subjectType:      Int? = null,
    var updateDate:       String? = null,
    var updateId:         String? = null,
    var updateName:       String? = null
)
