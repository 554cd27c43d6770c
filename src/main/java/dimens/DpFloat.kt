package dimens

import utils.DensityUtils2

/** Pixels for this many dp, with the display's density, unrounded. */
val Float.dpFloat: Float
    get() = DensityUtils2.dp2pxF(this)
