// Stand-in for the app's backend, used by the tests and the start command: the server side of an ASP.NET Core
// SignalR hub as the Java client speaks it (negotiate version 1, WebSockets, JSON hub protocol, records ending
// in 0x1E). Areas register streams (live views of State, pushed again whenever State changes) and invocations.
package com.garvevel.sportsbook.stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private const val RS = '\u001e'

/** Thrown by a hub method: the client gets a Completion with this error. */
class HubError(message: String) : Exception(message)

/** One call of a hub method: its arguments and the connection's player (null when signed out). */
class HubCall(val connection: HubConnection, val arguments: List<Any?>) {
    val player get() = connection.player
    fun arg(i: Int = 0) = arguments.getOrNull(i).obj()
    fun requirePlayer() = player ?: throw HubError("Unauthorized")
}

class Hub(private val state: State) {
    /** Stream methods: each call gives a view of State; its value is sent first and again whenever it changes. */
    val streams = HashMap<String, (HubCall) -> () -> Any?>()
    /** Invocations and sends: the result goes back in the Completion. They change State through State.update. */
    val invocations = HashMap<String, (HubCall) -> Any?>()
    val connections = ConcurrentHashMap<String, HubConnection>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-hub-ping").apply { isDaemon = true } }
    private val onChange: () -> Unit = { connections.values.forEach { it.refresh() } }

    init {
        // The client drops a connection that is silent for 30 s.
        pinger.scheduleAtFixedRate({ connections.values.forEach { it.write(mapOf("type" to 6L)) } }, 10, 10, TimeUnit.SECONDS)
        state.onChange(onChange)
    }

    fun negotiate(req: Req): Reply {
        val connection = HubConnection(this, UUID.randomUUID().toString(), req.player)
        connections[connection.token] = connection
        return ok(
            mapOf(
                "negotiateVersion" to 1L, "connectionId" to UUID.randomUUID().toString(), "connectionToken" to connection.token,
                "availableTransports" to listOf(mapOf("transport" to "WebSockets", "transferFormats" to listOf("Text", "Binary"))),
            )
        )
    }

    fun upgrade(req: Req): MockResponse {
        val connection = connections[req.query["id"]] ?: return MockResponse().setResponseCode(404)
        if (req.player != null) connection.player = req.player
        return MockResponse().withWebSocketUpgrade(connection)
    }

    /** Calls a client method (type 1 with a target and no invocation id) on every open connection. */
    fun broadcast(target: String, vararg arguments: Any?) = connections.values.forEach { it.callback(target, *arguments) }

    internal fun <T> read(view: () -> T): T = synchronized(state) { view() }

    fun close() {
        state.removeListener(onChange)
        pinger.shutdownNow()
        connections.values.forEach { it.socket?.close(1000, null) }
    }

    internal fun dispatch(connection: HubConnection, message: Map<String, Any?>) {
        val id = message["invocationId"].str()
        val target = message["target"].str().orEmpty()
        val call = HubCall(connection, message["arguments"].list())
        when (message["type"]) {
            1L -> {
                val result = runCatching { (invocations[target] ?: throw HubError("Unknown hub method '$target'"))(call) }
                if (id != null) connection.complete(id, result.getOrNull(), result.exceptionOrNull())
            }
            4L -> {
                val view = try {
                    (streams[target] ?: throw HubError("Unknown hub method '$target'"))(call)
                } catch (e: Exception) {
                    return connection.complete(id!!, null, e)
                }
                connection.live[id!!] = view to Any()
                connection.refresh()
            }
            5L -> connection.live.remove(id)
            7L -> connection.socket?.close(1000, null)
        }
    }
}

/** One client connection: created by negotiate, opened by the WebSocket, holding its live streams. */
class HubConnection(private val hub: Hub, val token: String, var player: MutableMap<String, Any?>?) : WebSocketListener() {
    var socket: WebSocket? = null
    private var handshaken = false
    /** invocation id -> (view, last value sent) */
    internal val live = ConcurrentHashMap<String, Pair<() -> Any?, Any?>>()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        for (record in text.split(RS).filter { it.isNotEmpty() }) {
            val message = Json.parse(record).obj()
            if (!handshaken) {
                handshaken = true
                write(if (message["protocol"] == "json") emptyMap<String, Any?>() else mapOf("error" to "Only the JSON protocol is served."))
            } else {
                hub.dispatch(this, message)
            }
        }
    }

    /** The Java client sends its records as binary frames. */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        onClosed(webSocket, code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        live.clear()
        hub.connections.remove(token)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = onClosed(webSocket, 1006, "")

    fun write(message: Map<String, Any?>) {
        socket?.send(Json.write(message) + RS)
    }

    fun callback(target: String, vararg arguments: Any?) = write(mapOf("type" to 1L, "target" to target, "arguments" to arguments.toList()))

    fun complete(id: String, result: Any?, error: Throwable?) {
        live.remove(id)
        write(
            if (error != null) mapOf("type" to 3L, "invocationId" to id, "error" to (error.message ?: error.toString()))
            else if (result == null) mapOf("type" to 3L, "invocationId" to id)
            else mapOf("type" to 3L, "invocationId" to id, "result" to result)
        )
    }

    /** Sends each live stream's value when it differs from the last one sent (a null value: nothing yet). */
    @Synchronized
    fun refresh() {
        for ((id, entry) in live) {
            val value = try {
                hub.read(entry.first)
            } catch (e: Exception) {
                complete(id, null, e)
                continue
            }
            if (value != null && value != entry.second && live.replace(id, entry, entry.first to value)) write(mapOf("type" to 2L, "invocationId" to id, "item" to value))
        }
    }
}
