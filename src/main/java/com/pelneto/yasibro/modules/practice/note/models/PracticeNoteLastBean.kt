/*
 * Bean whose fields are all nullable and defaulted, so it can be built empty and filled field by
 * field; here images is a single string, not a list.
 */
package com.pelneto.yasibro.modules.practice.note.models

import androidx.annotation.Keep

@Keep
data class PracticeNoteLastBean(
    var catalog: Int? = null,
    var combinedContent: String? = null,
    var createDate: String? = null,
    var images: String? = null,
    var noteContent: String? = null,
    var noteContentId: String? = null,
    var noteModule: Int? = null,
    var notebookId: Int? = null,
    var part: Int? = null,
    var question: String? = null,
    var topicId: String? = null,
    var topicName: String? = null,
    var updateDate: String? = null,
    var userId: String? = null,
    var userName: String? = null
)
