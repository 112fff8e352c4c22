/*
 * Exercises the rewards features through the running app and the shared stub server. signedIn adds
 * a fresh copy of the seeded demo player, with its own id and email, no opt-ins and the welcome
 * promo used a day ago. It then launches, dismisses the start sheet and signs in, keeping the
 * email so player() can read that record later. openHub navigates by deep link and waits for
 * loaded content, and hubContent reads the hub view model's current state. Tests act through taps,
 * the hub's actions, deep links or repositories, and then check both the UI state and the backend
 * record.
 */
package com.garvevel.sportsbook.rewards

import com.garvevel.sportsbook.HostTest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.screens.account.BonusTermsBottomSheetFragment
import com.garvevel.sportsbook.screens.home.HomeFragment
import com.garvevel.sportsbook.screens.home.HomeViewModel
import com.garvevel.sportsbook.screens.home.promos.PromoBottomSheetFragment
import com.garvevel.sportsbook.screens.pickemplus.model.PromoListItem
import com.garvevel.sportsbook.screens.refer.ReferFriendFragment
import com.garvevel.sportsbook.screens.refer.ReferFriendViewModel
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubActions
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubFragment
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubUiContentState
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.stubs.server.str
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewards hub, opting in to a promo, home promos, my bonuses and their terms, refer a friend. */
@RunWith(RobolectricTestRunner::class)
class RewardsJobsTest : HostTest() {

    /**
     * Reads the players list afresh on each call, so it sees the backend's changes. first throws
     * if no player has the email.
     */
    private fun player(email: String) = host.server.state.data["players"].list().map { it.obj() }.first { it["email"] == email }

    /** Signs in a player of this test's own (a copy of the seeded one, who used the welcome promo yesterday). */
    private fun signedIn() {
        // nanoTime makes each email unique, so tests sharing the backend do not meet each other's
        // players.
        val email = "rewards-${System.nanoTime()}@example.com"
        host.server.state.update {
            // Deep-copies the demo player so edits to the copy leave the seeded record's nested
            // maps and lists untouched.
            val copy = copyDeep(this["players"].map { it.obj() }.first { it["email"] == "demo@example.com" }).obj()
            // promosUsed maps campaign "100" to an instant 86400 seconds (one day) back, which
            // gives the used tab its welcome promo.
            copy += mapOf("playerId" to "p-${System.nanoTime()}", "email" to email, "optIns" to ArrayList<Any?>(),
                "promosUsed" to linkedMapOf("100" to Instant.now().minusSeconds(86400).toString()))
            (this["players"] as MutableList<Any?>).add(copy)
        }
        // The app launches only after the player is in the backend, so the sign-in that follows
        // can find it.
        host.launch()
        host.settle { "Not now" in host.dialogTexts() }
        host.clickInSheet("Not now")
        host.signIn(email, "Demo-pass-2026")
        // Set last; the lateinit email below throws if a test reads it before signedIn has run.
        this.email = email
    }

    private lateinit var email: String

