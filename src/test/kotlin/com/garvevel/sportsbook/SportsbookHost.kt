package com.garvevel.sportsbook

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.braze.Braze
import com.garvevel.sportsbook.stubs.server.StandInServer
import com.garvevel.sportsbook.stubs.server.obj
import com.google.firebase.FirebaseApp
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the program as its users do, against the stand-in backend on this machine: the setting
 * sportsbook.server points the app at it, then UdApplication (Robolectric's application from the manifest)
 * and SportsbookActivity run with the real Hilt graph.
 */
class SportsbookHost {
    companion object {
        /** One backend for the run: UdApplication reads the setting before a test's own code runs (@BeforeClass). */
        val server: StandInServer by lazy { StandInServer().also { System.setProperty("sportsbook.server", it.start()) } }
    }

    val server get() = SportsbookHost.server
    lateinit var controller: ActivityController<SportsbookActivity>
    val activity: SportsbookActivity get() = controller.get()

    fun launch(): SportsbookHost {
        // Frames run only as the clock moves: the loading placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        // Robolectric creates the providers before the application has a context: the Firebase init provider
        // can't start Firebase there, as a device's would.
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // A device has an id from its first boot; Robolectric's settings start empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        freshComposeDispatcher()
        // FileProvider keeps the roots it read first for the whole run; each test has a data directory of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        controller = Robolectric.buildActivity(SportsbookActivity::class.java).setup()
        settle { "Navigation sports" in texts() }
        return this
    }

    /**
     * The backend answers on other threads in real time; the main looper's clock moves with it until done. The Compose
     * views are laid out as a frame does: Robolectric draws nothing, so a lazy list would never compose its items.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(millis: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (::controller.isInitialized && !activity.isDestroyed) (listOf(activity.window.decorView) + sheets().mapNotNull { it.dialog?.window?.decorView }).flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** Waits for the location check's answer (a compliance token, compliant or not). */
    fun awaitLocationCheck() = settle(10000) { activity.locationViewModel.state.value.complianceToken != null }

    /** The first fragment of this type, at any depth (a screen, a sheet, a tab's page). */
    inline fun <reified T : Fragment> page(): T? = fragments(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    fun fragments(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** The bottom sheets on screen (they draw in their own windows). */
    fun sheets(): List<DialogFragment> = fragments(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    private fun sheetNodes() = sheets().flatMap { nodes(it.dialog!!.window!!.decorView) }

    /** The texts of the bottom sheets on screen (Compose text and TextViews). */
    fun dialogTexts(): List<String> = sheetNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } +
        sheets().flatMap { textViews(it.dialog!!.window!!.decorView) }

    /** Clicks the node of a bottom sheet that shows text (or its clickable parent). */
    fun clickInSheet(text: String) {
        press(sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
    }

    /** The texts on screen: TextViews and Compose text, in drawing order. */
    fun texts(): List<String> = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } +
        textViews(activity.window.decorView)

    /** Clicks the Compose node that shows text (or its clickable parent). */
    fun click(text: String) {
        press(nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
    }

    /** The Compose nodes of every window (the activity's and its dialogs' and sheets'), in drawing order. */
    fun windowNodes(): List<SemanticsNode> = windows().flatMap { nodes(it) }

    /** What every window shows: texts and the contents of text fields. */
    fun allTexts(): List<String> = windowNodes().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Clicks the last node of any window that shows text (or holds it, a read-only field) and can be clicked: a dialog's button over its screen. */
    fun tap(text: String) = press(windowNodes().last { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text) &&
            generateSequence(n) { it.parent }.any { SemanticsActions.OnClick in it.config }
    })

    /** Touches the [part] of a text a ClickableText draws (its links have no semantics action), where its layout puts that part; the last such text, as [tap]. */
    fun tapIn(text: String, part: String) {
        val node = windowNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first()
        val range = text.indexOf(part).let { it until it + part.length }
        val line = layout.getLineForOffset(range.first)
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
        val x = (0..layout.size.width).first { layout.getOffsetForPosition(Offset(it.toFloat(), y)) in range }
        val at = node.positionInWindow + Offset(x.toFloat(), y)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
            settle(200)
        }
    }

    /** Whether the last node of any window that shows text can be pressed. */
    fun enabled(text: String): Boolean = windowNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .let { node -> SemanticsProperties.Disabled !in generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config }

    /** Types into the last text field of any window: a sheet's field over its screen. */
    fun fill(text: String) {
        windowNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(300)
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").run {
        val global = getMethod("getInstance").invoke(null)
        (getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** Presses the node or its clickable parent, as a finger does: a disabled one can't be pressed. */
    private fun press(node: SemanticsNode) {
        val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        check(SemanticsProperties.Disabled !in target.config) { "disabled: ${target.config}" }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000)
    }

    fun stop() {
        if (::controller.isInitialized) {
            val state = activity.lifecycle.currentState
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause()
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop()
            controller.destroy()
        }
        // The Braze client is a static that outlives Robolectric's application: the next start begins it anew, as a new
        // process would (its session, server configuration and flags).
        Braze.wipeData(RuntimeEnvironment.getApplication())
    }

    /** Turns the backend's remote feature flag on, with these properties, while [block] runs; then back as it was. */
    fun withFlag(id: String, properties: Map<String, Any?> = emptyMap(), block: () -> Unit) {
        val flag = synchronized(server.state) { server.state["featureFlags"].map { it.obj() }.first { it["id"] == id } }
        val was = synchronized(server.state) { flag.toMap() }
        server.state.update { flag["enabled"] = true; flag["properties"] = properties }
        try { block() } finally { server.state.update { flag.putAll(was) } }
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textViews(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Location services on, with a fix at [lat], [lon]; fine location granted unless [granted] is false. */
fun deviceAt(lat: Double, lon: Double, granted: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    manager.setLocationEnabled(true)
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { manager.setProviderEnabled(it, true) }
    manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
}

/**
 * A test class that starts the program: its backend runs before UdApplication reads the setting; each test stops its
 * activity. What the app's main thread throws uncaught fails the test, as it would close the app on a device.
 */
abstract class HostTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { SportsbookHost.server }
    }

    protected val host = SportsbookHost()

    /** Around the test and its @After methods (a stop can throw too): records what the main thread throws uncaught, then fails. */
    @get:Rule
    val mainThreadCrashes = object : ExternalResource() {
        private val crashes = mutableListOf<Throwable>()
        override fun before() { Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e } }
        override fun after() {
            Looper.getMainLooper().thread.uncaughtExceptionHandler = null
            crashes.firstOrNull()?.let { throw AssertionError("the main thread threw uncaught", it) }
        }
    }

    @After
    open fun tearDown() = host.stop()
}
