package app.text

/**
 * The string tests of kotlin.text as plain static calls, for the Java code and the code that
 * calls them through this name. A null string counts as empty and as blank.
 */
object StringUtils {

    /** True if the string is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** True if the string is null or has no characters. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** True if the string starts with prefix, ignoring case if ignoreCase. */
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** The string followed by the value's text; a null string shows as "null". */
    @JvmStatic
    fun concat(text: String?, value: Any?): String = text + value
}
