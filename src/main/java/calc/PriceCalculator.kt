package calc

import java.math.BigDecimal

/**
 * Price arithmetic done in decimal (each operand read from its decimal text), so 0.3 - 0.1 gives
 * 0.2 rather than 0.20000002.
 */
object PriceCalculator {

    private fun decimal(value: Number): BigDecimal = BigDecimal(value.toString())

    @JvmStatic
    fun subtract(a: Float, b: Number): Float = decimal(a).subtract(decimal(b)).toFloat()

    @JvmStatic
    fun multiply(a: Float, b: Number): Float = decimal(a).multiply(decimal(b)).toFloat()

    @JvmStatic
    fun minus(a: Float, b: Number): Float = subtract(a, b)

    @JvmStatic
    fun times(a: Float, b: Number): Float = multiply(a, b)
}
