package app.text

import java.io.Serializable
import java.util.regex.Pattern

/**
 * Serializable holds because the wrapped Pattern is itself Serializable.
 */
public class Regex private constructor(private val nativePattern: Pattern) : Serializable {

    /**
     * Pattern.compile throws PatternSyntaxException for an invalid pattern.
     */
    public constructor(pattern: String) : this(Pattern.compile(pattern))

    /**
     * Returns the literal pattern String specified when this [Regex] was
     * created.
     *
     * This method produces the same result as [Pattern.pattern].
     *
     * @return  The literal string pattern
     */
    override fun toString(): String = nativePattern.toString()

    /**
     * Checks if this entire [input] char sequence matches the regular expression in this instance.
     */
    public infix fun matches(input: CharSequence): Boolean = nativePattern.matcher(input).matches()

}
