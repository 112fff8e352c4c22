package com.garvevel.sportsbook.responsiblegaming

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

private fun nodes(view: View): List<SemanticsNode> = when {
    view is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}
private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

@Suppress("UNCHECKED_CAST")
private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
    (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

/** Texts of every window, dialogs included (the host reads the activity's window only). */
fun SportsbookHost.allTexts(): List<String> = windows().flatMap { nodes(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the last node that shows text (or holds it, a read-only field) in any window: a dialog's button over the screen. */
fun SportsbookHost.tap(text: String) {
    val node = windows().flatMap { nodes(it) }.last { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text
    }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    settle(1500)
}

/** Types into the last text field of any window: a sheet's field over the screen. */
fun SportsbookHost.fill(text: String) {
    windows().flatMap { nodes(it) }.last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle(300)
}
