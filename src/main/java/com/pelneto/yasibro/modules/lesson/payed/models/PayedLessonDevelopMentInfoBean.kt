package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

/**
 * A paid course as its appraise screen shows it: title, description and picture. Fields the
 * reply lacks stay null.
 */
@Keep
data class PayedLessonDevelopMentInfoBean(
    var title: String? = null,
    var description: String? = null,
    var pic: String? = null,
)
