package ui.style

import android.view.View
import style.ViewStyler

/** Rounded background; see [ViewStyler]. */
fun View.applyStyle(backgroundColor: Int, cornerRadius: Number) = ViewStyler.applyStyle(this, backgroundColor, cornerRadius)

/** Corner radii in the order left-top, left-bottom, right-top, right-bottom. */
fun View.applyStyle(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.applyStyle(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** Rounded background; see [ViewStyler]. */
fun View.applyBackground(backgroundColor: Int, cornerRadius: Number) = ViewStyler.setRoundBackground(this, backgroundColor, cornerRadius)
