/*
 * Holds the same title and left image fields as the other bottom-sheet bean, plus an optional
 * title color.
 */
package com.pelneto.yasibro.modules.component.bottom_sheet

import androidx.annotation.Keep

@Keep
data class HCPBottomSheetDialogBean(
    var title: String? = null,
    var leftImage: Int? = null,
    var titleColor: Int? = null
)
