package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class DictBean(
    var key: String? = null,
    var value: String? = null
)
