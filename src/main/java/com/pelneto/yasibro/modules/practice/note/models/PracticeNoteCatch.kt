/*
 * Serializable value pairing optional text content with an optional, mutable list of image
 * strings.
 */
package com.pelneto.yasibro.modules.practice.note.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class PracticeNoteCatch(
    var content: String? = null,
    var images: ArrayList<String>? = null
) : Serializable
