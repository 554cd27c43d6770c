/*
 * Mutable data holder for one oral-topic row, kept from shrinking: its exam part (part1 by
 * default), optional id, name and catalog number, and a selection flag.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType

@Keep
data class RallaRiaTopicItemBean(
    var examPartType: ExamPartType = ExamPartType.part1,
    var oralTopicId: String? = null,
    var oralTopicName: String? = null,
    var oralTopCatalog: Int? = null,
    var isChoose: Boolean = false
)
