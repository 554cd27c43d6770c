package ext

import android.view.View
import style.ViewStyler

/** Background with its own radius per corner, in the order left-top, left-bottom, right-top, right-bottom. */
fun View.setBackgroundColorAndCornerRadii(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setCornerBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** Rounded background with an optional stroke; see [ViewStyler]. */
fun View.setBackgroundColorAndRadius(color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)
