/*
 * Forces a sign-out when two checks made while logged in are more than 30 minutes apart. Each
 * checkInactivity call counts as activity and records the time. On timeout, the check sends a
 * forced SignOut through GlobalCommandManager instead.
 */
package com.garvevel.sportsbook.data.auth.domain

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class InactivityHandler @Inject constructor(
    private val session: SessionImpl,
    private val globalCommandManager: GlobalCommandManager,
    private val logger: Logger
) {
    private var lastActivityTime: Long? = null

    companion object {
        private val inactivityTimeoutMillis = TimeUnit.MINUTES.toMillis(30)
    }

    // Forgets the last activity, so the next check starts a fresh period.
    fun resetActivityTime() {
        lastActivityTime = null
    }

    fun checkInactivity() {
        // When logged out, the check returns without touching the stored time.
        if (!session.authStorage.isLoggedIn()) return

        val now = System.currentTimeMillis()

        val last = lastActivityTime
        // For example, with last at 1,000,000 ms, now 2,800,001 signs out, but now 2,800,000 only
        // records the time.
        if (last != null && now > last + inactivityTimeoutMillis) {
            logger.logWithTag(
                "InactivityHandler",
                "User is inactive more than 30 minutes. Trigger force logout."
            )

            // Cleared before sending, so the next check starts a new period instead of firing
            // again.
            lastActivityTime = null

            // Blocks the calling thread until the command is sent.
            runBlocking {
                globalCommandManager.send(AuthCommand.SignOut(SignOutType.Force))
            }
        } else {
            lastActivityTime = now
        }
    }
}
