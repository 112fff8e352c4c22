/*
 * Limits how often the verification email can be resent. A call turns off the shared resendEnabled
 * flag and asks the profile worker to resend. On success, a coroutine in the manager's own scope
 * turns the flag back on once the server's nextAttemptAt time has passed. Because the class is a
 * singleton, every caller shares the flag and the pending job.
 */
package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.model.ResendVerificationEmailData
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class ResendVerificationEmailManager @Inject constructor(
    private val profileWorker: PlayerProfileWorker,
    private val dateUtil: DateUtil
) {

    var verificationDelayJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    val resendEnabled = MutableStateFlow(true)

    suspend fun resendVerificationEmail(): Result<ResendVerificationEmailData> {
        resendEnabled.emit(false)
        val result = profileWorker.resendVerificationEmail()
        if (result is Result.Success) {
            // This is the number of milliseconds until the next allowed attempt, found by
            // subtracting the current time from the parsed nextAttemptAt.
            val delay =
                dateUtil.parseToEpochMillis(result.content.nextAttemptAt) - dateUtil.nowMillis()
            // Cancelling any earlier timer stops an older, shorter wait from turning resend back
            // on too soon.
            verificationDelayJob?.cancel()
            verificationDelayJob = scope.launch {
                // If nextAttemptAt is already in the past, the delay is zero or negative and
                // returns at once.
                delay(delay)
                if (isActive) resendEnabled.emit(true)
            }
        } else {
            // After a failed resend the button is turned back on at once, so the user can retry.
            resendEnabled.emit(true)
        }
        return result
    }
}
