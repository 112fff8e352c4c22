/*
 * Checks RewardsHubUtil.buildExpirationTag, which turns an expiry instant and a used instant (ISO
 * strings or null) into no tag, a Static text or a Countdown. All times are set relative to the
 * current instant, so the checks do not depend on the day the test runs.
 */
package com.garvevel.sportsbook.rewards

import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardExpirationTag.Countdown
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardExpirationTag.Static
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubUtil
import com.garvevel.sportsbook.ui.util.DateUtil
import com.garvevel.sportsbook.ui.util.ZoneIdProvider
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A promo card's status tag: none without an expiry, used, expired, days left, or a countdown on its last day. */
@RunWith(RobolectricTestRunner::class)
class PromoRulesTest {
    /**
     * DateUtil is given the US locale, the default ZoneIdProvider, a clock returning the current
     * time and strings from the Robolectric application, so tag texts come from the app's
     * resources.
     */
    private val util = RewardsHubUtil(DateUtil(Locale.US, object : ZoneIdProvider {}, { ZonedDateTime.now() }, { false },
        StringProvider(RuntimeEnvironment.getApplication())))

    /**
     * An ISO instant string the given number of days from now; negative days give the past.
     */
    private fun inDays(days: Long) = Instant.now().plus(days, ChronoUnit.DAYS).toString()

    @Test
    fun aPromoCardTellsItsStatusAndExpiry() {
        assertNull(util.buildExpirationTag(null, null))
        assertEquals(Static("Expired"), util.buildExpirationTag(Instant.now().minusSeconds(60).toString(), null))
        // Pins the expiry to noon UTC on the date ten days ahead, so the day count does not hang
        // on the hour the test runs.
        assertEquals(Static("10 Days"), util.buildExpirationTag(inDays(10).substringBefore('T') + "T12:00:00Z", null))
        // An expiry one hour away falls on the last day and gets a countdown.
        assertTrue(util.buildExpirationTag(Instant.now().plusSeconds(3600).toString(), null) is Countdown)
        // A used promo says so, even past its expiry
        assertTrue((util.buildExpirationTag(inDays(-3), inDays(-5)) as Static).text.startsWith("Used "))
    }
}
