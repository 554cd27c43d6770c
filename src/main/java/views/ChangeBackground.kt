package views

import android.view.View
import style.ViewStyler

/** Rounded background: [solidColor] fill, [corner] radius in px; see [ViewStyler]. */
fun View.changeBackground(corner: Number, solidColor: Int) = ViewStyler.setRoundBackground(this, solidColor, corner)
