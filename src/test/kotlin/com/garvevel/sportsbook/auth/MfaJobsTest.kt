package com.garvevel.sportsbook.auth

import com.garvevel.sportsbook.HostTest
import android.content.ClipboardManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes.RecoveryCodeFragment
import com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes.RecoveryCodeViewModel
import com.garvevel.sportsbook.kyc.fillKycForm
import com.garvevel.sportsbook.kyc.uniqueName
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.signUp
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new player enrols SMS two-factor from the identity flow or turns it on in settings; a player turns it off and copies the recovery codes. */
@RunWith(RobolectricTestRunner::class)
class MfaJobsTest : HostTest() {

    @Test
    fun aNewPlayerEnrolsSmsTwoFactor() {
        val email = "enrol-${System.nanoTime()}@example.com"
        host.launch().signUp(email)
        host.settle { host.activity.navController.currentDestination?.id == R.id.kycFragment }
        host.settle(4000)
        // With the universal-auth flag off the filled form leads a player who owes two-factor to the SMS enrolment
        host.fillKycForm("Eve", "Enrol" + uniqueName(), "05171990", "4321")
        host.settle(10000) { host.activity.navController.currentDestination?.id == R.id.enrollMfaFragment }
        host.settle(2000)
        assertEquals(R.id.enrollMfaFragment, host.activity.navController.currentDestination?.id)
        host.type(0, "19195550277") // a number of its own over the form's, which the field shows
        host.settle(1000)
        host.tap("Tfa send code")
        host.settle { "POST /mfa/associate" in host.server.requests }
        host.type(1, "123456") // the first of the six code boxes, under the phone field
        host.settle(1000)
        if ("Tfa verification send" in host.allTexts()) host.tap("Tfa verification send")
        host.settle(10000) { smsActive(email) }
        assertTrue(host.allTexts().toString() + host.server.requests.toList().takeLast(8), smsActive(email))
        // the typed number went to /mfa/associate, which names the authenticator by it
        assertEquals(listOf("XXXXXXX0277"), host.server.state.players().first { it["email"] == email }["authenticators"].list().map { it.obj()["name"] })
    }

    @Test
    fun aPlayerTurnsOnSmsTwoFactorFromSettings() {
        val email = "enable-${System.nanoTime()}@example.com"
        host.launch().signUp(email)
        open("sportsbook://settings")
        scrollDown()
        host.type(0, "15555550177")
        host.settle(1000)
        host.tap("Send code")
        host.settle { host.activity.navController.currentDestination?.id == R.id.enableMfaFragment && "POST /mfa/associate" in host.server.requests }
        assertTrue(host.allTexts().toString(), "Enable mfa: 0177" in host.allTexts())
        host.type(0, "654321") // a full code submits itself; a wrong one is refused
        host.settle { "Mfa generic error" in host.allTexts() }
        assertTrue("Mfa generic error" in host.allTexts())
        assertFalse(smsActive(email))
        host.type(0, "123456")
        host.settle(10000) { host.activity.navController.currentDestination?.id == R.id.settingsFragment }
        assertTrue(host.allTexts().toString(), smsActive(email))
        host.settle(2000)
        assertTrue(host.allTexts().toString(), "+X-XXX-XXX-0177" in host.allTexts()) // the card shows the enabled number, masked
        host.tap("Send new code") // the card's button, once a number is enabled, signs the player out
        host.settle { !host.activity.session.isLoggedIn() }
        assertFalse(host.activity.session.isLoggedIn())
        assertTrue("GET /v2/logout" in host.server.requests)
    }

    @Test
    fun aPlayerTurnsOffSmsTwoFactorAfterAChallenge() {
        val email = "disable-${System.nanoTime()}@example.com"
        host.server.state.update {
            val demo = players().first()
            this["players"].add(LinkedHashMap(demo).apply {
                this["playerId"] = "p-disable-${System.nanoTime()}"; this["email"] = email; this["username"] = "dis${System.nanoTime()}"
                this["authenticators"] = arrayListOf<Any?>(linkedMapOf("id" to "sms|dev_off", "authenticator_type" to "oob", "oob_channel" to "sms", "active" to true, "name" to "XXXXXXX0177"))
            })
        }
        host.launch().signIn(email)
        host.activity.navController.navigate(R.id.core_kyc_nav_graph)
        host.settle(2000)
        host.activity.navController.navigate(R.id.disableMfaMethodWarningFragment) // no button of the app leads here yet
        host.settle(1000)
        host.tap("Disable authenticator mfa")
        host.settle { host.activity.navController.currentDestination?.id == R.id.verifyMfaFragment }
        host.settle(1000)
        host.type(0, "654321") // a wrong code keeps the authenticator
        host.settle(3000)
        assertTrue(smsActive(email))
        host.type(0, "123456")
        host.settle(10000) { !smsActive(email) }
        assertTrue(host.server.requests.toList().takeLast(4).toString(), host.server.state.players().first { it["email"] == email }["authenticators"].list().isEmpty())
        assertTrue("POST /mfa/challenge" in host.server.requests)
        assertEquals(R.id.kycFragment, host.activity.navController.currentDestination?.id) // the warning closed
    }

    @Test
    fun aPlayerCopiesTheRecoveryCodes() {
        host.launch().signIn()
        host.activity.navController.navigate(R.id.core_kyc_nav_graph)
        host.settle(2000)
        host.activity.navController.navigate(R.id.recoveryCodeFragment) // no button of the app leads here yet
        host.settle(1000)
        // No answer of the backend carries recovery codes: the store the screen reads is filled here, as that answer would.
        val store = ViewModelProvider(host.page<RecoveryCodeFragment>()!!)[RecoveryCodeViewModel::class.java].store
        store.update { it.copy(recoveryCodes = listOf("rc-one", "rc-two")) }
        host.settle(1000)
        assertTrue(host.allTexts().containsAll(listOf("rc-one", "rc-two")))
        host.tap("Copy recovery codes")
        val clipboard = host.activity.getSystemService(ClipboardManager::class.java)
        assertEquals("rc-one rc-two", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        host.tap("Get my recovery codes again")
        host.settle(1000)
        assertEquals(emptyList<String>(), store.state.value.recoveryCodes) // leaving the screen wipes them
    }

    /** Scrolls the settings list to its end: a lazy list composes only the rows in view. */
    private fun scrollDown() {
        host.windowNodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 5000f) }
        host.settle(1000)
    }

    private fun smsActive(email: String) =
        host.server.state.players().first { it["email"] == email }["authenticators"].list().any { it.obj()["active"] == true }

    private fun open(uri: String) {
        host.activity.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
        host.settle(2000)
    }
}
