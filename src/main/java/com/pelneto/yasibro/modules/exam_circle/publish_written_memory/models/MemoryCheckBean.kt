package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models

import androidx.annotation.Keep

/** Reply of the exam-memory check: whether the chosen exam slot is crowded, and the alert shown then. */
@Keep
data class MemoryCheckBean(
    var isCrowded: Boolean = false,
    var alertContent: String = "",
)
