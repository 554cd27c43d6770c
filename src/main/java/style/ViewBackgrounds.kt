package style

import android.view.View

/** Rounded background with an optional stroke; see [ViewStyler]. */
fun View.setRoundBackground(backgroundColor: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, backgroundColor, radius, strokeWidth, strokeColor)

/** Rounded background with its own radius for each corner. */
fun View.setRoundBackground(color: Int, radiusTopLeft: Number, radiusTopRight: Number, radiusBottomLeft: Number, radiusBottomRight: Number) =
    ViewStyler.setRoundBackground(this, color, radiusTopLeft, radiusBottomLeft, radiusTopRight, radiusBottomRight)

fun View.setCornerBackground(color: Int, radius: Number) = ViewStyler.setCornerBackground(this, color, radius)

/** Corner radii in the order left-top, left-bottom, right-top, right-bottom. */
fun View.setCornerBackground(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setCornerBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** Rounded background with a stroke of [strokeWidth] in [strokeColor]. */
fun View.setRoundStrokeBackground(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundStrokeBackground(this, color, radius, strokeWidth, strokeColor)

/** Rounds each corner separately (named-argument form). */
fun View.bgRadiusWithoutGravity(bgColor: Int, leftTopRadius: Number, leftBottomRadius: Number, rightTopRadius: Number, rightBottomRadius: Number) =
    ViewStyler.setCornerBackground(this, bgColor, leftTopRadius, leftBottomRadius, rightTopRadius, rightBottomRadius)