    /**
     * Rebuilds maps as LinkedHashMap, keeping key order, and lists as ArrayList at every depth.
     * Other values are shared as they are, and a non-String map key fails the cast.
     */
    private fun copyDeep(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap()) { it.key as String to copyDeep(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { copyDeep(it) }
        else -> v
    }

    private fun openHub(): RewardsHubFragment {
        host.activity.navController.navigate(Uri.parse("sportsbook://rewardsHub"))
        // Waits until the hub fragment is on screen and its state is Content, not loading or an
        // error.
        host.settle { host.page<RewardsHubFragment>() != null && hubContent(host.page()!!) is RewardsHubUiContentState.Content }
        return host.page()!!
    }

    /**
     * Blocks for the first value of the state flow, which is the state at that moment.
     */
    private fun hubContent(hub: RewardsHubFragment) = runBlocking { hub.viewModel.uiStateFlow.first() }.contentState

    @Test
    fun theRewardsHubListsAvailableAndUsedPromos() {
        signedIn()
        val hub = openHub()
        // The bonus funds total comes from a call of its own, which may answer after the cards.
        host.settle { (hubContent(hub) as? RewardsHubUiContentState.Content.AvailableContent)?.bonusFundsCard?.totalAvailableBonusCash == "$20.00" }
        val available = hubContent(hub) as RewardsHubUiContentState.Content.AvailableContent
        // Only the two available cards show, in this order.
        assertEquals(listOf("Daily profit boost", "$10 on us"), available.cards.map { it.title })
        assertEquals("$20.00", available.bonusFundsCard?.totalAvailableBonusCash)
        // Switches the hub to the used tab.
        host.click("Generic used")
        host.settle { hubContent(hub) is RewardsHubUiContentState.Content.UsedContent }
        val used = hubContent(hub) as RewardsHubUiContentState.Content.UsedContent
        // The total given is shown without cents.
        assertEquals("$20", used.totalBonusGiven)
        assertEquals(listOf("promo-welcome"), used.cards.map { it.contentId })
    }

    @Test
    fun theBonusFundsExplanationOpensFromTheUsedCardsInfoIconNotWhenTheAvailableCardExpands() {
        signedIn()
        val hub = openHub()
        // The bonus list must be loaded before the card is expanded, or there would be nothing to
        // list.
        host.settle { (hubContent(hub) as? RewardsHubUiContentState.Content.AvailableContent)?.bonusFundsCard?.bonusFundsModels?.isNotEmpty() == true }
        host.click("Rewards hub bonus available")  // expands the card to list the bonuses
        // Expanding the available card must not open the bonus funds modal.
        assertTrue(host.allTexts().toString(), "Sports bonus funds modal" !in host.allTexts())
        host.click("Generic used")
        host.settle { "Rewards hub bonus given" in host.texts() }
        // The info icon beside the used card's header
        val header = host.windowNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Rewards hub bonus given" } == true }
        // The icon has no text to click by, so the test takes the header's siblings from the
        // header onward, picks the first one with a click action and invokes that action.
        header.parent!!.children.dropWhile { it.id != header.id }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle { "Sports bonus funds modal" in host.allTexts() }
        assertTrue(host.allTexts().toString(), "Sports bonus funds modal" in host.allTexts())
    }

    @Test
    fun aPromoWithoutItsContentIsLeftOut() {
        // A live promo whose Contentful entry is not published (yet)
        host.server.state.update {
            val promos = this["promos"] as MutableList<Any?>
            // Clones campaign 101 as 103 with a content id that has no entry; the hub should still
            // list only the two known titles.
            promos.add(copyDeep(promos.map { it.obj() }.first { it["campaignId"].str() == "101" }).obj() + mapOf("campaignId" to 103L, "contentId" to "promo-unpublished"))
        }
        signedIn()
        val hub = openHub()
        val available = hubContent(hub) as RewardsHubUiContentState.Content.AvailableContent
        assertEquals(listOf("Daily profit boost", "$10 on us"), available.cards.map { it.title })
    }

    @Test
    fun optingInToAPromoGivesItsBonusOnce() {
        signedIn()
        val hub = openHub()
        val card = (hubContent(hub) as RewardsHubUiContentState.Content).cards.first { it.contentId == "promo-optin" }
        RewardsHubActions(hub, 0)(card.cta!!)  // the card's "opt in" button
        // The card's call to action turns to OptedIn once the backend confirms.
        host.settle { (hubContent(hub) as RewardsHubUiContentState.Content).cards.first { it.contentId == "promo-optin" }.cta == RewardsHubCtaType.OptedIn }
        // removeSuffix(".0") lets an id stored as a number, read back as "102.0", compare equal to
        // "102".
        assertEquals(listOf("102"), player(email)["optIns"].list().map { it.str()!!.removeSuffix(".0") })
        // After the opt-in the player's bonus balance reads 30.
        assertEquals(30.0, (player(email)["balance"].obj()["bonus"] as Number).toDouble(), 0.0)
        // A second opt-in is refused and gives nothing more
        val again = runBlocking { hub.viewModel.bonusRepository.optInToPromo("102") }
        assertTrue(again is Result.Error)
        // The refused repeat leaves the bonus balance at 30.
        assertEquals(30.0, (player(email)["balance"].obj()["bonus"] as Number).toDouble(), 0.0)
    }

    @Test
    fun aPromoOptInLinkOptsInToItsCampaign() {
        signedIn()
        // The deep link alone opts in to campaign 102, without the hub being opened.
        host.activity.navController.navigate(Uri.parse("sportsbook://promoOptIn?promoOptInCampaignId=102"))
        host.settle { player(email)["optIns"].list().isNotEmpty() }
        assertEquals(listOf("102"), player(email)["optIns"].list().map { it.str()!!.removeSuffix(".0") })
    }

    @Test
    fun theLobbyShowsThePlayersPersonalPromos() {
        signedIn()
        val home = ViewModelProvider(host.page<HomeFragment>()!!)[HomeViewModel::class.java]
        // The lobby's items may come without promos until those load, so the test waits for a
        // PromoListItem.
        host.settle { runBlocking { home.marketCollectionItems.first() }.any { it is PromoListItem } }
        // single() also requires that there is exactly one promo list item.
        val promos = runBlocking { home.marketCollectionItems.first() }.filterIsInstance<PromoListItem>().single().promoList
        assertTrue(promos.toString(), promos.map { it.title }.containsAll(listOf("Daily profit boost", "$10 on us")))
    }

    @Test
    fun aLobbyPromoCardsCtaOptsInAndItsTermsOpenInASheet() {
        signedIn()
        host.settle { "Offers hub promo get started" in host.texts() }
        host.click("Offers hub promo get started")  // the "Daily profit boost" card's opt-in, as in the hub
        host.settle { player(email)["optIns"].list().isNotEmpty() }
        // Campaign 101 is the one opted in to.
        assertEquals(listOf("101"), player(email)["optIns"].list().map { it.str()!!.removeSuffix(".0") })
        host.click("Terms")
        // The terms open as a PromoBottomSheetFragment.
        host.settle { host.sheets().any { it is PromoBottomSheetFragment } }
        assertTrue(host.dialogTexts().toString(), "One boost per day." in host.dialogTexts())
    }

    @Test
    fun theAccountShowsMyBonusesAndTheirTerms() {
        signedIn()
        host.activity.navController.navigate(Uri.parse("sportsbook://account"))
        host.settle { "Bonus funds" in host.texts() }  // a sample card shows while the bonuses load
        // The account shows the bonus card with its total and the expiry line.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Bonus funds", "$20", "Account bonus risk free bet expire in days: 06/30/27")))
        host.click("Common terms")
        host.settle { "Bonus funds expire on the date shown." in host.dialogTexts() }
        // The terms come as the only open sheet.
        assertTrue(host.dialogTexts().toString(), host.sheets().single() is BonusTermsBottomSheetFragment)
        assertTrue(host.dialogTexts().toString(), "Bonus funds expire on the date shown." in host.dialogTexts())
    }

    @Test
    fun referAFriendSharesTheReferralLink() {
        signedIn()
        host.activity.navController.navigate(Uri.parse("sportsbook://account"))
        host.settle { "My info" in host.texts() }
        host.activity.navController.navigate(R.id.referralInviteFlow)  // the account's "refer a friend" row (shown when its flag is on)
        // Waits until the view model holds the referral code and the copy button is shown and
        // enabled, so the click shares a link with the code in it.
        host.settle { host.page<ReferFriendFragment>()?.let { ViewModelProvider(it)[ReferFriendViewModel::class.java].uiState.value.code } == "DEMO2026" && "K copy link" in host.texts() && host.enabled("K copy link") }
        host.click("K copy link")
        val chooser = shadowOf(host.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The copy button starts a chooser; the intent inside it carries text ending in the code's
        // referral path.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/refer/DEMO2026"))
    }
}
