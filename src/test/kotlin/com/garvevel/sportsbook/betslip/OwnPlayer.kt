package com.garvevel.sportsbook.betslip

import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.deviceAt
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.stubs.server.Json
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import java.io.File

private val seed by lazy { Json.parse(File("stubs/server/data.json").readText()).obj() }

/** A copy of the seeded demo player (no bets yet) under the test's own id and e-mail, added to the backend. */
fun SportsbookHost.ownPlayer(id: String, change: MutableMap<String, Any?>.() -> Unit = {}): MutableMap<String, Any?> = server.state.update {
    Json.parse(Json.write(seed["players"].list().first())).obj().also {
        it["playerId"] = "p-$id"
        it["email"] = "$id@example.com"
        it["username"] = id
        it.change()
        this["players"].add(it)
    }
}

/**
 * Starts the program on a device whose location is on and permitted (betting needs it), closes the odds-format sheet of a
 * first start and signs the player in, as a user does.
 */
fun SportsbookHost.launchSignedIn(player: Map<String, Any?>) {
    deviceAt(35.78, -78.64)
    launch()
    settle { "Not now" in dialogTexts() }
    clickInSheet("Not now")
    signIn(player["email"].toString(), player["password"].toString())
}
