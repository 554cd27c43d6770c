package functional

/**
 * Builds the request parameter maps: each pair becomes one entry, in order, and later pairs win
 * over earlier ones with the same key. Null values are kept as entries; the map is typed as the
 * Map<String, Any> the API methods take.
 */
@Suppress("UNCHECKED_CAST")
object MapBuilder {

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any> = kotlin.collections.mapOf(*pairs) as Map<String, Any>

    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, Any?>): Map<String, Any> = kotlin.collections.mapOf(*pairs) as Map<String, Any>

    @JvmStatic
    fun buildMap(vararg pairs: Pair<String, Any?>): Map<String, Any> = kotlin.collections.mapOf(*pairs) as Map<String, Any>
}
