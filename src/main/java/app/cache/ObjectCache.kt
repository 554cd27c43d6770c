package app.cache

import java.util.Collections
import java.util.HashMap

/**
 * 对象缓存
 */
object ObjectCache {
    // 公共缓存
    @JvmField
    val cache: MutableMap<String, Any> = Collections.synchronizedMap(HashMap())
}
