package ui.dimens

import utils.DensityUtils2

/** Pixels for this many dp, with the display's density, unrounded. */
val Float.dpF: Float
    get() = DensityUtils2.dp2pxF(this)
