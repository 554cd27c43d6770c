package extensions

import android.view.View
import res.DrawableUtils
import style.ViewStyler

/** Rounded background (fill colour, corner radius in px), with a stroke when [strokeWidth] is above 0; see [ViewStyler]. */
fun View.bg(color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

/** See [DrawableUtils.setCornerRadius]. */
fun View.setRadius(size: Int) = DrawableUtils.setCornerRadius(this, size)

/** Background with a radius for each corner (px); see [ViewStyler]. */
fun View.setBackgroundWithCorner(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** Rounded fill in [normalColor] with corner radius [cor] (px); see [ViewStyler]. */
fun View.setIconBGColor(normalColor: Int, cor: Number) = ViewStyler.setRoundBackground(this, normalColor, cor)

/** Filled round background (the selected/unselected tab look). */
fun View.setUpView(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)
