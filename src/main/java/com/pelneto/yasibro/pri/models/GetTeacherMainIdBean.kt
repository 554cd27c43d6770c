/*
 * Holds one nullable integer id, which defaults to null.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

/**
 * Keeps this class and its members when the build shrinks code.
 */
@Keep
data class GetTeacherMainIdBean(
    var id:Int?=null
)
