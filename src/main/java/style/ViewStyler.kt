/*
 * Gives views a fresh GradientDrawable as their background and holds a few unrelated static
 * helpers. Each rounded-shape method calls either round, which uses one radius for all corners, or
 * corners, which takes a radius per corner. Both build the eight-value radius array that paint
 * hands to GradientDrawable, and paint adds a stroke only when the width truncates to a positive
 * int. The gradient pair instead builds a linear gradient with square corners. The other helpers
 * set a text colour, parse JSON, push empty lists and name states, and keep no state except the
 * one Gson instance.
 */
package style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.Subject

/**
 * Paints views with a rounded-rectangle background (fill colour, corner radius in px, optional stroke)
 * and holds a few small helpers the same callers share. The many names are the ones the callers use;
 * each draws the same kind of shape.
 *
 * Four-corner forms take the radii in the order left-top, left-bottom, right-top, right-bottom.
 */
object ViewStyler {

    /**
     * This one instance serves every fromJson call, so no new Gson is built per parse.
     */
    private val gson = Gson()

    /**
     * Each call builds a new drawable, so two views styled with the same values never share one
     * mutable GradientDrawable. Radii are used exactly as given: nothing here converts dp to px.
     */
    private fun paint(view: View?, color: Int, radii: FloatArray, strokeWidth: Number = 0, strokeColor: Int = 0) {
        val drawable = GradientDrawable()
        // cornerRadii only takes effect while the shape is RECTANGLE.
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        // The array must hold eight values, an x and a y radius for each corner. Setting it
        // replaces any single corner radius the drawable had.
        drawable.cornerRadii = radii
        // Number.toInt truncates, so a width of 1.9 draws a 1-px stroke, while 0.5, 0 or any
        // negative width skips the stroke and ignores strokeColor.
        if (strokeWidth.toInt() > 0) {
            drawable.setStroke(strokeWidth.toInt(), strokeColor)
        }
        // With a null view the drawable is built and dropped, and nothing else happens. Otherwise
        // it replaces whatever background the view had.
        view?.background = drawable
    }

    /**
     * Accepts any Number (Int, Float, Double) through toFloat. For example, radius 12 gives eight
     * copies of 12f, so all four corners get the same circular curve.
     */
    private fun round(view: View?, color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) {
        val r = radius.toFloat()
        paint(view, color, floatArrayOf(r, r, r, r, r, r, r, r), strokeWidth, strokeColor)
    }

