/*
 * Runs MFA enrollment when the view model is created, then checks the refreshed player profile to
 * decide the outcome. Success is published as observable state that the screen reads to offer a
 * deposit, while failure is logged and the screen is closed. The back and deposit actions record
 * analytics and navigate through the shared command manager, and the close event recorded depends
 * on whether enrollment succeeded.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.ClearCachedDeepLink
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UniversalEnrollViewModel @Inject constructor(
    val playerProfileManager: PlayerProfileManager,
    val profileWorker: PlayerProfileWorker,
    val globalCommandManager: GlobalCommandManager,
    val analyticsManager: AnalyticsManagerImpl,
    private val universalAuthManager: UniversalAuthManager,
) : BaseViewModel() {
    private val mutableMfaState = MutableStateFlow(EnrollMfaState())

    init {
        viewModelScope.launch {
            // Enrollment runs before verification, so the profile that is checked afterwards
            // reflects the enrollment attempt.
            universalAuthManager.enrollMfa()
            verifyMfaResult()
        }
    }

    /**
     * Starts eagerly, so its value can be read at once and begins as the default state with
     * success false.
     */
    val mfaState = mutableMfaState.stateIn(viewModelScope, SharingStarted.Eagerly, EnrollMfaState())

    private suspend fun verifyMfaResult() {
        profileWorker.profileRepository.syncMfa(null)

        // If the fetch is not a success, nothing is tracked, the state stays the same and the
        // screen stays open.
        val result = playerProfileManager.fetchProfile()
        if (result is Result.Success) {
            val constraints = result.content.constraints
            // A null constraint list counts as a failure, as does a list that still holds
            // MFA_NOT_ENABLED.
            if (constraints != null && !constraints.containsConstraint(ProfileConstraint.MFA_NOT_ENABLED)) {
                analyticsManager.track(
                    AnalyticsEvent.MFAEnabledStep3,
                    mapOf(AnalyticsParam.Success to true)
                )
                mutableMfaState.emit(EnrollMfaState(success = true))
            } else {
                analyticsManager.track(
                    AnalyticsEvent.MFAEnabledStep3,
                    mapOf(AnalyticsParam.Success to false,
                        AnalyticsParam.ErrorText to "failed to enroll profile still has MFA_NOT_ENABLED constraint.")
                )
                // Success is still false here, so closing records the enable-screen-closed event
                // and not the deposit one.
                onBackPressed()
            }
        }
    }

    fun onBackPressed() {
        // The recorded close event depends on the current success flag.
        if (mfaState.value.success) {
            analyticsManager.track(AnalyticsEvent.DepositNowClosed)
        } else {
            analyticsManager.track(AnalyticsEvent.MFAEnableScreenClosedStep3)
        }

        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.Up)
        }
    }

    fun navigateToDeposit() {
        viewModelScope.launch {
            analyticsManager.track(AnalyticsEvent.DepositNowTapped)

            // Both commands are sent in order on one coroutine, so the cached deep link is cleared
            // before the deposit navigation is sent.
            globalCommandManager.send(ClearCachedDeepLink)
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://deposit"))
        }
    }
}
