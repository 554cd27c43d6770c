/*
 * Gives the rounded, stroked and gradient backgrounds of ViewStyler many extension names. Every
 * function except setCornersBackground and setStrokeRoundRect forwards its arguments straight to
 * ViewStyler.setRoundBackground or ViewStyler.setGradientBackground. setCornersBackground instead
 * calls ViewStyler.setStrokeRoundBackground and then sets the drawable's shape, and
 * setStrokeRoundRect calls setCornersBackground. Radii and stroke widths are Number, so Int and
 * Float values both fit, in pixels. Colours are colour ints such as Color.parseColor results, not
 * resource ids. setCornersBgColor is the one plain forwarder that reorders its corner arguments on
 * the way.
 */
package style

import android.graphics.drawable.GradientDrawable
import android.view.View

// View-extension names the callers use for the rounded backgrounds of [ViewStyler]: fill colour,
// corner radius in px, optional stroke. Four-corner forms take the radii in the order left-top,
// left-bottom, right-top, right-bottom.

fun View.setCorner(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * The radius is in pixels: for 16 dp pass 16f.dpFloat, as ReportDialog does for its panels.
 */
fun View.giveBackground(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * An Int radius such as 8 works as well as 8f, since the parameter is a Number.
 */
fun View.setBg1(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/** Rounded background; with an elevation set, the view's shadow follows its rounded outline. */
fun View.setCornerAndShadow(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setCornerStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.applyStyleWithRadius(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.roundBackground(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * Shares its signature with qf's setBackground(Int, Number), so a file importing both gets an
 * ambiguous call. View's own setBackground takes a Drawable and is not picked for these arguments.
 */
fun View.setBackground(bgColor: Int, radius: Number) = ViewStyler.setRoundBackground(this, bgColor, radius)

/**
 * The corners go through in the given order; for example (color, 8, 0, 8, 0) rounds only left-top
 * and right-top by 8 px and leaves the bottom square.
 */
fun View.setBackground(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

fun View.setBackStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setBackStyle(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

fun View.setRoundedBackground(solidColor: Int, cornerRadius: Number) = ViewStyler.setRoundBackground(this, solidColor, cornerRadius)

fun View.setRoundedBackground(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** The same, with the view as first argument. */
@JvmName("setRoundedBackgroundOf")
fun setRoundedBackground(view: View?, color: Int, radius: Number) = ViewStyler.setRoundBackground(view, color, radius)

/** Rounded background with a stroke of [strokeWidth] px in [strokeColor]. */
fun View.setStrokeBackground(backGroundColor: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, backGroundColor, radius, strokeWidth, strokeColor)

/** Rounded background, with a stroke when [strokeWidth] is above 0. */
fun View.applyRoundStyle(color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

/** A linear gradient through [colorArray] in the direction [orientation]. */
fun View.setGradientBackground(colorArray: IntArray, orientation: GradientDrawable.Orientation) =
    ViewStyler.setGradientBackground(this, colorArray, orientation)

/**
 * With the defaults it passes strokeWidth 0 and strokeColor 0 to ViewStyler, rather than the
 * three-argument overload the two-argument forms use.
 */
fun View.setShapeBackground(fillColor: Int, cornerRadius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, fillColor, cornerRadius, strokeWidth, strokeColor)

fun View.applyBackground(backgroundColor: Int, radius: Number) = ViewStyler.setRoundBackground(this, backgroundColor, radius)

fun View.applyBackground(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

fun View.applyRoundedBackground(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * View's own setBackgroundDrawable takes a Drawable, so a call with a colour and a radius resolves
 * to this extension; background here is a colour int, not a drawable.
 */
fun View.setBackgroundDrawable(background: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, background, radius, strokeWidth, strokeColor)

fun View.applyRoundBackground(bgColor: Int, cornerRadius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
    ViewStyler.setRoundBackground(this, bgColor, cornerRadius, strokeWidth, strokeColor)

fun View.setViewStyle(bgColor: Int, radius: Number) = ViewStyler.setRoundBackground(this, bgColor, radius)

/** Four corners, an optional stroke, and the [GradientDrawable] shape (0, a rectangle, by default). */
fun View.setCornersBackground(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number,
                              strokeWidth: Number = 0, strokeColor: Int = 0, shape: Int = GradientDrawable.RECTANGLE) {
    // The radii are passed as leftTop, rightTop, leftBottom, rightBottom, not in the leftTop,
    // leftBottom, rightTop, rightBottom order the other four-corner forms pass to
    // setRoundBackground. Keep this order when changing either side. The stroke width is cut to an
    // Int, so 1.5 becomes 1. The shape is set after the call because it acts on the drawable now
    // in background; if that is not a GradientDrawable, the shape is skipped without error.
    ViewStyler.setStrokeRoundBackground(this, color, leftTop.toFloat(), rightTop.toFloat(), leftBottom.toFloat(), rightBottom.toFloat(),
        strokeWidth.toInt(), strokeColor)
    (background as? GradientDrawable)?.shape = shape
}

fun View.roundedSolid(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.solidBackground(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.createCardStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.applyRoundColor(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setRoundDrawableBackgroundColor(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setLayerAttr(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * strokeColor is a colour int; for a colour resource id, convert it first with getColorCompat from
 * the res package.
 */
fun View.strokeBackground(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

fun View.applyBorderStyle(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

fun View.applyBackgroundStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.applyFillStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.applyBackgroundStyle(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

fun View.backgroundRadius(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * Radius, then stroke width, then stroke colour: (white, 8, 2, grey) gives an 8 px corner with a 2
 * px grey edge.
 */
fun View.backgroundStroke(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

fun View.setBackgroundBorderDrawable(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

fun View.setRoundDrawableBackground(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

fun View.applyRoundedStroke(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

/** Rounded background with an outline of [strokeWidth] px in [strokeColor] (the card's edge). */
fun View.setShadowShape(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

/**
 * borderWidth and borderColor become ViewStyler's stroke width and stroke colour; left at their
 * defaults they pass 0 and 0.
 */
fun View.setInsideRoundCornerShape(backgroundColor: Int, cornerRadius: Number, borderWidth: Number = 0, borderColor: Int = 0) =
    ViewStyler.setRoundBackground(this, backgroundColor, cornerRadius, borderWidth, borderColor)

fun View.setRoundStyle(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * Sets the whole background, fill colour included, not only the radius of an existing one.
 */
fun View.setCornerRadius(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.allCorner(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setSolidBackground(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/** Only the two top corners are rounded. */
fun View.topLeftRightCorner(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius, 0, radius, 0)

/**
 * The four radii pass straight through, so (c, 0, 8, 0, 8) rounds only left-bottom and
 * right-bottom by 8 px.
 */
fun View.setCornersBg(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

fun View.applyInsetBackgroundStyle(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

/**
 * The parameters run top-left, top-right, bottom-right, bottom-left and are reordered into
 * ViewStyler's left-top, left-bottom, right-top, right-bottom. For example, (c, 8, 0, 0, 4) gives
 * left-top 8, left-bottom 4, right-top 0 and right-bottom 0.
 */
fun View.setCornersBgColor(backgroundColor: Int, topLeftRadius: Number, topRightRadius: Number, bottomRightRadius: Number, bottomLeftRadius: Number) =
    ViewStyler.setRoundBackground(this, backgroundColor, topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius)

/** The same, with the view as first argument. */
fun setBackgroundWithInsets(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(view, color, leftTop, leftBottom, rightTop, rightBottom)

/**
 * Colours run from the start to the end side of the orientation: intArrayOf(red, blue) with
 * LEFT_RIGHT starts red at the left and ends blue at the right.
 */
fun View.gradientBackground(colors: IntArray, orientation: GradientDrawable.Orientation) =
    ViewStyler.setGradientBackground(this, colors, orientation)

fun View.style(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

fun View.setRoundRect(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * backgroundColorInt is a colour int such as Color.parseColor("#ffffff"), not a resource id.
 */
fun View.applyBackgroundColor(backgroundColorInt: Int, radius: Number) = ViewStyler.setRoundBackground(this, backgroundColorInt, radius)

fun View.setBgColor(backgroundColor: Int, radius: Number) = ViewStyler.setRoundBackground(this, backgroundColor, radius)

fun View.setRadiusBackground(backgroundColor: Int, cornerRadius: Number) = ViewStyler.setRoundBackground(this, backgroundColor, cornerRadius)

fun View.applyDrawable(color: Int, corner: Number) = ViewStyler.setRoundBackground(this, color, corner)

fun View.setupContainerStyle(bgColor: Int, radius: Number) = ViewStyler.setRoundBackground(this, bgColor, radius)

/**
 * Both trailing arguments accept an Int, so (c, 8, 2, grey) and a swapped (c, 8, grey, 2) both
 * compile; the border width comes first.
 */
fun View.setupFrameStyle(bgColor: Int, radius: Number, borderWidth: Number, borderColor: Int) =
    ViewStyler.setRoundBackground(this, bgColor, radius, borderWidth, borderColor)

/**
 * Takes only a fill colour and a radius, with no stroke arguments; for an outline, use a form with
 * strokeWidth such as roundedStroke.
 */
fun View.setStroke(color: Int, radius: Number) = ViewStyler.setRoundBackground(this, color, radius)

/**
 * Called with arguments, as view.background(color, radius); the bare name background still reads
 * View's own background property.
 */
fun View.background(color: Int, cornerRadius: Number) = ViewStyler.setRoundBackground(this, color, cornerRadius)

fun View.styler(backgroundColor: Int, radius: Number) = ViewStyler.setRoundBackground(this, backgroundColor, radius)

fun View.applyCornersDrawable(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)

/** As [setCornersBackground]. */
fun View.setStrokeRoundRect(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number,
                            strokeWidth: Number = 0, strokeColor: Int = 0, shape: Int = GradientDrawable.RECTANGLE) =
    setCornersBackground(color, leftTop, leftBottom, rightTop, rightBottom, strokeWidth, strokeColor, shape)

fun View.applyGradient(colors: IntArray, orientation: GradientDrawable.Orientation) =
    ViewStyler.setGradientBackground(this, colors, orientation)

fun View.roundedStroke(color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
    ViewStyler.setRoundBackground(this, color, radius, strokeWidth, strokeColor)

/**
 * Same call as gradientBackground and applyGradient; orientation is a GradientDrawable.Orientation
 * value such as TOP_BOTTOM.
 */
fun View.gradient(colors: IntArray, orientation: GradientDrawable.Orientation) = ViewStyler.setGradientBackground(this, colors, orientation)

/** Background with a radius for each corner (px), read by MyPlanActivity. */
fun View.applyBorder(color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
    ViewStyler.setRoundBackground(this, color, leftTop, leftBottom, rightTop, rightBottom)
