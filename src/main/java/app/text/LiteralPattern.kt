package app.text

/**
 * The strings java.lang.Float.parseFloat / Double.parseDouble accept (see Double.valueOf),
 * used to reject other input before parsing.
 */
internal object LiteralPattern {
    @JvmField
    val instance: Regex = run {
        val digits = "(\\p{Digit}+)"
        val hexDigits = "(\\p{XDigit}+)"
        val exponent = "[eE][+-]?$digits"

        val hexString = "(0[xX]$hexDigits(\\.)?)|" + // 0[xX] HexDigits ._opt BinaryExponent FloatTypeSuffix_opt
                "(0[xX]$hexDigits?(\\.)$hexDigits)"  // 0[xX] HexDigits_opt . HexDigits BinaryExponent FloatTypeSuffix_opt

        val number = "($digits(\\.)?($digits?)($exponent)?)|" +  // Digits ._opt Digits_opt ExponentPart_opt
                "(\\.($digits)($exponent)?)|" +                   // . Digits ExponentPart_opt
                "(($hexString)[pP][+-]?$digits)"                  // HexSignificand BinaryExponent

        val fpRegex = "[\\x00-\\x20]*[+-]?(NaN|Infinity|(($number)[fFdD]?))[\\x00-\\x20]*"

        Regex(fpRegex)
    }
}
