package ui

import android.view.View
import res.DrawableUtils

/** See [DrawableUtils.setCornerRadius]. */
fun View.setRadius(size: Int) = DrawableUtils.setCornerRadius(this, size)
