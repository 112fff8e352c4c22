package com.garvevel.sportsbook.browse

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.garvevel.sportsbook.SportsbookHost
import kotlin.coroutines.ContinuationInterceptor

/** The bottom sheets on screen (they draw in their own windows). */
fun SportsbookHost.sheets(): List<DialogFragment> {
    fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
}

private fun composeNodes(view: View): List<SemanticsNode> = when {
    view is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun SportsbookHost.sheetNodes() = sheets().flatMap { composeNodes(it.dialog!!.window!!.decorView) }

private fun textViews(view: View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the bottom sheets on screen (Compose text and TextViews). */
fun SportsbookHost.dialogTexts(): List<String> = sheetNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } +
    sheets().flatMap { textViews(it.dialog!!.window!!.decorView) }

/** Clicks the node of a bottom sheet that shows text (or its clickable parent). */
fun SportsbookHost.clickInSheet(text: String) {
    val node = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    settle(1000)
}

/**
 * Robolectric empties the main looper between tests, which can drop a frame or task that Compose's UI dispatchers
 * had posted; they then believe it is still pending and never post again, so no screen recomposes. Clears that belief.
 */
fun resetComposeDispatchers() {
    val dispatchers = setOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor] as AndroidUiDispatcher }
    for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
        val flag = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        dispatchers.forEach { flag.setBoolean(it, false) }
    }
}
