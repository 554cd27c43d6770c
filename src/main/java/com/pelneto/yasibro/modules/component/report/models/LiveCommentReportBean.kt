/*
 * Holds a nullable list of comment strings for a live-comment report.
 */
package com.pelneto.yasibro.modules.component.report.models

import androidx.annotation.Keep

@Keep
data class LiveCommentReportBean(
    var commentList: ArrayList<String>? = null
)
