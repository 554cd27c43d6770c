package pricing

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Price texts: the price with at most two decimals and no trailing zeros ("199", "19.9", "19.99"),
 * 0 for a missing price.
 */
object PriceFormatter {

    private const val DEFAULT_DECIMAL_TEXT_SIZE = 12

    @JvmField
    val instance: PriceFormatter = this

    /** The price rounded half up to two decimals; 0 for null. */
    fun round(price: Float?): Float =
        BigDecimal((price ?: 0f).toString()).setScale(2, RoundingMode.HALF_UP).toFloat()

    fun roundPrice(price: Float?): Float = round(price)

    /** The price text, e.g. "19.9". */
    fun format2PriceCount(price: Float?): String =
        BigDecimal((price ?: 0f).toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** The price text, with the decimal part (from the point on) drawn at [decimalTextSize] dp. */
    fun format(price: Float?, decimalTextSize: Int = DEFAULT_DECIMAL_TEXT_SIZE): SpannableStringBuilder {
        val text = format2PriceCount(price)
        val builder = SpannableStringBuilder(text)
        val point = text.indexOf('.')
        if (point >= 0) {
            builder.setSpan(AbsoluteSizeSpan(decimalTextSize, true), point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun formatPrice(price: Float?, decimalTextSize: Int = DEFAULT_DECIMAL_TEXT_SIZE) = format(price, decimalTextSize)

    fun formatSpan(price: Float?, decimalTextSize: Int = DEFAULT_DECIMAL_TEXT_SIZE) = format(price, decimalTextSize)

    fun toSpannable(price: Float?, decimalTextSize: Int = DEFAULT_DECIMAL_TEXT_SIZE) = format(price, decimalTextSize)

    fun formatPriceSpannable(price: Float?, decimalTextSize: Int = DEFAULT_DECIMAL_TEXT_SIZE) = format(price, decimalTextSize)

    /** The pattern used by [format] with a value when none is given: the value as it is. */
    fun defaultFormat(): String = "%s"

    /** [String.format] of [pattern] with [value]. */
    fun format(pattern: String, value: Any?): String = String.format(pattern, value)
}
