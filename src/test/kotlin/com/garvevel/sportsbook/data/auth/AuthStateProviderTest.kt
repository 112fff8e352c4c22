/*
 * Checks that AuthStateProvider keeps the token pair in the "auth" SharedPreferences file. A
 * second instance built on the same preferences reads the pair back and reports signed in. Saving
 * null clears both flows and the stored copy, so a third instance loads nothing.
 */
package com.garvevel.sportsbook.data.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthStateProviderTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().build()

    @Test
    fun signedInStateSurvivesARestartAndSignOutClearsIt() {
        AuthStateProvider(prefs, moshi).saveAuthState(AuthState("access-1", "refresh-1"))

        // A new provider over the same preferences acts as an app restart; its loggedInFlow is
        // already true before loadAuthState is called.
        val restarted = AuthStateProvider(prefs, moshi)
        assertTrue(restarted.loggedInFlow.value)
        assertEquals(AuthState("access-1", "refresh-1"), restarted.loadAuthState())

        restarted.saveAuthState(null)
        assertFalse(restarted.loggedInFlow.value)
        assertNull(restarted.accessTokenFlow.value)
        assertNull(AuthStateProvider(prefs, moshi).loadAuthState())
    }
}
