/*
 * Runs the identity jobs end to end: each test launches the app in the host, signs a player up or
 * in, drives Compose screens through semantics actions, and then reads the nav controller's
 * destination and the server state. The helpers uniqueName and fillKycForm are shared with other
 * tests. newPlayer waits for the identity form before anything is typed into it. Server state is
 * edited through update, or held with synchronized so the backend cannot answer while the lock is
 * held. Tests that check routing register a destination listener before acting, so every screen
 * passed through is recorded, not just the last one.
 */
package com.garvevel.sportsbook.kyc

import com.garvevel.sportsbook.HostTest
import com.garvevel.sportsbook.SportsbookHost
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.dalratix.docv.capturesdk.api.DocVCaptureActivity
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.ResendVerificationEmail
import com.garvevel.sportsbook.data.profile.domain.KycCommand
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.freshComposeDispatcher
import com.garvevel.sportsbook.responsiblegaming.record
import com.garvevel.sportsbook.responsiblegaming.signInNewPlayer
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.signUp
import com.garvevel.sportsbook.type
import com.garvevel.sportsbook.stubs.server.clearConstraints
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A name no other test gives, so that the backend takes the identity as new. */
fun uniqueName() = System.nanoTime().toString().map { 'a' + (it - '0') }.joinToString("")

/** Fills the identity form as a user does: each field typed, the three consents ticked, "Confirm". */
fun SportsbookHost.fillKycForm(first: String, last: String, birthday: String, ssn: String) {
    // Values go to the form's text fields by index: first and last name, birthday as MMDDYYYY,
    // phone, SSN last four, address, an empty second line, city, state and zip; an empty value is
    // not typed, so the second line stays blank.
    val values = listOf(first, last, birthday, "15555550123", ssn, "12 Elm Street", "", "Denver", "CO", "80202")
    values.forEachIndexed { i, value ->
        val field = windowNodes().filter { SemanticsActions.SetText in it.config }[i]
        if (value.isNotEmpty()) field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // A short pause after each value lets the field take it before the next one is set.
        settle(100)
    }
    settle(1000) // each field checks its value once typing pauses
    // Each consent is tapped by its whole visible text, and Confirm comes last, after all three
    // are ticked.
    listOf("Kyc anonymous", "Kyc accept tos Kyc privacy policy link. Kyc tos link.", "Kyc anonymous accounts").forEach { tap(it) }
    tap("Confirm")
}

/** The identity step a new player is routed to, the form and its outcomes, pre-fill, tax number, e-mail, my info. */
@RunWith(RobolectricTestRunner::class)
class KycJobsTest : HostTest() {

    /**
     * A nanoTime-based address gives each test its own player; player() finds it in the server's
     * list and throws if sign-up never created it.
     */
    private val email = "kyc-${System.nanoTime()}@example.com"
    private fun player() = host.server.state.players().first { it["email"] == email }
    /**
     * Null until the nav graph has a current destination.
     */
    private fun destination() = host.activity.navController.currentDestination?.id

    /** A new player, on the identity form the app routes a sign-up to, once the form has loaded what the server holds. */
    private fun newPlayer() = host.apply { freshComposeDispatcher(); launch(); signUp(email) }.also {
        // Two waits: first for the app's own route to kycFragment, then a fixed 4000 ms, because
        // no screen state is checked to show the form has loaded.
        host.settle { destination() == R.id.kycFragment }
        host.settle(4000)
    }

    @Test
    fun theFormRoutesToTwoFactorEnrolment() {
        newPlayer()
        // A unique last name with birthday 05171990 and last four 4321 is a new identity; the
        // birthday reaches the server as 1990-05-17, as asserted below.
        host.fillKycForm("Kim", "Form" + uniqueName(), "05171990", "4321")
        // With the universal-auth flag off: the SMS enrolment, which gets its token by signing in again
        host.settle(10000) { destination() == R.id.enrollMfaFragment }
        assertEquals(R.id.enrollMfaFragment, destination())
        assertEquals("Kim", player()["profile"].obj()["firstName"])
        assertEquals("1990-05-17", player()["profile"].obj()["dateOfBirth"])
        // The top constraint left after the form is 4, the code
        // theConstraintScreenAtLaunchOpensEachStep routes to enrollMfaFragment.
        assertEquals(4L, player()["profile"].obj()["constraints"].obj()["top"])
        // Closing the step leads to the lobby the sign-up began at, not back to the sign-up form
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.settle { destination() == R.id.lobbyFragment }
        assertEquals(R.id.lobbyFragment, destination())
    }

