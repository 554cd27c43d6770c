package utils

/**
 * The name of a bind-service dialog type in the keys of its daily show count, so the count is
 * written and read under the same key.
 */
object BindServiceTypeNames {
    @JvmStatic
    fun nameOf(type: Int): String = type.toString()
}
