// Part of the stand-in for the app's API server (see ApiServer.kt): the endpoints the app calls,
// read from the Retrofit annotations of app.net.ApiService, and the requests they take.
package apiserver

import app.net.ApiService
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.http.GET
import retrofit2.http.POST

/** One ApiService method: its HTTP method, its path (with {name} parts) and the type of the reply's content. */
class Endpoint(val method: Method, val http: String, val path: String) {
    val name: String = method.name
    val parts = path.split('/')

    /** The T of Observable<AppApiBean<T>>. */
    val content: Type = ((method.genericReturnType as ParameterizedType).actualTypeArguments[0] as ParameterizedType).actualTypeArguments[0]

    /** The path's parts after its first three (hcp/user/comment/addComment -> addComment), where {names} sit. */
    val tail = parts.drop(3).joinToString("/")

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val vars = HashMap<String, String>()
        for (i in parts.indices) {
            val p = parts[i]
            if (p.startsWith("{")) vars[p.trim('{', '}')] = segments[i] else if (p != segments[i]) return null
        }
        return vars
    }
}

object Endpoints {
    /** Fixed paths first, so a named path wins over a {name} one of the same length. */
    val all: List<Endpoint> by lazy {
        ApiService::class.java.declaredMethods.mapNotNull { m ->
            val get = m.getAnnotation(GET::class.java)?.value
            val path = get ?: m.getAnnotation(POST::class.java)?.value ?: return@mapNotNull null
            Endpoint(m, if (get != null) "GET" else "POST", path.trim().trimStart('/'))
        }.sortedBy { e -> e.parts.count { it.startsWith("{") } }
    }

    fun find(http: String, path: String): Pair<Endpoint, Map<String, String>>? {
        val segments = path.trim('/').split('/')
        for (e in all) if (e.http == http) e.match(segments)?.let { return e to it }
        return null
    }
}

/** A request: its endpoint, its values (path parts, query, form fields and JSON body fields in one object) and its user. */
class Call(val endpoint: Endpoint, val params: JsonObject, val user: JsonObject?, val body: ByteArray) {
    val name get() = endpoint.name

    fun text(key: String): String? = params[key]?.takeIf { it.isJsonPrimitive }?.asString

    fun int(vararg keys: String): Int? = keys.firstNotNullOfOrNull { text(it)?.toDoubleOrNull()?.toInt() }

    /** The values the request carries, but paging and client details, which select nothing. */
    fun filters(): List<Pair<String, JsonElement>> = params.entrySet()
        .filter { (k, v) -> k !in NOT_FILTERS && !v.isJsonNull && !(v.isJsonPrimitive && v.asString.isBlank()) }
        .map { it.key to it.value }

    companion object {
        val PAGE = listOf("curPage", "page", "pageNum", "pageNo", "current")
        val SIZE = listOf("limit", "pageSize", "size", "rows")
        val NOT_FILTERS = PAGE + SIZE + listOf("appVersion", "channel", "channelName", "deviceName", "deviceType", "deviceid",
            "systemVersion", "pushToken", "osType", "source", "token", "includeAnchor", "timeStamps", "lastTime", "isChk", "orderBy", "oderBy")
    }
}
