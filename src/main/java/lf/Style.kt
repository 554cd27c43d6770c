package lf

import android.view.View
import style.ViewStyler

/** Rounded background (radius in px); see [ViewStyler]. */
fun View.style(bgColor: Int, cornerRadius: Number) = ViewStyler.setRoundBackground(this, bgColor, cornerRadius)
