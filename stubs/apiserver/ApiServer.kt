// Stand-in for the app's API server, which can't be had here: a small working server on the host
// and port of the API base URL setting (-Dyasibro.api.baseUrl, read by AppConfig). It takes the
// requests that app.net.ApiService declares and answers in the app's reply shape (status, message,
// content; status 0 is success), the content shaped as the bean the method returns. Its records
// live in memory for the run, seeded from data.json beside this file; what the app sends is kept
// and read back by later requests. Sign-in codes are printed on the console (no SMS goes out);
// orders stay unpaid and no user is made VIP. Each request it answers is printed. A picture beside
// data.json (a plain placeholder) is served under the base URL, which the data names as {baseUrl}.
package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ApiServer {
    private var http: HttpServer? = null
    private var threads: ExecutorService? = null
    lateinit var store: Store
    var baseUrl = ""
    private var folder = File(".")
    /** The files users uploaded in this run, by their path under the base URL. */
    val uploads = HashMap<String, ByteArray>()

    /** Starts serving [baseUrl] with the records of [data] (a path relative to the project's folder). */
    @JvmStatic
    @JvmOverloads
    fun start(
        baseUrl: String = System.getProperty("yasibro.api.baseUrl") ?: "http://127.0.0.1:18080/",
        data: String = System.getProperty("yasibro.standin.data") ?: "stubs/apiserver/data.json",
    ) {
        stop()
        this.baseUrl = baseUrl
        folder = File(data).absoluteFile.parentFile
        store = Store(File(data).readText().replace("{baseUrl}", baseUrl))
        SignIn.CODES.clear()
        uploads.clear()
        val url = URI(baseUrl)
        val base = url.path.ifEmpty { "/" }
        threads = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress(InetAddress.getByName(url.host), url.port), 0).apply {
            createContext(base) { exchange -> try { answer(exchange, base) } finally { exchange.close() } }
            executor = threads
            start()
        }
        println("stand-in: API server on $baseUrl with the records of $data")
    }

    @JvmStatic
    fun stop() {
        http?.stop(0)
        threads?.shutdownNow()
        http = null
        threads = null
    }

    private fun answer(exchange: HttpExchange, base: String) {
        val uri = exchange.requestURI
        val path = URLDecoder.decode(uri.rawPath.removePrefix(base), "UTF-8").trim()
        val body = exchange.requestBody.readBytes()
        val picture = File(folder, path).takeIf { path.endsWith(".png") && '/' !in path && it.isFile }?.readBytes() ?: uploads[path]
        if (picture != null) {
            exchange.responseHeaders.add("Content-Type", java.net.URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream")
            exchange.sendResponseHeaders(200, picture.size.toLong())
            exchange.responseBody.write(picture)
            println("stand-in: GET /$path -> picture")
            return
        }
        val found = Endpoints.find(exchange.requestMethod, path)
        val page = if (found == null && exchange.requestMethod == "GET") synchronized(store) { Pages(store, path, form(uri.rawQuery)).answer() } else null
        if (page != null) {
            val bytes = page.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            println("stand-in: GET /$path -> page")
            return
        }
        if (found == null) {
            println("stand-in: ${exchange.requestMethod} /$path -> 404 (no such path)")
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val (endpoint, vars) = found
        val params = JsonObject()
        vars.forEach { (k, v) -> params.addProperty(k, v) }
        form(uri.rawQuery).forEach { (k, v) -> params.addProperty(k, v) }
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("application/x-www-form-urlencoded")) form(String(body, Charsets.UTF_8)).forEach { (k, v) -> params.addProperty(k, v) }
        // A multipart form's text fields (its files are read by the uploads' handler).
        if (type.startsWith("multipart/form-data")) Regex("; name=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(String(body, Charsets.UTF_8)).forEach { params.addProperty(it.groupValues[1], it.groupValues[2]) }
        if (type.contains("json")) runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
            ?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> params.add(k, v) }
        val reply = synchronized(store) {
            val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { store.user(store.tokens[it]) }
            runCatching { Families.answer(store, Call(endpoint, params, user, body)) }
                .getOrElse { e -> e.printStackTrace(); fail(500, "服务器出错: $e") }
        }
        val json = JsonObject().apply {
            addProperty("status", reply.status)
            addProperty("message", reply.message)
            add("content", reply.content)
        }
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        println("stand-in: ${exchange.requestMethod} /$path -> ${reply.status}${if (reply.status != 0) " " + reply.message else ""}")
    }

    private fun form(text: String?): List<Pair<String, String>> = text.orEmpty().split('&').filter { it.isNotEmpty() }.map {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

}
