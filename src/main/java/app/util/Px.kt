package app.util

import utils.DensityUtils2

/** Pixels for this many dp, with the display's density. */
val Float.px: Int
    get() = DensityUtils2.dp2px(this)
