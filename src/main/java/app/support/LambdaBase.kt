/*
 * Base for serializable function objects with a fixed arity.
 */
package app.support

import java.io.Serializable

abstract class LambdaBase<out R> internal constructor(val arity: Int) :
    Serializable {
    override fun toString(): String {
        // A subclass with no interfaces makes genericInterfaces[0] throw.
        var javaLangReflectType =
            javaClass.genericInterfaces[0].toString()
        // For example, "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
        if (javaLangReflectType.startsWith("kotlin.jvm.functions.")) {
            // Kotlin function
            javaLangReflectType =
                javaLangReflectType.substring("kotlin.jvm.functions.".length)
        }
        return javaLangReflectType
    }
}
