package qf

import android.view.View
import style.ViewStyler

/** Rounded background (fill colour, corner radius in px); see [ViewStyler]. */
fun View.setBackground(backgroundColor: Int, cornerSize: Number) = ViewStyler.setRoundBackground(this, backgroundColor, cornerSize)
