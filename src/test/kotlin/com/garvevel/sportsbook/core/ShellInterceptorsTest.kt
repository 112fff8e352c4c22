/*
 * Runs a real OkHttp client with both app interceptors against a MockWebServer and watches the
 * GlobalCommandManager for what they send. commandAfter queues one response, starts listening
 * before the call, makes the call and returns the first command or null. The tests then map status
 * codes and error bodies to the command expected.
 */
package com.garvevel.sportsbook.core

import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.di.ProdFlavorProvider
import com.garvevel.sportsbook.core.forceupgrade.ForcedUpgradeInterceptor
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.remote.mapper.NetworkErrorMapper
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.data.UserConstraintsInterceptor
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The interceptors every app call goes through turn a 452 or a critical 403 into navigation. */
class ShellInterceptorsTest {
    /**
     * Starts as the test instance is built, so there is one server per test; stop() shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val commands = GlobalCommandManager()
    private val client = OkHttpClient.Builder()
        .addInterceptor(ForcedUpgradeInterceptor(commands, ProdFlavorProvider()))
        .addInterceptor(UserConstraintsInterceptor(commands, NetworkErrorMapper(Moshi.Builder().build())))
        .build()

    @After
    fun stop() = server.shutdown()

    /** Answers one call with [response] and returns the command it sent, or null when none came. */
    private fun commandAfter(response: MockResponse): Command? = runBlocking {
        server.enqueue(response)
        // UNDISPATCHED starts collecting the command flow before the call below, so a command sent
        // during the call is not missed; after 1 s with none, the result is null.
        val sent = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(1_000) { commands.commandFlowView.first() }
        }
        // The blocking execute runs on IO, off runBlocking's thread, and the response is closed
        // unread.
        withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(server.url("/v1/config")).build()).execute().close()
        }
        sent.await()
    }

    @Test
    fun forcedUpgradeOn452AndClientHeadersOnEveryCall() {
        val command = commandAfter(MockResponse().setResponseCode(452)) as NavigateCommand.ByDirections
        assertEquals(R.id.open_google_play_store, (command.navDirections as NavDirections).actionId)
        // The recorded request must carry the client type and version headers even though the
        // answer was 452.
        val request = server.takeRequest()
        assertEquals("android", request.getHeader("x-client-type"))
        assertEquals("40", request.getHeader("x-client-version"))
    }

    @Test
    fun onlyCriticalConstraintsRouteAndOtherErrorsPassThrough() {
        val blocked = commandAfter(MockResponse().setResponseCode(403).setBody("""{"title":"no","constraint":11}"""))
        assertEquals(NavigateCommand.ConstraintError(ProfileConstraint.BLOCKED), blocked)
        // Constraint 11 in a 403 body maps to BLOCKED. Constraint 1, a body that isn't JSON, and
        // constraint 11 under a 500 send no command.
        assertNull(commandAfter(MockResponse().setResponseCode(403).setBody("""{"title":"kyc","constraint":1}""")))
        assertNull(commandAfter(MockResponse().setResponseCode(403).setBody("not json")))
        assertNull(commandAfter(MockResponse().setResponseCode(500).setBody("""{"constraint":11}""")))
    }
}