    @Test
    fun theStateFieldIsLockedWhileTheFormIsSent() {
        newPlayer()
        synchronized(host.server.state) { // the backend answers the form only once this is left
            host.fillKycForm("Kim", "Lock" + uniqueName(), "05171990", "4321")
            // Finds a field by the text it now holds, so it only works after fillKycForm has typed
            // that value.
            fun field(value: String) = host.windowNodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }
            assertTrue(SemanticsProperties.Disabled in field("80202").config) // the zip code, as every input
            assertTrue(SemanticsProperties.Disabled in field("CO").config) // the state drop-down
        }
    }

    @Test
    fun aFormThatLeavesNoStepClosesTheForm() {
        newPlayer()
        val p = player()
        // An active SMS authenticator is added before the form is sent, so no two-factor step
        // remains for the form to route to.
        host.server.state.update { p["authenticators"].list().add(linkedMapOf("id" to "sms|dev_1", "active" to true)) }
        val visited = mutableListOf<Int>()
        // Every destination is recorded, so the check below also catches screens passed through on
        // the way to the lobby.
        host.activity.navController.addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        host.fillKycForm("Ray", "Done" + uniqueName(), "05171990", "4321")
        // The wait ends on any move away from the form, so a wrong route fails the asserts below
        // instead of timing out.
        host.settle(10000) { destination() != R.id.kycFragment }
        assertEquals(R.id.lobbyFragment, destination()) // where the sign-up began, not the sign-up form
        // The list of visited destinations is the failure message, showing the route actually
        // taken.
        assertTrue(visited.toString(), visited.none { it in setOf(R.id.enrollMfaFragment, R.id.universalEnrollMfaFragment, R.id.kycDocumentsFragment) })
        assertEquals(6L, p["profile"].obj()["constraints"].obj()["top"]) // only the e-mail is left, which is no step
    }

    @Test
    fun theConstraintScreenAtLaunchOpensEachStep() {
        host.apply { freshComposeDispatcher(); launch() }
        // signInNewPlayer returns the player's server record, which is edited below between
        // launches.
        val player = host.signInNewPlayer()
        // With the universal-auth flag off, two-factor is the SMS enrolment
        listOf(1L to R.id.kycFragment, 2L to R.id.kycDocumentsFragment, 4L to R.id.enrollMfaFragment).forEach { (code, step) ->
            host.stop()
            // With the app stopped, the profile gets one constraint as both the existing list and
            // the top, so the next launch meets only that one.
            host.server.state.update { player["profile"].obj()["constraints"] = linkedMapOf("existing" to mutableListOf<Any?>(code), "top" to code) }
            host.launch()
            val visited = mutableListOf<Int>()
            // Registered after this launch, so the list holds only this round's destinations.
            host.activity.navController.addOnDestinationChangedListener { _, d, _ -> visited += d.id }
            // Waits up to 20 s for the constraint error screen and its Verify identity button
            // before tapping it.
            host.settle(20000) { destination() == R.id.constraintErrorFragment && "Verify identity" in host.allTexts() }
            host.tap("Verify identity")
            host.settle { step in visited }
            assertTrue("$code: $visited", step in visited)
        }
    }

    @Test
    fun anUnverifiableIdentityIsToldSoAndAskedForDocuments() {
        newPlayer()
        // With last four 0000 the flow ends on kycBottomSheetFragment offering Customer service,
        // as awaited below.
        host.fillKycForm("Lee", "Docs" + uniqueName(), "05171990", "0000")
        host.settle(20000) { destination() == R.id.kycBottomSheetFragment && "Customer service" in host.allTexts() }
        host.tap("Customer service")
        host.settle { destination() == R.id.kycDocumentsFragment }
        assertEquals(R.id.kycDocumentsFragment, destination())
        // Back from the documents step lands on the lobby, not on the identity form.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.settle { destination() == R.id.lobbyFragment }
        assertEquals(R.id.lobbyFragment, destination())
    }

    @Test
    fun anIdentityAlreadyRegisteredIsToldSoAndSignedOut() {
        newPlayer()
        // These fixed details, unlike the unique names elsewhere, give the already-registered
        // outcome awaited below.
        host.fillKycForm("Dana", "Demo", "05171990", "1234")
        host.settle(20000) { destination() == R.id.kycBottomSheetFragment && "Verify already have account" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), "Verify already have account" in host.dialogTexts())
        // The login choice ends the session, and firstName staying null shows the form's data was
        // not saved to this player.
        host.tap("Kyc reg login")
        host.settle { !host.activity.session.isLoggedIn() }
        assertFalse(host.activity.session.isLoggedIn())
        assertEquals(null, player()["profile"].obj()["firstName"])
    }

    @Test
    fun preFilledIdentityIsAccepted() {
        // The identity record is seeded before sign-up and keyed by this test's email, so the new
        // player's form can offer it as pre-fill.
        host.server.state.update {
            data.getOrPut("identityRecords") { ArrayList<Any?>() }.list().add(linkedMapOf("email" to email, "firstName" to "Pat", "lastName" to "Prefill",
                "dateOfBirth" to "1985-02-03", "ssnLast4" to "5678"))
        }
        newPlayer()
        host.settle { destination() == R.id.prefillBottomSheetFragment && "Kyc prefill get link sms" in host.allTexts() }
        host.tap("Kyc prefill get link sms")
        // After the SMS link option is tapped, the server profile takes Pat as its first name.
        host.settle { player()["profile"].obj()["firstName"] == "Pat" }
        assertEquals("Pat", player()["profile"].obj()["firstName"])
    }

    @Test
    fun idDocumentsAreCapturedAndTheStepMovesOn() {
        host.apply { freshComposeDispatcher(); launch() }
        // Constraints 2 then 4 put the documents step first and two-factor next, so after the
        // capture the route should reach an enrolment screen.
        val player = host.signInNewPlayer { this["profile"].obj()["constraints"] = linkedMapOf("existing" to mutableListOf<Any?>(2L, 4L), "top" to 2L) }
        val visited = mutableListOf<Int>()
        host.activity.navController.addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        // openDocuments returns the activity's shadow, whose queued activity starts are read next.
        val started = openDocuments()
        val capture = started.nextStartedActivityForResult
        // The system runs the capture screen and hands its answer back to the app.
        val scan = shadowOf(Robolectric.buildActivity(DocVCaptureActivity::class.java, capture.intent).create().get())
        // Hands that result back to the app as the answer to its own request intent.
        started.receiveResult(capture.intent, scan.resultCode, scan.resultIntent)
        // Either enrolment screen is accepted, so the check holds whichever two-factor screen the
        // app opens.
        val enrol = setOf(R.id.enrollMfaFragment, R.id.universalEnrollMfaFragment)
        host.settle(10000) { visited.any { it in enrol } }
        assertTrue(visited.toString(), R.id.kycDocumentsFragment in visited && visited.any { it in enrol })
        // One stored document and top moving from 2 to 4 show the step was submitted and the next
        // constraint came up.
        assertEquals(1, host.record(player)["documents"].list().size)
        assertEquals(4L, host.record(player, "profile", "constraints")["top"])
    }

    @Test
    fun aCancelledCaptureLeavesTheDocumentsStepWithoutSubmitting() {
        host.apply { freshComposeDispatcher(); launch() }
        val player = host.signInNewPlayer { this["profile"].obj()["constraints"] = linkedMapOf("existing" to mutableListOf<Any?>(2L), "top" to 2L) }
        val started = openDocuments()
        // A cancelled result with no data is sent back for the capture the screen started.
        started.receiveResult(started.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        host.settle { destination() != R.id.kycDocumentsFragment }
        assertEquals("The document capture was cancelled", ShadowToast.getTextOfLatestToast())
        // No documents key on the record shows nothing was submitted.
        assertTrue(destination() != R.id.kycDocumentsFragment && "documents" !in host.record(player))
    }

    /** Opens the documents step as the verification alert's "resume" button does; the screen starts the capture at once. */
    private fun openDocuments() = shadowOf(host.activity).also { started ->
        host.activity.lifecycleScope.launch { host.activity.globalCommandManager.send(KycCommand.OpenRequiredKycStep(RequiredStep.UploadDocuments)) }
        // Waits until the screen has started the capture, so callers can take it from the shadow.
        host.settle { started.peekNextStartedActivityForResult() != null }
    }

    @Test
    fun theTaxNumberIsSubmitted() {
        newPlayer()
        // The tax page is opened by deep link and not through the app's own routing.
        open("sportsbook://taxInfo")
        val field = host.windowNodes().first { SemanticsActions.SetText in it.config }
        // The first text field on the page takes the nine-digit tax number.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("987654321"))
        host.settle(500)
        host.tap("Tax info")
        host.settle(10000) { destination() == R.id.taxInfoSuccessFragment }
        assertEquals(R.id.taxInfoSuccessFragment, destination())
        assertEquals("987654321", player()["taxNumber"])
    }

    @Test
    fun theTaxPageShowsAStoredPhoneLongerThanItsMask() {
        newPlayer()
        // +447700900123 has 12 digits, more than the phone mask has places.
        host.server.state.update { player()["profile"].obj()["phoneNumber"] = "+447700900123" }
        open("sportsbook://taxInfo")
        // The field shows as many digits as its mask has places
        host.settle { "+4-477-009-0012" in host.allTexts() }
        // The shown text keeps the first 11 digits, 44770090012, and drops the final 3.
        assertTrue(host.allTexts().toString(), "+4-477-009-0012" in host.allTexts())
    }

    @Test
    fun theVerificationMailIsSentAgain() {
        newPlayer()
        // The resend is requested through the global command manager, the same route the app's
        // commands take.
        host.activity.lifecycleScope.launch { host.activity.globalCommandManager.send(ResendVerificationEmail) }
        host.settle { player()["verificationEmails"].list().isNotEmpty() }
        // Each resend adds one entry to verificationEmails, so exactly one is expected.
        assertEquals(R.id.resendVerificationEmailDialog, destination())
        assertEquals(1, player()["verificationEmails"].list().size)
    }

    @Test
    fun aZipWithAnExtraDigitIsFlagged() {
        newPlayer()
        // Index 9 is the zip field in fillKycForm's order; 802021 has six digits, which matches
        // neither accepted zip length.
        host.type(9, "802021")
        // 1.5 s gives the field time to run its check once typing pauses.
        host.settle(1500)
        assertTrue(host.allTexts().toString(), "Enter a valid ZIP code" in host.allTexts())
    }

    @Test
    fun aFailedResendStillOffersTheMailAgain() {
        newPlayer()
        val p = player()
        // The backend turns the first request down
        host.server.state.update { p["emailVerified"] = true }
        host.activity.lifecycleScope.launch { host.activity.globalCommandManager.send(ResendVerificationEmail) }
        host.settle { destination() == R.id.resendVerificationEmailDialog }
        host.settle(1000)
        // The flag is cleared again before the alert below is requested.
        host.server.state.update { p["emailVerified"] = false }
        // Leaves the resend dialog before the constraint alert is asked for.
        host.activity.navController.popBackStack()
        // The e-mail constraint alert must still offer its alternative resend after the failed
        // attempt.
        host.activity.lifecycleScope.launch { host.activity.globalCommandManager.send(NavigateCommand.ConstraintError(ProfileConstraint.EMAIL_NOT_CONFIRMED)) }
        host.settle { "Dialog bottom sheet alternative resend email" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), "Dialog bottom sheet alternative resend email" in host.dialogTexts())
    }

    @Test
    fun theEmailVerifiedLinkLeavesThePlayerWhereTheyAre() {
        host.apply { freshComposeDispatcher(); launch() }
        // Only constraint 6 is set, the code the other test reads as the e-mail being all that is
        // left.
        val player = host.signInNewPlayer { this["profile"].obj()["constraints"] = linkedMapOf("existing" to mutableListOf<Any?>(6L), "top" to 6L) }
        host.settle(2000)
        val before = destination()
        // The player opens the mail's link in another app once the backend has confirmed the address.
        host.server.state.update { player["emailVerified"] = true; player.clearConstraints(6) }
        // The activity is paused and stopped before newIntent, then restarted and resumed, so the
        // link arrives as it would from another app.
        host.controller.pause().stop()
        host.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("underdogsportsbook://account/email-verified")))
        host.controller.restart().resume()
        host.settle(2000)
        assertEquals(before, destination())
        // No deep-link arguments are left waiting after the link.
        assertEquals(null, host.activity.deepLinkHandler.pendingArgs)
    }

    @Test
    fun myInfoShowsTheProfile() {
        host.apply { freshComposeDispatcher(); launch(); signIn() }
        open("sportsbook://account")
        host.activity.navController.navigate(R.id.account)
        // Both the e-mail and the name demo must appear on the page.
        host.settle { "demo@example.com" in host.allTexts() }
        assertTrue(host.allTexts().toString(), host.allTexts().containsAll(listOf("demo@example.com", "demo")))
    }

    private fun open(uri: String) {
        // Builds a deep-link request from the URI, so navigation matches it against the graph's
        // links; each open then waits 2 s.
        host.activity.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
        host.settle(2000)
    }
}
