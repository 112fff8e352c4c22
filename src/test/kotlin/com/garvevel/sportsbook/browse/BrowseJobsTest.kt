/*
 * Drives the whole app under Robolectric against the stub server behind host. Each test launches
 * the app and reaches a page through the lobby or an internal link. It may change the server's
 * data or wrap a hub handler, then waits with settle and reads the page's ViewModel flows or the
 * text on screen and in dialogs. Changed data and handlers are put back in finally blocks, so they
 * return even when an assertion fails.
 */
package com.garvevel.sportsbook.browse

import com.garvevel.sportsbook.HostTest
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData
import com.garvevel.sportsbook.data.common.buildEventDeeplink
import com.garvevel.sportsbook.data.common.buildLeagueDeeplink
import com.garvevel.sportsbook.data.common.buildPlayerDeeplink
import com.garvevel.sportsbook.screens.home.HomeFragment
import com.garvevel.sportsbook.screens.home.HomeViewModel
import com.garvevel.sportsbook.screens.oddsonboarding.OddsOnboardingSheetFragment
import com.garvevel.sportsbook.screens.pickemplus.AltLinesClickCallback
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLeagueFragment
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchFragment
import com.garvevel.sportsbook.screens.pickemplus.model.CompactMatchItem
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.MatchItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerItem
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.stubs.server.HubError
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.stubs.server.str
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lobby, league, event and player pages, alternate lines, superstar swipe and the odds-format sheet. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest : HostTest() {

    /**
     * Gets the HomeViewModel from the shown home fragment's store; the !! fails the test unless
     * the lobby is on screen.
     */
    private fun home() = ViewModelProvider(host.page<HomeFragment>()!!)[HomeViewModel::class.java]

    /**
     * first() blocks the test thread for the flow's first value, so callers settle before reading.
     */
    private fun lobbyItems() = runBlocking { home().marketCollectionItems.first() }

    /** Starts the program and closes the odds-format sheet of a first start ("Not now"). */
    private fun lobby() {
        host.launch()
        // Clicking before the sheet shows would find nothing to press.
        host.settle { "Not now" in host.dialogTexts() }
        host.clickInSheet("Not now")
        host.settle(3000)
    }

    private fun openLeague(): PickemPlusLeagueFragment {
        lobby()
        open(buildLeagueDeeplink("10"))  // where a league pill leads
        // Waiting for a match anchor too means the league's markets have arrived before callers
        // read them.
        host.settle { host.page<PickemPlusLeagueFragment>() != null && "MRM @ HCH" in host.texts() }
        return host.page()!!
    }

    /** Opens one of the app's own links, as its NavigateCommand handler does. */
    private fun open(link: String) = host.activity.navController.navigate(Uri.parse(link))

    private fun leagueItems(league: PickemPlusLeagueFragment) = runBlocking { league.viewModel.uiInfoFlow.first() }

    @Test
    fun theLobbyListsEachLeaguesMatchesAndMarkets() {
        lobby()
        val items = lobbyItems()
        // containsAll lets other leagues appear; these two must be among the pills.
        assertTrue(runBlocking { home().leaguePillInfos.first().map { it.leagueName } }.containsAll(listOf("Pro Football", "Pro Basketball")))
        val match = items.filterIsInstance<MatchItem>().first { it.eventId == 1001L }
        assertEquals("Miners @ Hawks", match.matchHeaderInfo?.matchTitle)
        // Here, unlike the pills, the match ids must be exactly these four.
        assertEquals(setOf(1001L, 1002L, 2001L, 3001L), items.filterIsInstance<MatchItem>().map { it.eventId }.toSet())
        assertTrue(items.any { it is PlayerItem && it.playerHeaderInfo?.playerName == "Jordan Vale" })
    }

    @Test
    fun aMatchStartingTomorrowReadsTomorrowInTheLobby() {
        // The event map is the live server data, edited in place, so its seeded start time is
        // kept.
        val event = host.server.state.event(3001)!!
        val seeded = event["startsAt"]
        // Cut to whole seconds, so the ISO string carries no fraction of a second.
        host.server.state.update { event["startsAt"] = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString() }
        try {
            lobby()
            assertEquals("Tomorrow", lobbyItems().filterIsInstance<MatchItem>().first { it.eventId == 3001L }.matchHeaderInfo?.matchDescription)
        } finally {
            host.server.state.update { event["startsAt"] = seeded }
        }
    }

    @Test
    fun aLeagueWhoseMarketsFailLeavesTheOtherLeaguesInTheLobby() {
        val hub = host.server.hub
        // The stub's own handler is kept so the wrapper can pass other leagues to it and finally
        // can restore it.
        val served = hub.streams.getValue("GetMarketCollection")
        // The backend can't serve one league's markets
        hub.streams["GetMarketCollection"] = { call -> if (call.arg()["leagueId"].str()?.removeSuffix(".0") == "30") throw HubError("Unavailable") else served(call) }
        try {
            lobby()
            host.settle(6000)  // the app's retries of that league run out
            val shown = lobbyItems().filterIsInstance<MatchItem>().map { it.eventId }
            // Only the other leagues' three events are required; the message prints what was
            // shown.
            assertTrue(shown.toString(), shown.containsAll(listOf(1001L, 1002L, 2001L)))
        } finally {
            hub.streams["GetMarketCollection"] = served
        }
    }

    @Test
    fun anEventReplacedInTheLobbyIsUnsubscribed() {
        val hub = host.server.hub
        val served = hub.invocations.getValue("UnsubscribeFromEvent")
        // Copy-on-write lets the handler add ids while settle iterates the list.
        val unsubscribed = CopyOnWriteArrayList<String>()
        // Ids are stripped of a trailing ".0" so they compare equal to "3001".
        hub.invocations["UnsubscribeFromEvent"] = { call -> unsubscribed += call.arg()["eventId"].str()!!.removeSuffix(".0"); served(call) }
        val event = host.server.state.event(3001)!!
        val seeded = event["eventId"]
        try {
            lobby()
            // One change takes 3001 out of its league and brings in 3002: the lobby's set gains an id as it loses one
            host.server.state.update { event["eventId"] = 3002L }
            // Waits until the app asks the hub to drop the old event.
            host.settle { "3001" in unsubscribed }
            assertTrue(unsubscribed.toString(), "3001" in unsubscribed)
        } finally {
            hub.invocations["UnsubscribeFromEvent"] = served
            host.server.state.update { event["eventId"] = seeded }
        }
    }

    @Test
    fun theLeaguePageFiltersAndSearchesItsMarkets() {
        val league = openLeague()
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Pro Football", "GFG @ LVL")))  // title and match anchors
        // The !! fails the test when the league's UI state has no filter list.
        val filters = leagueItems(league).filterItemList!!
        assertEquals(listOf(FilterItem.ALL.title, "Game Lines", "Player Props"), filters.map { it.title })
        // The last pebble, Player Props at index 2, should leave only event 1001, as a compact
        // match.
        league.viewModel.onClickFilterPebble(filters.last(), 2)
        host.settle(1000)
        assertEquals(listOf(1001L), leagueItems(league).marketCollectionItemList.filterIsInstance<CompactMatchItem>().map { it.eventId })
        league.viewModel.onClickSearch()
        league.viewModel.onUpdateSearchTerm("Lynx")
        host.settle(1500)
        // Searching "Lynx" should leave only event 1002, the Lakeview Lynx match, as a full match
        // item.
        assertEquals(listOf(1002L), leagueItems(league).marketCollectionItemList.filterIsInstance<MatchItem>().map { it.eventId })
    }

    @Test
    fun theEventPageShowsTheScoreAsItChanges() {
        val league = openLeague()
        open(buildEventDeeplink("1002"))
        // Waiting on the destination and a team code means the page has drawn before the score
        // changes.
        host.settle { host.activity.navController.currentDestination?.id == R.id.pickemPlusMatchFragment && "LVL" in host.texts() }
        // Phase and score change in one update; the page is expected to show the score as LVL 14
        // vs GFG 10, labelled Live.
        host.server.state.update { this["events"].map { it.obj() }.first { it["eventId"].str() == "1002" }.let { it["phase"] = 2L; it["score"] = linkedMapOf("503" to 14L, "504" to 10L) } }
        host.settle { "LVL 14 vs GFG 10" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("LVL 14 vs GFG 10", "Live")))
    }

    @Test
    fun aLeaguePageBehindAnotherTakesNoMarketChangesUntilItIsBackInFront() {
        val league = openLeague()
        open(buildEventDeeplink("1002"))
        host.settle { host.page<PickemPlusMatchFragment>() != null && "LVL" in host.texts() }
        // The league's other match changes a line while the event page is on top
        host.server.state.update { selection("s-1001-tot-o")!!.third["name"] = "Over 47.5" }
        // Reads the league's view-model state, since its page sits behind the event page.
        val shown = { "Over 47.5" in leagueItems(league).marketCollectionItemList.toString() }
        host.settle(2000)
        // After 2 s the hidden league must still hold the old line, not Over 47.5.
        assertFalse(shown())
        // Popping the event page puts the league page in front, where it should take the change.
        host.activity.navController.popBackStack()
        host.settle { shown() }
        assertTrue(shown())
    }

    @Test
    fun thePlayerPageShowsRecentStats() {
        val league = openLeague()
        val player = leagueItems(league).marketCollectionItemList.filterIsInstance<PlayerItem>().first().playerHeaderInfo!!
        open(buildPlayerDeeplink(player.playerId.toString()))
        val shown = listOf("Jordan Vale", "Hawks", "QB")
        host.settle { host.activity.navController.currentDestination?.id == R.id.pickemPlusPlayerFragment && host.texts().containsAll(shown) }
        assertTrue(host.texts().toString(), host.texts().containsAll(shown))
        // The request log must hold this exact stats call, with the player's id in the path.
        assertTrue("GET /fantasy-stats/v1/players/9001/recent_stats" in host.server.requests)
    }

    /** Two lines of one spread on an event only the alternate-lines tests change. */
    private fun twoSpreadLines() = host.server.state.update {
        // The parsed JSON is untyped, so markets is cast to a mutable list and changed in place.
        val markets = this["events"].map { it.obj() }.first { it["eventId"].str() == "1002" }["markets"] as MutableList<Any?>
        // The guard adds both markets only while the main line is missing, so a second call does
        // not double them. They share lineGroupingKey sp-1002, and each selection's name carries
        // the line, its sign flipped for the other side: -2.5 gives "Lakeview Lynx -2.5" and
        // "Granite Falls Giants 2.5".
        if (markets.none { it.obj()["marketId"] == "m-1002-sp" }) markets.addAll(listOf(-2.5 to "m-1002-sp", -4.5 to "m-1002-sp-alt").map { (line, id) ->
            linkedMapOf("marketId" to id, "marketTypeId" to 2L, "name" to "Spread", "tradingStatus" to 0L, "lineGroupingKey" to "sp-1002", "line" to "$line",
                "selections" to listOf(linkedMapOf("id" to "$id-h", "name" to "Lakeview Lynx $line", "odds" to 1.9, "tradingStatus" to 0L),
                    linkedMapOf("id" to "$id-a", "name" to "Granite Falls Giants ${-line}", "odds" to 1.9, "tradingStatus" to 0L)))
        })
    }

    @Test
    fun alternateLinesOfAMarketOpenInASheet() {
        // The lines go in before launch, so the lobby's first load has them.
        twoSpreadLines()
        lobby()
        open(buildEventDeeplink("1002"))
        host.settle { host.page<PickemPlusMatchFragment>() != null }
        // What a market row's alternate-lines button calls
        AltLinesClickCallback(host.page<PickemPlusMatchFragment>()!!, 0)(null, "-2.5", 1002L, "sp-1002", "-2.5", AltLinesPageOpenedAnalyticsData(0, 1002L, "m-1002-sp"))
        host.settle { "-4.5" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("-2.5", "-4.5")))
    }

    @Test
    fun theLobbysAlternateLinesArrowOpensTheSheetAndAPickLandsOnTheSlip() {
        twoSpreadLines()
        lobby()
        val list = host.windowNodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        // The item's index in the ViewModel list serves as the scroll index, so event 1002's rows
        // get composed before the search below.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(lobbyItems().indexOfFirst { it is MatchItem && it.eventId == 1002L })
        host.settle(1000)
        // The arrow beside the market's name
        val nodes = host.windowNodes()
        // The market row is the first node whose text starts with Spread; the arrow is the first
        // clickable node at or after it in tree order.
        val row = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Spread") } }
        assertTrue(host.texts().toString(), row >= 0)
        nodes.drop(row).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle { "-4.5" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("-2.5", "-4.5")))
        host.clickInSheet(host.dialogTexts().first { it == "Over" || it == "Under" })
        host.settle { home().betSlipStore.value.traditionalBetSlip.items.isNotEmpty() }
        // The prefix covers both the main and the -4.5 line, so either pick passes, but exactly
        // one item may be on the slip.
        assertTrue(home().betSlipStore.value.traditionalBetSlip.items.single().eventMarketSelection.marketId.startsWith("m-1002-sp"))
    }

    @Test
    fun superstarSwipeAddsAPlayerPropToTheSlip() = host.withFlag("display_superstarswipe_android") {
        val league = openLeague()
        open("sportsbook://superstarSwipe?leagueId=${league.viewModel.leagueId}")  // the league page's swipe entry
        host.settle { "Add to slip" in host.texts() }
        // The card should show the prop's question, market, player and 1.90x odds.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("More or less?", "Passing Yards", "Jordan Vale", "1.90x")))
        host.click("Add to slip")
        // Pops back to the lobby without removing it, so home() can read the lobby's slip.
        host.activity.navController.popBackStack(R.id.lobbyFragment, false)
        host.settle { host.page<HomeFragment>() != null && home().betSlipStore.value.traditionalBetSlip.items.isNotEmpty() }
        assertEquals("m-1001-pp-9001", home().betSlipStore.value.traditionalBetSlip.items.single().eventMarketSelection.marketId)
    }

    @Test
    fun aFirstStartAsksForTheOddsFormat() {
        host.launch()
        host.settle { "Confirm" in host.dialogTexts() }
        assertTrue(host.sheets().single() is OddsOnboardingSheetFragment)
        host.clickInSheet("American")
        host.clickInSheet("Confirm")
        assertTrue(host.sheets().isEmpty())
        // The choice is read from the activity's app store, not the screen.
        assertEquals(OddsDisplayMode.American, host.activity.viewModel.appStore.value.globalSettingsState.oddsDisplayMode)
        // A later start does not ask again
        host.stop()
        host.launch()
        // A fixed wait, since with no sheet expected there is no text to wait for.
        host.settle(2000)
        assertTrue(host.sheets().isEmpty())
    }
}
