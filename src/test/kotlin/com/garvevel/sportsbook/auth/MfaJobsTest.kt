package com.garvevel.sportsbook.auth

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.signUp
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.type
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21: a new player enrols SMS two-factor from the identity flow. */
@RunWith(RobolectricTestRunner::class)
class MfaJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { SportsbookHost.server }
    }

    private val host = SportsbookHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun aNewPlayerEnrolsSmsTwoFactor() {
        val email = "enrol-${System.nanoTime()}@example.com"
        host.launch().signUp(email)
        host.settle { host.activity.navController.currentDestination?.id == R.id.kycFragment }
        host.activity.navController.navigate(R.id.action_kycFragment_to_smsTwoFactorActivationFragment)
        host.settle(2000)
        host.type(0, "15555550123")
        host.settle(1000)
        tapText(host, "Tfa send code")
        host.settle { "POST /mfa/associate" in host.server.requests }
        host.type(1, "123456") // the first of the six code boxes, under the phone field
        host.settle(1000)
        if ("Tfa verification send" in shownTexts()) tapText(host, "Tfa verification send")
        val active = { host.server.state.players().first { it["email"] == email }["authenticators"].list().any { it.obj()["active"] == true } }
        host.settle(10000) { active() }
        assertTrue(shownTexts().toString() + host.server.requests.toList().takeLast(8), active())
    }
}
