/*
 * Holds an oral practice id and a user id, both null by default.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import androidx.annotation.Keep

@Keep
data class OralPracticeSubmitScoreBean(
    var oralPracticeId: String? = null,
    var userId: String? = null,
)
