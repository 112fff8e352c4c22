package com.garvevel.sportsbook.payment

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.stubs.server.Json
import com.garvevel.sportsbook.stubs.server.num
import com.garvevel.sportsbook.stubs.server.State
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.stubs.server.str
import java.util.UUID

/**
 * Starts the program and signs in a player of the test's own: a copy of the seeded demo player (no open constraints,
 * a saved bank account, fantasy winnings) under a new e-mail, so money moved by other tests never shows here.
 */
/** The demo player as seeded, before any test moved its money. */
private val seed by lazy { State(Json.parse(java.io.File("stubs/server/data.json").readText())) }

fun SportsbookHost.launchAsNewPlayer(change: MutableMap<String, Any?>.() -> Unit = {}): MutableMap<String, Any?> {
    val id = UUID.randomUUID().toString().take(8)
    val player = server.state.update {
        Json.parse(Json.write(seed.player("p-1"))).obj().also {
            it["playerId"] = "p-pay-$id"
            it["username"] = "pay$id"
            it["email"] = "pay$id@example.com"
            it["profile"].obj()["email"] = it["email"]
            it["transactions"] = ArrayList<Any?>()
            it.change()
            this["players"].add(it)
        }
    }
    launch()
    // From the account tab, as the app's NavigateCommand.SignIn does (the toolbar's "Navigation login"); once
    // signed in, the app leaves the sign-in flow and the screen that opened it, back to the lobby.
    open("sportsbook://account") { activity.navController.currentDestination?.id == R.id.accountFragment }
    activity.navController.navigate(ActionOnlyNavDirections(R.id.action_to_signInFlow))
    settle { "Form continue" in texts() }
    enter(0, player["email"].str()!!)
    enter(1, player["password"].str()!!)
    click("Form continue")
    settle(15000) { activity.session.isLoggedIn() && activity.navController.currentDestination?.id == R.id.lobbyFragment }
    check(activity.session.isLoggedIn()) { "not signed in: ${texts()}" }
    return player
}

/** A pending $40 PayPal withdrawal, already taken off the cash, as the stand-in records one. */
fun MutableMap<String, Any?>.pendingPayPalWithdrawal() {
    this["balance"].obj()["cash"] = 210.0
    val now = java.time.Instant.now().toString()
    this["withdrawals"] = arrayListOf<Any?>(linkedMapOf("id" to "w-own", "userId" to this["playerId"], "amount" to "40",
        "createdAt" to now, "updatedAt" to now, "status" to "Pending", "processor" to "PayPal", "fromWinnings" to 0.0))
}

fun MutableMap<String, Any?>.balance(key: String) = this["balance"].obj()[key].num()

/** Follows an internal link as the app's own NavigateCommand.DeeplinkInternal does. */
fun SportsbookHost.open(link: String, done: () -> Boolean = { false }) {
    activity.navController.navigate(Uri.parse(link))
    settle(8000, done)
}

/** The view model a screen's own content took from [owner] (its fragment or its navigation graph's entry). */
inline fun <reified T : ViewModel> viewModelOf(owner: androidx.lifecycle.ViewModelStoreOwner): T = ViewModelProvider(owner)[T::class.java]

/** A private member the app keeps, read as the test has no other handle on it (a stand-in SDK client). */
fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

private fun SportsbookHost.clickNode(match: (SemanticsNode) -> Boolean) {
    val node = windowNodes().last(match)
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    settle(1000)
}

/** Clicks the node (or its clickable parent) that an image's description names, e.g. a logo. */
fun SportsbookHost.tapDescribed(description: String) =
    clickNode { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

/** Types into the n-th text field of the top window. */
fun SportsbookHost.enter(n: Int, text: String) {
    windowNodes().filter { SemanticsActions.SetText in it.config }[n].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    settle(300)
}

/** Brings the n-th row of the top window's lazy list into view (a lazy list composes only the rows in view). */
fun SportsbookHost.scrollTo(n: Int) {
    settle { windowNodes().any { SemanticsActions.ScrollToIndex in it.config } }
    windowNodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(n)
    settle(1000)
}
