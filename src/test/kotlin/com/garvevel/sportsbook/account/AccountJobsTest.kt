/*
 * Robolectric tests that drive the running app through the shared host from HostTest, covering
 * what the account area shows and what its actions send. Each test calls host.start() first, then
 * often signs in a new player whose server record the lambda edits beforehand, reaches a screen by
 * deep link and waits for a known text. It then checks the visible texts, the fake server's
 * request log, the stored preferences or the player's record on the server. openAccount is shared
 * by most tests and needs the app to be started.
 */
package com.garvevel.sportsbook.account

import com.garvevel.sportsbook.HostTest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.responsiblegaming.record
import com.garvevel.sportsbook.responsiblegaming.signInNewPlayer
import com.garvevel.sportsbook.responsiblegaming.start
import com.garvevel.sportsbook.screens.refer.ReferFriendFragment
import com.garvevel.sportsbook.stubs.server.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account hub, settings, support chat, articles, updated terms and the review prompt (and the refer-a-friend entry, behind its remote flag). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : HostTest() {

    /**
     * Waiting for the support row means the hub has composed before a test reads its texts or
     * clicks its rows. This wait does not assert, so a hub that never appears fails later at the
     * test's own checks.
     */
    private fun openAccount() {
        host.activity.navController.navigate(Uri.parse("sportsbook://account"))
        host.settle { "Support / Contact" in host.texts() }
    }

    @Test
    fun theAccountHubShowsTheBalanceAndTheServerTime() {
        host.start()
        // The lambda edits the new player's server record before sign-in, so the hub's balance is
        // expected to start with "$25" whatever decimals follow.
        host.signInNewPlayer { this["balance"].obj()["cash"] = 25.0 }
        openAccount()
        // The balance can come in after the hub's first texts, so this waits longer, for the
        // prefix itself.
        host.settle(15000) { host.texts().any { it.startsWith("$25") } }
        // The message is the whole text list, so a failure shows what did render.
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("$25") })
        assertTrue("GET /v1/on-premise/state" in host.server.requests)
    }

    @Test
    fun referAFriendIsListedOnceTheBackendTurnsItsFlagOn() = host.withFlag("ReferFriend") {
        host.start()
        // Signing in only after the app's flag manager has taken the flag makes the hub built
        // afterwards include the row.
        host.settle(15000) { host.activity.featureFlagManager.isEnabled(FeatureFlag.ReferFriend) }
        host.signInNewPlayer()
        openAccount()
        // The account information rows: my info, tax information and now refer a friend
        val texts = host.texts()
        // The rows are the texts strictly between the two section labels. For example, labels at
        // indices 4 and 8 give indices 5 to 7, which is three rows. This relies on both labels
        // being present in that order.
        val rows = texts.subList(texts.indexOf(host.activity.getString(R.string.meta_label_account_information)) + 1,
            texts.indexOf(host.activity.getString(R.string.meta_label_notifications)))
        assertEquals(texts.toString(), 3, rows.size)
        // Clicking the last row relies on refer-a-friend being listed after the other two.
        host.click(rows.last())
        host.settle { host.page<ReferFriendFragment>() != null }
        assertTrue(host.page<ReferFriendFragment>() != null)
    }

    @Test
    fun theSignedInFootersLinksOpenResponsibleGamingAndTheHelpSite() {
        host.start()
        host.signInNewPlayer()
        openAccount()
        // The footer's link is named by the content's page: the same words as the help list's row above it
        host.settle { host.texts().count { it == "Terms of Use" } == 2 }
        // Every scrollable node is scrolled down by 5000 pixels, because a lazy list composes only
        // the rows in view and the footer sits at the end.
        host.windowNodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 5000f) }
        host.settle(1000)
        // The shadow records activities started from now on; nextStartedActivity hands them out in
        // order.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        host.tapIn(host.texts().first { "www.ncpgambling.org" in it }, "www.ncpgambling.org")
        // takeIf turns any other kind of started intent into null, so the test fails unless the
        // tap opened a view of the site.
        assertEquals("https://www.ncpgambling.org", started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.data?.toString())
        host.tapIn("Terms of Use", "Terms of Use")
        // The footer's terms link leads into the app's responsible-gaming page rather than
        // outward.
        host.settle { host.activity.navController.currentDestination?.id == R.id.responsibleGamingFragment }
        assertEquals(R.id.responsibleGamingFragment, host.activity.navController.currentDestination?.id)
    }

    @Test
    fun theOddsFormatIsChangedInSettings() {
        host.start()
        host.activity.navController.navigate(Uri.parse("sportsbook://settings"))
        host.settle { "American Odds" in host.texts() }
        // The preference is read straight after the click, with no settle between the two.
        host.click("American Odds")
        assertEquals("american_odds", host.activity.globalSharedPrefs.getString("key_oddsDisplay", null))
    }

    @Test
    fun supportChatOpensForTheSignedInPlayer() {
        host.start()
        host.signInNewPlayer()
        openAccount()
        host.click("Support / Contact")
        host.settle(2000)
        // Opening support is checked only through the request for the customer-support hash, after
        // a fixed settle.
        assertTrue("GET /v1/customer-support/hash" in host.server.requests)
    }

    @Test
    fun termsOfUseArticleIsRead() {
        host.start()
        // There is no sign-in here; the article is reached from the signed-out hub.
        openAccount()
        host.click("Terms of Use")
        host.settle { "These terms apply to every wager." in host.texts() }
        assertTrue(host.texts().toString(), "These terms apply to every wager." in host.texts())
    }

    @Test
    fun helpSectionsLoadAfterAFailedFirstFetch() {
        // Requests to the content entries path are dropped while the app starts, so its first
        // fetch of the help content fails.
        host.server.dropped.add("/contentful/spaces/sportsbook/environments/master/entries")
        try {
            host.start()
            // The fixed settle lets the failed fetch happen while the path is still dropped.
            host.settle(2000)
        } finally {
            // The path is removed in finally, so a failing start does not leave it dropped for the
            // rest of the test.
            host.server.dropped.remove("/contentful/spaces/sportsbook/environments/master/entries")
        }
        // Only a new fetch made after the path is restored can bring in the privacy row.
        openAccount()
        host.settle { "Privacy Policy" in host.texts() }
        assertTrue(host.texts().toString(), "Privacy Policy" in host.texts())
    }

    /** A player the app lets through to the lobby: no profile constraints. */
    private fun MutableMap<String, Any?>.unconstrained() { this["profile"].obj()["constraints"] = linkedMapOf("existing" to mutableListOf<Any?>(), "top" to null) }

    @Test
    fun outdatedTermsAreReadAndAccepted() {
        host.start()
        val player = host.signInNewPlayer {
            // A pending constraint and an older accepted-terms value make the app stop at the
            // updated-terms screen, as the wait for "Agree and continue" shows.
            this["profile"].obj()["constraints"] = linkedMapOf("existing" to mutableListOf<Any?>(20L), "top" to 20L)
            this["termsAccepted"] = "2025.1"
        }
        host.settle { "Agree and continue" in host.texts() }
        // This opens the updated article from the prompt; pressing back afterwards returns to the
        // prompt to accept it.
        host.click("Tos terms")
        host.settle { "We updated the terms that apply to every wager." in host.texts() }
        assertTrue(host.texts().toString(), "We updated the terms that apply to every wager." in host.texts())
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.settle(1000)
        host.click("Agree and continue")
        // record(player) reads the server's copy, so accepting must have written the new version
        // there.
        host.settle { host.record(player)["termsAccepted"] == "2026.1" }
        assertEquals("2026.1", host.record(player)["termsAccepted"])
        // Accepting also empties the player's existing constraints on the server.
        assertTrue(host.record(player, "profile", "constraints")["existing"].toString() == "[]")
    }

    @Test
    fun aNegativeReviewAnswerSendsFeedback() {
        host.start()
        // With no constraints the player reaches the lobby, where the reviewPrompt flag brings up
        // the review question.
        val player = host.signInNewPlayer { unconstrained(); this["reviewPrompt"] = true }
        host.settle { "Review prompt no" in host.allTexts() }
        host.tap("Review prompt no")
        host.fill("More leagues please")
        host.tap("Android in app review feedback collection form submit")
        host.settle { "feedback" in host.record(player) }
        // The feedback is stored as a list holding the one typed answer, and the prompt flag is
        // cleared on the server.
        assertEquals(listOf("More leagues please"), host.record(player)["feedback"])
        assertEquals(false, host.record(player)["reviewPrompt"])
    }
}
