/*
 * Runs the app's location check end to end. deviceAt sets the device's coordinates and permission
 * state, the host launches and signs in, and the tests read the activity's LocationState and the
 * request lines the server logged. decrypts counts decrypt calls, and comparing it with a count
 * taken before an action shows that a new check reached the backend. nodes and press walk the
 * window's Compose semantics trees to click by visible text. The cases cover the in-region token
 * and its rerun, asking for and denying permission, granting it, the out-of-region sheet shown
 * once, and retry after the out-of-area alert.
 */
package com.garvevel.sportsbook.location

import com.garvevel.sportsbook.HostTest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.CheckLocation
import com.garvevel.sportsbook.core.location.LocationState
import com.garvevel.sportsbook.core.location.ui.LocationToast
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import com.garvevel.sportsbook.deviceAt
import com.garvevel.sportsbook.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location check against the stand-in, permission, alerts with retry, the out-of-region sheet. */
@RunWith(RobolectricTestRunner::class)
class LocationComplianceTest : HostTest() {
    companion object {
        /**
         * The request line logged for each geopacket decrypt; each check that reaches the backend
         * adds one.
         */
        const val DECRYPT = "POST /v1/user-location/geocomply/geopacket/decrypted"
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the host, so calls such as signIn can be chained.
     */
    private fun start() = host.launch()

    private fun state(): LocationState = host.activity.locationViewModel.state.value

    /**
     * Counts every matching line; callers compare it with a count taken earlier, so checks that
     * ran before do not matter.
     */
    private fun decrypts() = host.server.requests.count { it == DECRYPT }

    /** Signs in, then starts the program again with the stored session (sign-in leaves no screen on the stack). */
    private fun signedIn() {
        start().signIn()
        // The stop and second start give a launch that begins with the stored session already in
        // place.
        host.stop()
        start()
    }

    @Test
    fun inRegionTheCheckStoresAComplianceTokenAndRerunsOnAnIpChange() {
        // These coordinates lie in region NC, as asserted below.
        deviceAt(35.78, -78.64)
        signedIn()
        host.settle(10000) { state().complianceToken != null }
        val first = state().complianceToken!!
        assertTrue(first.isCompliant)
        assertEquals("NC", state().regionCode)
        // The check also fetched its license from the server.
        assertTrue("GET /v1/user-location/geocomply/license" in host.server.requests)
        // The GeoComply client reports a new IP address: the token is dropped and the check runs again
        val before = decrypts()
        host.activity.onMyIpSuccess("10.0.0.9")
        host.settle(10000) { decrypts() > before && state().complianceToken != null }
        // A different token string shows a new check ran.
        assertNotEquals(first.token, state().complianceToken!!.token)
    }

    @Test
    fun withoutPermissionTheAppAsksForItAndADenialShowsWhy() {
        // The device reports the location permission as not granted.
        deviceAt(35.78, -78.64, granted = false)
        val before = decrypts()
        signedIn()
        host.settle { state().locationToast != null }
        assertEquals(LocationToast.Warning("Enable location permissions"), state().locationToast)
        // The decrypt count is unchanged: without permission no check reached the server.
        assertEquals(before, decrypts())
        // Navigating to startup brings up the Allow location service button awaited next.
        host.activity.navController.navigate(ActionOnlyNavDirections(R.id.startup))
        host.settle { "Allow location service" in host.texts() }
        press("Allow location service")
        val request = shadowOf(host.activity).lastRequestedPermission
        // Answers the app's own request, using its request code, with DENIED for every permission
        // it asked for.
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        host.settle { host.activity.navController.currentDestination?.id == R.id.locationPermissionDeniedFragment }
        assertEquals(R.id.locationPermissionDeniedFragment, host.activity.navController.currentDestination?.id)
        // Its button opens the app's own settings page, where the permission can be given
        press("Go to settings")
        val settings = shadowOf(host.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings?.action)
        // The settings intent points at this app through a package: URI.
        assertEquals("package:${app.packageName}", settings?.dataString)
    }

    @Test
    fun grantingPermissionRunsTheCheck() {
        deviceAt(35.78, -78.64, granted = false)
        signedIn()
        host.activity.navController.navigate(ActionOnlyNavDirections(R.id.startup))
        host.settle { "Allow location service" in host.texts() }
        // Both permissions are granted before the tap, so no permission result needs sending for
        // the check to run.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        press("Allow location service")
        host.settle(10000) { state().complianceToken?.isCompliant == true }
        assertEquals("NC", state().regionCode)
    }

    @Test
    fun outsideNorthCarolinaTheRedirectSheetShowsOnce() {
        // These coordinates lie in region VA, as asserted below.
        deviceAt(37.54, -77.43)
        // Signs in without the restart that signedIn adds.
        start().signIn()
        // The sheet marks itself seen as it opens
        host.settle(10000) { host.activity.globalSharedPrefs.getBoolean("hasSeenFantasyRedirectModal", false) }
        assertEquals("VA", state().regionCode)
        assertTrue(host.activity.globalSharedPrefs.getBoolean("hasSeenFantasyRedirectModal", false))
        // The next start checks the same region again but does not bring the sheet back
        host.stop()
        val before = decrypts()
        start()
        // Waits for a new decrypt, so the region comes from this launch's check.
        host.settle(10000) { decrypts() > before && state().regionCode == "VA" }
        // A further second gives the sheet time to appear if it were going to.
        host.settle(1000)
        assertEquals("VA", state().regionCode)
        assertNotEquals(R.id.fantasyRedirectionBottomSheetFragment, host.activity.navController.currentDestination?.id)
    }

    @Test
    fun outsideEveryRegionTheAlertExplainsAndRetryChecksAgain() {
        // A point outside every region the service covers.
        deviceAt(51.5, -0.12)
        signedIn()
        host.settle(10000) { state().locationToast != null }
        assertEquals(LocationToast.Error("You are outside the service area"), state().locationToast)
        // Outside every region a token is still stored, marked not compliant.
        assertFalse(state().complianceToken!!.isCompliant)
        // The alert's Retry sends this command
        val before = decrypts()
        // runBlocking is used because send suspends and the test thread has no coroutine.
        runBlocking { host.activity.globalCommandManager.send(CheckLocation(reason = GeoComplyCheckReason.RETRY, isRetry = true)) }
        host.settle(10000) { decrypts() > before }
        assertTrue(decrypts() > before)
    }

    private fun nodes(): List<SemanticsNode> {
        // Collects a node and all of its descendants, depth first.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun of(v: View): List<SemanticsNode> = when {
            // Each Compose root gives its unmerged tree, so text and click actions are found on
            // the nodes that hold them.
            v is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
            // Plain view groups are searched child by child for Compose roots.
            v is ViewGroup -> (0 until v.childCount).flatMap { of(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only the activity's own window is searched.
        return of(host.activity.window.decorView)
    }

    /** Clicks the first node showing [text] that sits in something clickable (a title may repeat a button's text). */
    private fun press(text: String) {
        // Keeps the nodes whose text list holds exactly this string.
        nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // A one-second settle after each click lets the navigation it causes take place.
        host.settle(1000)
    }
}
