package com.garvevel.sportsbook

import android.view.View
import android.view.ViewGroup
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.ContinuationInterceptor

/** Signs the player in as a user does: "Navigation login" in the toolbar, the e-mail and password fields, "Form continue". */
fun SportsbookHost.signIn(email: String = "demo@example.com", password: String = "Demo-pass-2026") {
    freshComposeDispatcher()
    click("Navigation login")
    settle { "Form continue" in texts() }
    type(0, email)
    type(1, password)
    click("Form continue")
    settle(15000) { activity.session.isLoggedIn() && activity.navController.currentDestination?.id != R.id.signInFragment }
    check(activity.session.isLoggedIn()) { "not signed in: ${texts()}" }
}

/**
 * Creates a fresh account as a user does ("Navigation registration", username, password, e-mail, "Login"); the app signs
 * the new player in and opens the identity step. Returns the username (the e-mail's letters and digits).
 */
fun SportsbookHost.signUp(email: String, password: String = "Fresh-pass-2026"): String {
    freshComposeDispatcher()
    val username = "u" + email.substringBefore('@').filter { it.isLetterOrDigit() }.take(20)
    click("Navigation registration")
    settle { "Login" in texts() }
    type(0, username)
    type(1, password)
    type(2, email)
    settle(1500)
    click("Login")
    settle(15000) { activity.session.isLoggedIn() }
    check(activity.session.isLoggedIn()) { "not signed up: ${texts()}" }
    return username
}

/** Types text into the screen's n-th text field (Compose), in drawing order. */
fun SportsbookHost.type(n: Int, text: String) {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
    val field = nodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }[n]
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle(300)
}

/**
 * Compose keeps one AndroidUiDispatcher.Main per JVM: a later test meets the first test's Choreographer and its
 * "dispatch already scheduled" flags, so the screens' coroutines (click handlers, LaunchedEffect) never run there
 * (Robolectric issue 9043). Points it at this test's Choreographer and clears the flags of both UI dispatchers;
 * launch, signIn and signUp call it.
 */
fun freshComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun set(o: Any, name: String, value: Any) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(o, value)
    set(main, "choreographer", Choreographer.getInstance())
    set(main.frameClock, "choreographer", Choreographer.getInstance())
    for (dispatcher in listOf(main, AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher)) {
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
    }
}
