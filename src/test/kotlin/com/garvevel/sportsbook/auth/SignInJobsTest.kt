/*
 * Robolectric tests of signing in, signing up, signing out, refreshing tokens, password mails and
 * MFA, each run from a fresh launch against the fake backend. Tests assert on the server's request
 * log, the session's login state and access token, the navigation destination and the players held
 * in server state. Some tests seed their own player by copying the first player's record with a
 * unique email and id; nanoTime keeps these apart between tests. The universal-login tests rely on
 * throughHostedPage to act as the browser: it reroutes the SDK's requests, fetches the hosted page
 * with the typed fields and feeds the callback back through the SDK's redirect and authentication
 * activities.
 */
package com.garvevel.sportsbook.auth

import com.garvevel.sportsbook.HostTest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.auth0.android.Auth0
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDeepLinkRequest
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.freshComposeDispatcher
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

/** Sign-in (plain and universal), sign-up, sign-out, token refresh, password mails and reset, MFA challenges, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest : HostTest() {

    /**
     * freshComposeDispatcher runs before every launch; apply returns host, so a test can chain
     * signIn or click.
     */
    private fun start() = host.apply { freshComposeDispatcher(); launch() }
    /**
     * Counts only exact matches. Earlier steps already log the same requests, so tests compare a
     * count taken before an action with one taken after it, for example 1 after sign-in and 2
     * after the mail.
     */
    private fun count(request: String) = host.server.requests.count { it == request }

    @Test
    fun signInLoadsTheProfileAndMfaStatus() {
        start().signIn()
        // containsAll ignores order and repeats; it only needs each request to appear once.
        assertTrue(host.server.requests.containsAll(listOf("POST /oauth/token", "GET /v1/player-profile", "GET /mfa/authenticators")))
        // The sign-in entry's label leaving the texts shows the app is now in the signed-in state.
        assertFalse("Navigation login" in host.texts())
    }

    @Test
    fun afterSignInFromTheLobbyBackFromATabReturnsThere() {
        start().signIn()
        host.click("Navigation sports")
        host.settle(1000)
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.settle(1000)
        // Back must not finish the activity; it should pop from the tab to the lobby.
        assertFalse(host.activity.isFinishing)
        assertEquals(R.id.lobbyFragment, host.activity.navController.currentDestination?.id)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStaysSignedOut() {
        start().click("Navigation login")
        // Field 0 is the email and field 1 the password on the sign-in form.
        host.type(0, "demo@example.com")
        host.type(1, "Wrong-pass-1")
        host.click("Form continue")
        host.settle { "General activity invalid username password" in host.texts() }
        assertTrue(host.texts().toString(), "General activity invalid username password" in host.texts())
        assertFalse(host.activity.session.isLoggedIn())
    }

    @Test
    fun theEyeButtonShowsThePassword() {
        start().click("Navigation login")
        host.type(1, "Demo-pass-2026")
        // While masked, the typed password is not among the texts.
        assertFalse(host.allTexts().toString(), "Demo-pass-2026" in host.allTexts())
        // Collects every descendant depth-first, since the eye button sits somewhere inside the
        // field's subtree.
        fun below(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { listOf(it) + below(it) }
        val field = host.windowNodes().filter { SemanticsActions.SetText in it.config }[1]
        // The first clickable descendant of the second text field is taken as the eye button, and
        // its click action is called directly.
        below(field).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle(500)
        assertTrue(host.allTexts().toString(), "Demo-pass-2026" in host.allTexts())
    }

    @Test
    fun signUpCreatesThePlayerAndOpensTheIdentityStep() {
        val email = "signup-${System.nanoTime()}@example.com"
        start().signUp(email)
        host.settle { host.activity.navController.currentDestination?.id == R.id.kycFragment }
        // The server's player list must hold the new email, not just the app's screen.
        assertTrue(host.server.state.data["players"].list().any { it.obj()["email"] == email })
        assertEquals(R.id.kycFragment, host.activity.navController.currentDestination?.id)
    }

    @Test
    fun signOutFromTheAccountScreen() {
        start().signIn()
        open("sportsbook://account")
        host.tap("Account log out")
        host.tap("Account log out dialog confirm")
        host.settle { !host.activity.session.isLoggedIn() }
        assertFalse(host.activity.session.isLoggedIn())
        assertTrue("GET /v2/logout" in host.server.requests)
    }

    @Test
    fun aRevokedTokenIsRefreshedSilently() {
        start().signIn()
        val token = host.activity.session.getAccessToken()
        // Once the server refuses this token, the next authorised call has to refresh it; the
        // token count is taken before that call is triggered.
        host.server.state.revoke(token)
        val before = count("POST /oauth/token")
        open("sportsbook://account")
        // The wait ends when the session holds a different token, that is, after the refresh.
        host.settle { host.activity.session.getAccessToken() != token }
        assertTrue(count("POST /oauth/token") > before)
        assertTrue(host.activity.session.isLoggedIn())
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        start().click("Navigation login")
        host.tapIn("Form forgot password", "Form forgot password") // the sign-in screen's link
        host.settle { host.activity.navController.currentDestination?.id == R.id.forgotPasswordFragment }
        host.settle(1000)
        host.type(0, "demo@example.com")
        host.settle(1000)
        host.tap("Send link")
        host.settle { host.activity.navController.currentDestination?.id == R.id.forgotPasswordEmailSentFragment }
        assertEquals(R.id.forgotPasswordEmailSentFragment, host.activity.navController.currentDestination?.id)
        assertTrue("POST /dbconnections/change_password" in host.server.requests)
    }

    @Test
    fun changePasswordFromMyInfoSendsTheMail() {
        start().signIn()
        open("sportsbook://account")
        // From the hub this goes to the account destination, where the change-password row lives.
        host.activity.navController.navigate(R.id.account)
        host.settle(2000)
        val before = count("POST /dbconnections/change_password")
        host.tap("Change password")
        // The change is confirmed in a second step before any mail request is sent.
        host.tap("Confirm")
        host.settle { count("POST /dbconnections/change_password") > before }
        assertTrue(count("POST /dbconnections/change_password") > before)
    }

    @Test
    fun anMfaChallengeAtSignInTakesTheSmsCode() {
        val email = "mfa-${System.nanoTime()}@example.com"
        host.server.state.update {
            // LinkedHashMap copies only the top level of the demo record, so its nested maps stay
            // shared.
            val demo = this["players"].list().first().obj()
            this["players"].list().add(LinkedHashMap(demo).apply {
                this["playerId"] = "p-mfa-${System.nanoTime()}"; this["email"] = email; this["username"] = "mfa${System.nanoTime()}"
                this["authenticators"] = arrayListOf<Any?>(linkedMapOf("id" to "sms|dev_mfa", "authenticator_type" to "oob", "oob_channel" to "sms", "active" to true, "name" to "XXXXXXX0100"))
                // The profile is copied as well, so giving it the new email leaves the demo's
                // profile alone. The secureInfo flags make sign-in demand the SMS code.
                this["profile"] = LinkedHashMap(demo["profile"].obj()).apply { this["email"] = email; this["secureInfo"] = linkedMapOf("isSecured" to true, "enforceAtSignIn" to true) }
            })
        }
        start().click("Navigation login")
        host.type(0, email)
        host.type(1, "Demo-pass-2026")
        host.click("Form continue")
        host.settle { host.activity.navController.currentDestination?.id == R.id.verifyMfaFragment }
        assertEquals(R.id.verifyMfaFragment, host.activity.navController.currentDestination?.id)
        host.settle(2000)
        host.type(0, "123456") // the six boxes take a pasted code whole and submit it
        host.settle(10000) { host.activity.session.isLoggedIn() }
        assertTrue(host.texts().toString(), host.activity.session.isLoggedIn())
    }

    @Test
    fun resetPasswordTakesMatchingPasswordsThenASixDigitCode() {
        start().click("Navigation login")
        host.activity.navController.navigate(R.id.resetPasswordFragment) // no button of the app leads here yet
        host.settle(1000)
        host.type(0, "New-pass-2026")
        // The second field differs in one character, so the mismatch message should show after the
        // settle.
        host.type(1, "New-pass-2025")
        host.settle(1500)
        assertTrue(host.texts().toString(), "Passwords are not equal" in host.texts())
        host.type(1, "New-pass-2026")
        host.settle(1500)
        host.tap("Reset password")
        host.settle(6000) { host.activity.navController.currentDestination?.id == R.id.resetPasswordConfirmationFragment }
        host.type(0, "123456")
        host.settle(1500)
        // This finds the node whose text includes "Submit".
        val submit = host.windowNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Submit" } == true }
        // The disabled mark may sit on an enclosing button rather than on the text node, so the
        // node and all its parents are checked.
        assertFalse(generateSequence(submit) { it.parent }.any { SemanticsProperties.Disabled in it.config })
    }

    @Test
    fun theResetCodeScreenOffersToResendTheCode() {
        start().click("Navigation login")
        host.activity.navController.navigate(R.id.resetPasswordConfirmationFragment)
        host.settle(1000)
        // The resend prompt must show and the sign-up prompt must not, as the two screens share a
        // layout of texts.
        assertTrue(host.texts().toString(), "Tfa didnt receive code Tfa resend link." in host.texts())
        assertFalse("Sign in create account Create account." in host.texts())
    }

    @Test
    fun universalLoginSignsInThroughTheHostedPage() {
        start()
        // typed is a query string, so the @ of the email is percent-encoded; begin opens the
        // universal screen in sign-in mode.
        throughHostedPage("username=demo%40example.com&password=Demo-pass-2026") { open("sportsbook://authUniversal?authType=SignIn") }
        // Both conditions are needed: being logged in while still on the universal screen would
        // mean the flow has not finished.
        host.settle(15000) { host.activity.session.isLoggedIn() && host.activity.navController.currentDestination?.id != R.id.authUniversalFragment }
        assertTrue(host.server.requests.toList().takeLast(10).toString(), host.activity.session.isLoggedIn())
        // takeLastWhile keeps only the requests after the last token exchange, so the profile has
        // to be loaded after that exchange.
        assertTrue(host.server.requests.toList().takeLastWhile { it != "POST /oauth/token" }.contains("GET /v1/player-profile"))
    }

    @Test
    fun universalEnrolmentAddsTheSmsAuthenticator() {
        val email = "uenrol-${System.nanoTime()}@example.com"
        start()
        // The start's flags have universal auth off; the backend turns it on, and the sign-up's new session brings it in
        host.settle(15000) { "POST /api/v3/feature_flags/sync" in host.server.requests }
        host.settle(1000)
        host.withFlag("universal_auth_android") {
            host.signUp(email, "Fresh-pass-2026")
            // The new session from sign-up brings in the flag; both the identity screen and the
            // enabled flag are waited for.
            host.settle(15000) { host.activity.navController.currentDestination?.id == R.id.kycFragment && host.activity.featureFlagManager.isEnabled(FeatureFlag.UniversalAuth) }
            assertTrue(host.activity.featureFlagManager.isEnabled(FeatureFlag.UniversalAuth))
            host.settle(4000) // the form loads what the server holds
            // A new player who owes two-factor goes from the identity form to the hosted enrolment
            throughHostedPage("username=$email&password=Fresh-pass-2026&phone_number=15555550188&otp=123456") {
                host.fillKycForm("Uma", "Hosted" + uniqueName(), "05171990", "4321")
            }
        }
        host.settle(15000) { "Protect your account verified otp" in host.texts() }
        assertTrue(host.texts().toString(), "Protect your account verified otp" in host.texts())
        // The enrolment is confirmed on the server as an active authenticator for the new player.
        assertTrue(host.server.state.players().first { it["email"] == email }["authenticators"].list().any { it.obj()["active"] == true })
    }

    @Test
    fun universalChallengeTakesTheSmsCodeOnTheHostedPage() {
        start().signIn()
        // The token is kept so the stepped-up session can be told apart from it.
        val token = host.activity.session.getAccessToken()
        throughHostedPage("username=demo%40example.com&password=Demo-pass-2026&otp=123456") { open("sportsbook://universalVerifyMfa?scope=read:authenticators") }
        host.settle(15000) { host.activity.navController.currentDestination?.id != R.id.universalVerifyMfaFragment }
        assertTrue(host.activity.session.getAccessToken() != token) // the stepped-up tokens replace the session's
    }

    /**
     * Plays the device's browser for a universal-login flow that begin() starts: the hosted page at the authorize
     * address with what the player types there (typed), then the redirect back into the SDK.
     */
    private fun throughHostedPage(typed: String, begin: () -> Unit) {
        // The SDK takes its auth domain as HTTPS only; the stand-in on this machine answers plain HTTP.
        val auth0 = UniversalAuthManager::class.java.getDeclaredField("auth0").apply { isAccessible = true }.get(host.activity.universalAuthManager) as Auth0
        val web = DefaultClient()
        // Every SDK request is passed to a DefaultClient with https rewritten to http.
        auth0.networkingClient = object : NetworkingClient {
            override fun load(url: String, options: RequestOptions) = web.load(url.replace("https://", "http://"), options)
        }
        // The package manager is taught that a browser answers view intents for http addresses, so
        // the SDK finds one to open.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } }
        shadowOf(host.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        // The Custom Tabs service cannot be bound, so the SDK cannot get a Custom Tabs session.
        shadowOf(host.activity.application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        begin()
        // What the app starts meanwhile (a permission request) is passed over; the SDK opens the browser from a
        // background thread, after waiting a while for a Custom Tabs session.
        fun started(match: (Intent) -> Boolean) = generateSequence { shadowOf(host.activity).nextStartedActivity }.firstOrNull(match)
        // The authentication activity is built from the intent the app actually started and
        // brought up with setup.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, started { it.component?.className == AuthenticationActivity::class.java.name }).setup()
        var opened: Intent? = null
        // The view intent is started from a background thread, so this polls until it appears;
        // non-matching intents drained along the way are lost.
        host.settle { opened = started { it.action == Intent.ACTION_VIEW }; opened != null }
        val authorize = opened!!.data.toString().replace("https://", "http://")
        // The typed fields are appended to the authorize query, the hosted page is fetched, and
        // the first href in it is taken as the callback.
        val callback = Regex("href=\"([^\"]+)\"").find(URL("$authorize&$typed").readText())!!.groupValues[1]
        // Created with the callback, the redirect activity starts an intent back toward the SDK,
        // which the next line takes from its shadow.
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(callback))).create()
        // The pause, new intent and resume match how the authentication activity receives the
        // result when the browser returns.
        auth.pause().newIntent(shadowOf(redirect.get()).nextStartedActivity).resume()
    }

    /**
     * This builds a deep-link request from the URI and then settles for a fixed time, so the
     * opened screen has composed before the test goes on.
     */
    private fun open(uri: String) {
        host.activity.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
        host.settle(2000)
    }

}
