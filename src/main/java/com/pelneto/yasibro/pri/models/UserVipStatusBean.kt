/*
 * Carries one nullable Int status, null by default and kept by @Keep.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class UserVipStatusBean(
    var status: Int? = null,
)
