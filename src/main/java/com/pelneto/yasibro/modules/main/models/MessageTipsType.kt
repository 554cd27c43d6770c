package com.pelneto.yasibro.modules.main.models

import androidx.annotation.Keep

/** Tab whose new-content tip is asked for with getTabTips. */
@Keep
enum class MessageTipsType(val value: Int) {
    circleTab(1),
    paperMemoryTab(2)
}
