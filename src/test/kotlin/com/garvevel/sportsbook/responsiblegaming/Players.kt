package com.garvevel.sportsbook.responsiblegaming

import androidx.fragment.app.Fragment
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.stubs.server.obj
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

const val PASSWORD = "Str0ng-pass-99"

/** Starts the program and closes the odds-format sheet that a first start shows over the lobby, as a user would. */
fun SportsbookHost.start(): SportsbookHost {
    launch()
    settle { "Not now" in allTexts() }
    tap("Not now")
    settle { activity.navController.currentDestination?.id == R.id.lobbyFragment }
    return this
}

/** Tests share the backend: each makes a player of its own (the backend's sign-up), set up by [setUp], and signs in as users do. */
fun SportsbookHost.signInNewPlayer(setUp: MutableMap<String, Any?>.() -> Unit = {}): MutableMap<String, Any?> {
    val id = System.nanoTime()
    val body = """{"email":"p$id@example.com","username":"u$id","password":"$PASSWORD","connection":"db"}"""
    OkHttpClient().newCall(Request.Builder().url(System.getProperty("sportsbook.server") + "dbconnections/signup")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    val player = server.state.update { players().first { it["email"] == "p$id@example.com" }.apply(setUp) }
    signIn("p$id@example.com", PASSWORD)
    return player
}

/** The player's record on the backend, read under its lock. */
fun SportsbookHost.record(player: Map<String, Any?>, vararg keys: String): Map<String, Any?> =
    synchronized(server.state) { keys.fold(player) { m, k -> m[k].obj() }.toMap() }

/** The fragment on screen. */
val SportsbookHost.fragment: Fragment get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
