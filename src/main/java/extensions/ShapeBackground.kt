package extensions

import android.view.View
import style.ViewStyler

/** Rounded background (fill colour, corner radius in px), with a stroke when [strokeWidth] is above 0; see [ViewStyler]. */
fun View.setShapeBackground(bgColor: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, bgColor, radius, strokeWidth, strokeColor)
