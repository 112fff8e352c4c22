// Stand-in for the app's backend, used by the tests and the start command: one MockWebServer on a free
// loopback port serves the REST services, the sign-in endpoints, the Contentful delivery endpoints and the
// SignalR hub, all from one in-memory State seeded from stubs/server/data.json.
// Where the app points:
//   app, profile, wallet and sign-in (OAuth domain) base URLs: the base URL start() returns, as is (relative
//   Retrofit paths such as v1/config are served at /v1/config);
//   SignalR hub: base URL + "hub" (POST hub/negotiate?negotiateVersion=1, then a WebSocket to hub?id=<token>);
//   Contentful: endpoint = base URL (any space, environment and token).
// Sign in with the seeded account (data.json "players"); the access token it gets is what the other calls
// and the hub accept as "Authorization: Bearer <token>".
package com.garvevel.sportsbook.stubs.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.File
import java.net.InetAddress

class StandInServer(dataFile: File = File("stubs/server/data.json")) {
    val state = State(Json.parse(dataFile.readText()))
    val routes = Routes()
    val hub = Hub(state)
    private val server = MockWebServer()
    /** "METHOD /path" of each HTTP call served, in order. */
    val requests = java.util.concurrent.ConcurrentLinkedQueue<String>()
    /** Paths whose calls the server drops unanswered, closing the connection as a lost network would (a test sets them). */
    val dropped: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    init {
        authRoutes(routes, state)
        configRoutes(routes, state)
        schemaRoutes(routes, state)
        profileRoutes(routes, state)
        kycRoutes(routes, state)
        contentfulRoutes(routes, state)
        rewardsRoutes(routes, state)
        responsibleGamingRoutes(routes, state)
        accountRoutes(routes, state)
        walletRoutes(routes, state)
        locationRoutes(routes, state)
        depositRoutes(routes, state)
        analyticsRoutes(routes, state)
        brazeRoutes(routes, state)
        hubStreams(hub, state)
        marketStreams(hub, routes, state)
        betRoutes(routes, hub, state)
        routes.post("/hub/negotiate") { hub.negotiate(it) }
    }

    /** Starts on a free loopback port and returns the base URL, ending in "/". */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val req = Req.of(request, state)
                requests.add("${req.method} ${req.path}")
                if (req.path in dropped) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                if (req.path == "/hub" && request.getHeader("Upgrade").equals("websocket", true)) return hub.upgrade(req)
                val reply = try {
                    // An app call from a client older than the state's "minClientVersion" must upgrade first (HTTP 452)
                    val min = synchronized(state) { state.data["minClientVersion"].str()?.toIntOrNull() }
                    if (min != null && (request.getHeader("x-client-version")?.toIntOrNull() ?: min) < min) Reply(452, mapOf("title" to "Upgrade required", "status" to 452L))
                    else complianceRefusal(req, state) ?: accountRefusal(req, state) ?: routes.handle(req)
                } catch (e: HttpError) {
                    Reply(e.status, e.body)
                } catch (e: Exception) {
                    Reply(500, mapOf("title" to e.toString(), "status" to 500L))
                }
                return MockResponse().setResponseCode(reply.status).apply {
                    if (reply.body is Page) setHeader("Content-Type", "text/html").setBody(reply.body.html)
                    else if (reply.body != null) setHeader("Content-Type", "application/json").setBody(Json.write(reply.body))
                }
            }
        }
        val loopback = InetAddress.getLoopbackAddress()
        server.start(loopback, 0)
        return "http://${loopback.hostAddress}:${server.port}/"
    }

    fun shutdown() {
        hub.close()
        server.shutdown()
    }
}

/** One HTTP request as the handlers see it: the JSON body parsed, the bearer token resolved to a player. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, String?>,
    val header: (String) -> String?,
    val body: Any?,
    val token: String?,
    val player: MutableMap<String, Any?>?,
    val queryAll: Map<String, List<String?>> = emptyMap(),
) {
    var params: Map<String, String> = emptyMap()
    fun obj(): Map<String, Any?> = body.obj()
    fun requirePlayer() = player ?: throw HttpError(401, mapOf("title" to "Unauthorized", "status" to 401))

    companion object {
        fun of(r: RecordedRequest, state: State): Req {
            val url = r.requestUrl!!
            val text = r.body.readUtf8()
            val token = r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
            return Req(
                r.method!!, url.encodedPath, url.queryParameterNames.associateWith { url.queryParameter(it) },
                { r.getHeader(it) }, if (text.isBlank()) null else runCatching { Json.parse(text) }.getOrNull(),
                token, state.playerForToken(token), url.queryParameterNames.associateWith { url.queryParameterValues(it) },
            )
        }
    }
}

class Reply(val status: Int, val body: Any?)

/** A reply body sent as an HTML page (the hosted pages the app opens in a WebView). */
class Page(val html: String)

class HttpError(val status: Int, val body: Any?) : Exception()

fun ok(body: Any? = null) = Reply(200, body)

/** Routes by verb and path pattern; "{name}" segments land in Req.params. */
class Routes {
    private val table = mutableListOf<Triple<String, Regex, (Req) -> Reply>>()
    private val names = mutableMapOf<Regex, List<String>>()

    fun add(method: String, pattern: String, handler: (Req) -> Reply) {
        val regex = Regex(pattern.replace(Regex("\\{[^/]+}"), "([^/]+)"))
        names[regex] = Regex("\\{([^/]+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        table += Triple(method, regex, handler)
    }

    fun get(pattern: String, handler: (Req) -> Reply) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Req) -> Reply) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Req) -> Reply) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: (Req) -> Reply) = add("DELETE", pattern, handler)

    fun handle(req: Req): Reply {
        for ((method, regex, handler) in table) {
            val m = regex.matchEntire(req.path) ?: continue
            if (method != req.method) continue
            req.params = names[regex]!!.zip(m.groupValues.drop(1)).toMap()
            return handler(req)
        }
        return Reply(404, mapOf("title" to "Not Found", "status" to 404))
    }
}

/** Untyped JSON: objects are maps, arrays lists; whole numbers read as Long. */
object Json {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    fun parse(text: String): Any? = norm(adapter.fromJson(text))
    fun write(value: Any?): String = adapter.toJson(value)
    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k as String to norm(x) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        else -> v
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): MutableMap<String, Any?> = this as? MutableMap<String, Any?> ?: LinkedHashMap()

@Suppress("UNCHECKED_CAST")
fun Any?.list(): MutableList<Any?> = this as? MutableList<Any?> ?: ArrayList()

fun Any?.str(): String? = this?.toString()

fun Any?.num(): Double = (this as? Number)?.toDouble() ?: this?.toString()?.toDoubleOrNull() ?: 0.0
