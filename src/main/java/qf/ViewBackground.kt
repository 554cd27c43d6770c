package qf

import android.view.View
import style.ViewStyler

/** Rounded background (fill colour, corner radius in px); see [ViewStyler]. */
fun View.setBackground(backgroundColor: Int, cornerSize: Number) = ViewStyler.setRoundBackground(this, backgroundColor, cornerSize)

/** Rounded background with a border (fill colour, corner radius, stroke width in px, stroke colour). */
fun View.setBorderBackground(normalBackgroundColor: Int, cornerSize: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, normalBackgroundColor, cornerSize, strokeWidth, strokeColor)
