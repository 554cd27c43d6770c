/*
 * Holds one collected entry as a Kotlin data class with five nullable slots, each typed to a
 * different content bean, plus a collect date string, a numeric collect type and two custom
 * fields, a flag and a string.
 */
package com.pelneto.yasibro.modules.me.my_collect.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean

@Keep
data class MyCollectBean(
    var appCollectExamMemoryVO: PaperMemoryBean? = null,
    var appCollectInformationVO: SquarePageBean? = null,
    var appCollectVelviViaVO: VelviViaBean? = null,
    var appCollectOralPracticeVO: OralPracticeBean? = null,
    var appCollectOralTopicVO: OralTopicBean? = null,
    var collectDate: String? = null,
    var collectType: Int? = null,
    var customIsTimeType: Boolean? = null,
    var customTimeString: String? = null
)
