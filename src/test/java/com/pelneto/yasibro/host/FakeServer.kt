package com.pelneto.yasibro.host

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The app's server in job tests: a MockWebServer on the host and port of the API base URL setting
 * (`-Dyasibro.api.baseUrl`). It answers only the paths a test sets, in the app's reply shape
 * (status 0 is success); any other path gets 404, so the app's error paths run.
 */
class FakeServer {
    private val replies = ConcurrentHashMap<String, String>()
    private val server = MockWebServer()

    /** Every request the app sent, oldest first. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    fun start() {
        val url = System.getProperty("yasibro.api.baseUrl", "http://127.0.0.1:18080/").toHttpUrl()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val body = replies[request.requestUrl?.encodedPath ?: ""]
                    ?: return MockResponse().setResponseCode(404)
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    fun shutdown() = server.shutdown()

    /** Answers [path] with success and [content] (JSON) as the reply's content. */
    fun reply(path: String, content: String) {
        replies[path] = """{"status":0,"message":"ok","content":$content}"""
    }

    /** Answers [path] with a failed status and [message]. */
    fun replyError(path: String, status: Int, message: String) {
        replies[path] = """{"status":$status,"message":"$message","content":null}"""
    }

    /** The requests sent to [path], oldest first. */
    fun sent(path: String): List<RecordedRequest> = requests.filter { it.requestUrl?.encodedPath == path }
}
