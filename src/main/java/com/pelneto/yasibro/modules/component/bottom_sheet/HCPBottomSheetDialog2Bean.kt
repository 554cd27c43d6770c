/*
 * Holds an optional title and an optional left image Int for a bottom-sheet row.
 */
package com.pelneto.yasibro.modules.component.bottom_sheet

import androidx.annotation.Keep

@Keep
data class HCPBottomSheetDialog2Bean(
    var title: String? = null,
    var leftImage: Int? = null
)
