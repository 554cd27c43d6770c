package styling

import android.view.View
import style.ViewStyler

/** Rounded background (radius in px) for a line view; see [ViewStyler]. */
fun View.applyBackLine(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)
