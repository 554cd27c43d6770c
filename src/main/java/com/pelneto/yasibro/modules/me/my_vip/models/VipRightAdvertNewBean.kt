/*
 * Holds an optional list of VipRightAdvertBean entries, null until set.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class VipRightAdvertNewBean (
    var items: ArrayList<VipRightAdvertBean>? = null,
)
