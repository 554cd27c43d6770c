package sync

/**
 * A named marker object, compared by identity (as kotlinx.coroutines' internal Symbol);
 * [flags] is kept as the callers pass it.
 */
class Symbol(@JvmField val symbol: String, @JvmField val flags: Int) {
    override fun toString(): String = "<$symbol>"
}
