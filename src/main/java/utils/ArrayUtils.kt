package utils

/** List helpers. */
object ArrayUtils {

    /** A new mutable list holding [items] in order. */
    @JvmStatic
    fun <T> toList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
