/*
 * Holds an oral practice id, a user id and an isCaid flag.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import androidx.annotation.Keep

@Keep
data class OralPracticeCaiBean(
    var oralPracticeId: String? = null,
    var userId: String? = null,
    var isCaid: Boolean = false,
)
