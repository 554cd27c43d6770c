/*
 * Carries an audio URL with its seconds count, and both fields start as null.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class UploadAudioBean(
    var audioUrl: String? = null,
    var seconds: Int? = null
)
