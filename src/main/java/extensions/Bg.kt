package extensions

import android.view.View
import res.DrawableUtils
import style.ViewStyler

/** Rounded background (fill colour, corner radius in px), with a stroke when [strokeWidth] is above 0; see [ViewStyler]. */
fun View.bg(color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

/** See [DrawableUtils.setCornerRadius]. */
fun View.setRadius(size: Int) = DrawableUtils.setCornerRadius(this, size)
