package ui.style

import android.view.View
import style.ViewStyler

/** Corner radii in px, in the order left-top, left-bottom, right-top, right-bottom; see [ViewStyler.setCardStyle]. */
fun View.setCardStyle(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setCardStyle(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** Rounded background (radius in px); see [ViewStyler]. */
fun View.display(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)