    /**
     * The parameters come in left-top, left-bottom, right-top, right-bottom order, not
     * GradientDrawable's order. For example, corners(v, c, 8, 0, 8, 0) yields [8, 8, 8, 8, 0, 0,
     * 0, 0]: both top corners are rounded and the bottom stays square.
     */
    private fun corners(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number,
                        strokeWidth: Number = 0, strokeColor: Int = 0) {
        // Each radius becomes a Float before the reorder below, so Int and Double arguments mix
        // freely.
        val lt = leftTop.toFloat()
        val lb = leftBottom.toFloat()
        val rt = rightTop.toFloat()
        val rb = rightBottom.toFloat()
        // GradientDrawable order: top-left, top-right, bottom-right, bottom-left (x and y each).
        paint(view, color, floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb), strokeWidth, strokeColor)
    }

    // ---- one radius, optional stroke ----

    @JvmStatic @JvmOverloads
    fun setRoundBackground(view: View?, bgColorInt: Int, dpCornerRadius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
        round(view, bgColorInt, dpCornerRadius, strokeWidth, strokeColor)

    /**
     * This three-argument form passes no stroke, so the defaults of 0 make paint skip setStroke.
     */
    @JvmStatic
    fun setRoundedBackground(view: View?, backgroundColor: Int, radius: Number) = round(view, backgroundColor, radius)

    @JvmStatic @JvmOverloads
    fun <T : View?> applyStyle(view: T, bgColor: Int, cornerRadius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
        round(view, bgColor, cornerRadius, strokeWidth, strokeColor)

    /**
     * Kotlin picks this form or the four-corner one only by argument count: three or five
     * arguments land here, and six land on the four-corner form.
     */
    @JvmStatic @JvmOverloads
    fun setShapeBackground(view: View?, color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic @JvmOverloads
    fun applyBackground(root: View?, backgroundColor: Int, cornerRadius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
        round(root, backgroundColor, cornerRadius, strokeWidth, strokeColor)

    @JvmStatic @JvmOverloads
    fun setRadius(view: View?, color: Int, radius: Number, strokeWidth: Number = 0, strokeColor: Int = 0) =
        round(view, color, radius, strokeWidth, strokeColor)

    /**
     * Same one-radius, no-stroke drawable as the other three-argument forms. The six-argument
     * overload of the same name is the per-corner form.
     */
    @JvmStatic
    fun style(view: View?, backgroundColor: Int, radius: Number) = round(view, backgroundColor, radius)

    @JvmStatic
    fun setCornerBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setBackgroundWithRadius(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setBackgroundStyle(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setSolidBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun applyRoundBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun roundRect(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun applyRoundedBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setRoundStyle(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setBackgroundCorner(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setBackColor(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun roundedBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun setRadiusBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    /**
     * Produces only the rounded fill. No shadow, elevation or outline is set on the view.
     */
    @JvmStatic
    fun applyShadowBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    @JvmStatic
    fun applyRoundedStyle(view: View?, color: Int, radius: Number) = round(view, color, radius)

    /**
     * Like applyShadowBackground, this sets a plain rounded fill and leaves the view's elevation
     * as it was.
     */
    @JvmStatic
    fun setElevatedBackground(view: View?, color: Int, radius: Number) = round(view, color, radius)

    /**
     * The arguments go through in the same order under different names. Again there is no stroke.
     */
    @JvmStatic
    fun applySolidBackground(view: View?, backgroundColor: Int, cornerRadius: Number) = round(view, backgroundColor, cornerRadius)

    // ---- one radius and a stroke ----

    @JvmStatic
    fun setStrokeBackground(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    /**
     * The stroke width is required here, but as in every form that reaches paint, a width below 1
     * after truncation still draws no stroke.
     */
    @JvmStatic
    fun setRoundedBorder(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setBorderBackground(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setRoundStrokeBackground(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun applyRoundedBorder(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    /**
     * Identical to applyStyle with five arguments, except that its view parameter is a plain View?
     * instead of a type parameter.
     */
    @JvmStatic
    fun applyStyle2(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    /**
     * Named apply, but it is a static member of this object, not Kotlin's scope function. Inside
     * Kotlin, a call to it needs the ViewStyler qualifier to be told apart from that function.
     */
    @JvmStatic
    fun apply(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setBorderStyle(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setRoundStroke(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setRoundBorder(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun applyRoundedStroke(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setShapeStrokeBackground(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun setCornerBorderBackground(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun styleAttr(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    @JvmStatic
    fun roundedBorder(view: View?, color: Int, radius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, color, radius, strokeWidth, strokeColor)

    /**
     * The fill colour is the second argument. The stroke colour comes last, after the width.
     */
    @JvmStatic
    fun applyStrokeBackground(view: View?, fillColor: Int, cornerRadius: Number, strokeWidth: Number, strokeColor: Int) =
        round(view, fillColor, cornerRadius, strokeWidth, strokeColor)

    // ---- four corners ----

    @JvmStatic
    fun setRoundBackground(view: View?, color: Int, leftTopRadius: Number, leftBottomRadius: Number, rightTopRadius: Number, rightBottomRadius: Number) =
        corners(view, color, leftTopRadius, leftBottomRadius, rightTopRadius, rightBottomRadius)

    /**
     * The parameter names follow the same positional order as corners. For example, (8, 0, 8, 0)
     * rounds top-left and top-right.
     */
    @JvmStatic
    fun setRoundedBackground(view: View?, backgroundColor: Int, topLeftRadius: Number, bottomLeftRadius: Number, topRightRadius: Number, bottomRightRadius: Number) =
        corners(view, backgroundColor, topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius)

    /**
     * This is the six-argument applyStyle. It takes no stroke, unlike the generic five-argument
     * form.
     */
    @JvmStatic
    fun applyStyle(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun style(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCornerBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun applyBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCornersBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    /**
     * Despite the name, this form fills one solid colour with per-corner radii. The IntArray
     * overload below is the one that draws a gradient.
     */
    @JvmStatic
    fun setGradientBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun applyRoundedBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCardStyle(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun applyCornerBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    /**
     * No insets are applied: the arguments are only corner radii, exactly as in setCorners.
     */
    @JvmStatic
    fun roundRectInsets(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCornerRadii(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setTagBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCardBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCorners(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setCornerRadiiBackground(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    @JvmStatic
    fun setViewStyle(view: View?, color: Int, leftTop: Number, leftBottom: Number, rightTop: Number, rightBottom: Number) =
        corners(view, color, leftTop, leftBottom, rightTop, rightBottom)

    /** Only the corners named by the caller are rounded; the others stay square. */
    @JvmStatic
    fun setSolidRoundBackground(view: View?, solidColor: Int, topLeftRadius: Float = 0f, topRightRadius: Float = 0f,
                                bottomLeftRadius: Float = 0f, bottomRightRadius: Float = 0f) =
        corners(view, solidColor, topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius)

    /** As [setSolidRoundBackground], with a stroke. */
    @JvmStatic
    fun setStrokeRoundBackground(view: View?, solidColor: Int, topLeftRadius: Float = 0f, topRightRadius: Float = 0f,
                                 bottomLeftRadius: Float = 0f, bottomRightRadius: Float = 0f, strokeWidth: Int = 0, strokeColor: Int = 0) =
        corners(view, solidColor, topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius, strokeWidth, strokeColor)

    // ---- gradient ----

    @JvmStatic
    fun setGradientBackground(view: View?, colors: IntArray, orientation: GradientDrawable.Orientation) {
        // The colours run along orientation, and the shape keeps GradientDrawable's defaults, so
        // the corners stay square. This drawable replaces the background, and any rounding set by
        // the methods above is lost.
        view?.background = GradientDrawable(orientation, colors)
    }

    /**
     * Only forwards, so both names always produce the same drawable.
     */
    @JvmStatic
    fun applyGradient(view: View?, colors: IntArray, orientation: GradientDrawable.Orientation) =
        setGradientBackground(view, colors, orientation)

    // ---- other helpers ----

    /** Sets a drawable resource as background and a "#RRGGBB" text colour. */
    @JvmStatic
    fun setBackgroundAndTextColor(textView: TextView, backgroundRes: Int, textColor: String) {
        // The background is set first, so if the colour string below fails to parse, the view
        // keeps the new background without the new text colour.
        textView.setBackgroundResource(backgroundRes)
        // Color.parseColor throws IllegalArgumentException on a string it cannot read. It accepts
        // "#RRGGBB", "#AARRGGBB" and a few colour names.
        textView.setTextColor(Color.parseColor(textColor))
    }

    /** Parses JSON into the given class with Gson. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** Emits an empty list to a list subject. */
    @JvmStatic
    fun <T> reset(subject: Subject<ArrayList<T>>) = subject.onNext(arrayListOf())

    /** Emits an empty list to a list subject. */
    @JvmStatic
    fun <T> clearList(subject: Subject<ArrayList<T>>) = reset(subject)

    /** Name of a capture-session state, for error messages. */
    @JvmStatic
    fun stateName(state: Int): String = when (state) {
        // Codes 0 to 4 map to fixed names. Any other value, such as -1 or 5, yields "UNKNOWN"
        // rather than throwing, so this is safe to call on any int in an error message.
        0 -> "UNINITIALIZED"
        1 -> "SESSION_INITIALIZED"
        2 -> "ON_CAPTURE_SESSION_STARTED"
        3 -> "ON_CAPTURE_SESSION_ENDED"
        4 -> "DE_INITIALIZED"
        else -> "UNKNOWN"
    }
}
