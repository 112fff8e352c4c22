/*
 * Drives Account -> Responsible Gaming end to end against the shared stub backend. Each test
 * starts the app, usually signs in a fresh player, opens the screen and acts through taps and
 * typing. Where Robolectric cannot drive a widget, it calls the view model or navigation action
 * the widget would. It then checks the player's backend record, where a limit sits under "rg" by
 * kind, period and slot ("active" or "pending"), and its value is a two-decimal string such as
 * "100.00".
 */
package com.garvevel.sportsbook.responsiblegaming

import com.garvevel.sportsbook.HostTest
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.DepositLimitsViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionFragmentDirections
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitViewModel
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Limits, cool-off and resources from Account -> Responsible Gaming, and the limit rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ResponsibleGamingJobsTest : HostTest() {

    /**
     * Goes in by the account deep link. It then waits for either "Daily" (the signed-in limits) or
     * "Help lines" (the signed-out resources), so one helper serves both kinds of test.
     */
    private fun openResponsibleGaming() {
        host.activity.navController.navigate(Uri.parse("sportsbook://account"))
        host.settle { "Responsible Gaming" in host.texts() }
        host.click("Responsible Gaming")
        host.settle { "Daily" in host.texts() || "Help lines" in host.texts() }
    }

    /** Opens a limit card, types the amount, and confirms it in the dialog the card's button opens. */
    private fun setLimit(card: String, field: Int, amount: String, button: String, confirm: String) {
        // The card is clicked only while its action button is hidden, so a second call on the
        // same, already open card, as in aHigherLimitWaitsALowerOneHoldsAtOnce, does not click it
        // again.
        if (button !in host.texts()) host.click(card)
        host.type(field, amount)
        // Lets the screen take in the typed amount before the button is tapped; the same wait
        // comes before the validation state is read in aWeeklyLimitMustBeAboveTheDailyOne.
        host.settle(1500)
        host.tap(button)
        host.tap(confirm)
        // Gives the save time to reach the backend before callers read the record.
        host.settle(2000)
    }

    /**
     * Walks the record through "rg", kind and period, then reads the slot's "value", or null when
     * the slot is missing. For example, after a daily deposit limit of 100, limit(player,
     * "deposits", "daily", "active") gives "100.00".
     */
    private fun limit(player: Map<String, Any?>, kind: String, period: String, slot: String) =
        host.record(player, "rg", kind, period)[slot]?.obj()?.get("value")

    @Test
    fun depositLimitIsSetThenRemoved() {
        host.start()
        val player = host.signInNewPlayer()
        openResponsibleGaming()
        setLimit("Daily", 0, "100", "Limit input action new", "Rg confirm limits")
        // The message argument is every text on screen, printed if the assertion fails.
        assertEquals(host.allTexts().toString(), "100.00", limit(player, "deposits", "daily", "active"))
        host.click("Daily")
        host.tap("Tx change back")
        host.tap("Rg remove limit")
        // A removal waits for the day to pass
        assertTrue(host.record(player, "rg", "deposits", "daily").toString(), "pending" in host.record(player, "rg", "deposits", "daily"))
        // The pending slot exists but holds no value, which is how the queued removal shows in the
        // record.
        assertEquals(null, limit(player, "deposits", "daily", "pending"))
    }

    @Test
    fun wagerLimitIsSet() {
        host.start()
        val player = host.signInNewPlayer()
        openResponsibleGaming()
        host.click("Wager limit tab")
        // Field 1 is the weekly amount input, the second typeable field on the tab.
        setLimit("Weekly", 1, "300", "Limit input action new", "Rg confirm limits")
        assertEquals(host.allTexts().toString(), "300.00", limit(player, "wagers", "weekly", "active"))
    }

    @Test
    fun dailyPlayTimeLimitIsSet() {
        host.start()
        val player = host.signInNewPlayer()
        openResponsibleGaming()
        host.click("Time limit tab")
        // The wheel picker reports the chosen time this way; Robolectric's frames cannot fling it.
        ViewModelProvider(host.fragment)[TimeLimitViewModel::class.java].onDailyLimitChange("1, 30")
        host.settle(500)
        host.tap("Set play break reminder")
        host.tap("Rg confirm limits")
        host.settle(2000)
        // The time given as "1, 30" is stored in minutes: 1 × 60 + 30 = 90, read back as "90.00".
        assertEquals(host.allTexts().toString(), "90.00", limit(player, "usage", "daily", "active"))
    }

    @Test
    fun coolOffExcludesAndSignsThePlayerOut() {
        host.start()
        val player = host.signInNewPlayer()
        openResponsibleGaming()
        host.click("Exclusion tab")
        host.click("Cool off")
        // The period rows are read-only text fields inside a clickable row; the row's handler navigates so:
        host.activity.navController.navigate(ExclusionFragmentDirections.toExclusionDetailFragment(ExclusionType.COOL_OFF, ExclusionPeriod.THREE_DAYS))
        host.settle { "Save" in host.texts() }
        host.click("Save")
        // Saving a cool-off ends the session, so the test waits for the sign-out.
        host.settle { !host.activity.session.isLoggedIn() }
        assertFalse(host.activity.session.isLoggedIn())
        // The backend records the exclusion as a profile constraint, and the code 14 must appear
        // in its "existing" list.
        assertTrue(14L in host.record(player, "profile", "constraints")["existing"].list())
    }

    @Test
    fun aCoolOffLostOnTheNetworkSaysItFailed() {
        host.start()
        host.signInNewPlayer()
        openResponsibleGaming()
        host.click("Exclusion tab")
        host.click("Cool off")
        // With the cool-off path in the server's dropped set, that request gets no answer. The
        // finally removes it so later tests on the shared server are unaffected.
        host.server.dropped.add("/api/responsible-gaming/usage/cooloff/limits")
        try {
            host.activity.navController.navigate(ExclusionFragmentDirections.toExclusionDetailFragment(ExclusionType.COOL_OFF, ExclusionPeriod.THREE_DAYS))
            host.settle { "Save" in host.texts() }
            host.click("Save")
            host.settle { "Got it" in host.allTexts() }
        } finally {
            host.server.dropped.remove("/api/responsible-gaming/usage/cooloff/limits")
        }
        assertTrue(host.allTexts().toString(), "Got it" in host.allTexts())
        // The failure dialog shows and, unlike a saved cool-off, the player stays signed in.
        assertTrue(host.activity.session.isLoggedIn())
    }

    @Test
    fun resourcesAndHelpLinesShowSignedOut() {
        host.start()
        // No sign-in here, so openResponsibleGaming returns once "Help lines" shows.
        openResponsibleGaming()
        // The help pages of the Contentful resources entry, for a player not signed in
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Resources", "Help lines", "Play safely")))
    }

    @Test
    fun aWeeklyLimitMustBeAboveTheDailyOne() {
        host.start()
        val player = host.signInNewPlayer()
        openResponsibleGaming()
        setLimit("Daily", 0, "100", "Limit input action new", "Rg confirm limits")
        host.click("Weekly")
        host.type(1, "50")
        host.settle(1500)
        // The validation result is read straight from the view model's store, because the
        // assertions need its error text and valid flag.
        val weekly = ViewModelProvider(host.fragment)[DepositLimitsViewModel::class.java].store.mutableState.value.weeklyLimit
        // The error is the resource string formatted with the daily amount, so a weekly 50 against
        // a daily 100 is refused.
        assertEquals(host.activity.getString(R.string.responsible_gaming_limit_validation_error_lower_to_daily_limit, "100"), weekly.error)
        assertFalse(weekly.valid)
        assertFalse(host.enabled("Limit input action new"))
        // Nothing was saved for the weekly period.
        assertEquals(null, host.record(player, "rg", "deposits")["weekly"])
    }

    @Test
    fun aHigherLimitWaitsALowerOneHoldsAtOnce() {
        host.start()
        val player = host.signInNewPlayer()
        openResponsibleGaming()
        setLimit("Daily", 0, "100", "Limit input action new", "Rg confirm limits")
        // Raising the active daily limit from 100 to 200 goes through the "change current" action.
        setLimit("Daily", 0, "200", "Limit input action change current", "Rg change")
        assertEquals("100.00", limit(player, "deposits", "daily", "active"))
        // The raise waits as pending while the old 100 still holds.
        assertEquals("200.00", limit(player, "deposits", "daily", "pending"))
        // Lowering through the pending-change action to 50 replaces the active limit at once.
        setLimit("Daily", 0, "50", "Limit input action change pending", "Rg change limit")
        assertEquals("50.00", limit(player, "deposits", "daily", "active"))
    }
}
