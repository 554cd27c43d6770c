package app.text

/**
 * Parses the string as a [Float] number and returns the result
 * or null if the string is not a valid float.
 */
public fun String.parseFloatOrNull(): Float? {
    try {
        // The string must first match LiteralPattern.instance; a NumberFormatException from
        // parseFloat also gives null.
        if (!LiteralPattern.instance.matches(this))
            return null
        return java.lang.Float.parseFloat(this)
    } catch (e: NumberFormatException) {
        return null
    }
}

/**
 * Parses the string as a signed decimal [Int] number and returns the result or
 * null if the string is not a valid representation of a number.
 */
public fun String.parseIntOrNull(): Int? {
    checkRadix(10)

    val length = length
    // An empty string, a lone sign or any non-digit gives null; Character.digit also accepts
    // non-ASCII decimal digits.
    if (length == 0) return null

    var index = 0
    var isNegative = true
    // Digits build up as a negative value bounded by start, because only the negative range can
    // hold Integer.MIN_VALUE.
    var start: Int = -Integer.MAX_VALUE
    val firstChar = this[0]
    if (firstChar < '0') { // Possible leading "+" or "-"
        if (length == 1) return null

        index = 1
        if (firstChar == '-')
            start = Integer.MIN_VALUE
        else if (firstChar != '+')
            return null
        else
            isNegative = false
    } else {
        index = 0
        isNegative = false
    }

    // Accumulate digits
    // `limit` is negative to simplify overflow checks
    var result = 0
    // first bound is -Int.MAX_VALUE / 36, narrowed to start / 10 when reached
    var limit = -59652323
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0)
            return null
        if (result < limit) {
            if (limit != -59652323)
                return null
            // For "2147483648", nine digits give -214748364, equal to start / 10, so it passes;
            // then -2147483640 < start + 8 returns null. With a leading '-' the same digits give
            // MIN_VALUE.
            limit = start / 10
            if (result < limit)
                return null // would imply `result * 10 < start`
        }
        result *= 10
        if (result < start + digit)
            return null // would imply `result < start + digit < 0`

        result -= digit
        index++
    }
    return if (isNegative) result else -result
}

/**
 * Parses the string as a signed decimal [Long] number and returns the result or
 * null if the string is not a valid representation of a number.
 */
public fun String.parseLongOrNull(): Long? {
    // Same steps as parseIntOrNull, using Long bounds.
    checkRadix(10)

    val length = length
    if (length == 0) return null

    var index = 0
    var isNegative = false
    var start: Long = -Long.MAX_VALUE
    val firstChar = this[0]
    if (firstChar < '0') { // Possible leading "+" or "-"
        if (length == 1) return null

        index = 1
        if (firstChar == '-') {
            start = Long.MIN_VALUE
            isNegative = true
        } else if (firstChar != '+')
            return null
    } else {
        index = 0
    }

    // Accumulate digits
    // `limit` is negative to simplify overflow checks
    var result = 0L
    // first bound is -Long.MAX_VALUE / 36, narrowed to start / 10 when reached
    var limit = -256204778801521550L
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0)
            return null
        if (result < limit) {
            if (limit != -256204778801521550L)
                return null
            limit = start / 10
            if (result < limit)
                return null // would imply `result * 10 < start`
        }
        result *= 10
        if (result < start + digit)
            return null // would imply `result < start + digit < 0`

        result -= digit
        index++
    }
    return if (isNegative) result else -result
}
