/*
 * Holds a nullable title and integer icon; @Keep stops shrinking from removing or renaming it.
 */
package com.pelneto.yasibro.modules.me.main.models

import androidx.annotation.Keep

@Keep
data class CommonUserBean(
    var title:String?=null,
    var icon:Int?=null
)
