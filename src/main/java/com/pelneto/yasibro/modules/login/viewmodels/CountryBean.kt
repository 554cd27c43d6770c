package com.pelneto.yasibro.modules.login.viewmodels

import androidx.annotation.Keep

/**
 * 国家/地区
 */
@Keep
data class CountryBean(
    var name:String? = null,
    var zone:String? = null,
    var sortLetters:String? = null,
    var showLetter:Boolean = false
){}
