/*
 * The view model behind the sportsbook activity starts a batch of coroutines in viewModelScope as
 * soon as it is built: observers for profile, access token and user constraints, fetches for
 * sports, selection types, descriptions, config and personal promos, help and share text loading,
 * a location check and an odds onboarding check. Each job has its own launch, so a slow or
 * suspended job does not hold back the others, and all of them end when the scope is cancelled.
 * isReadyFlow is the shared state: it starts true, is exposed as splashviewVisible, and the
 * onboarding check waits for it to turn false. onCleared then cancels the verification email delay
 * job.
 */
package com.garvevel.sportsbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amplitude.android.Amplitude
import com.braze.Braze
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.statemanagers.AlertsStateManager
import com.garvevel.sportsbook.architecture.statemanagers.ConfigManager
import com.garvevel.sportsbook.architecture.statemanagers.SignOutStateManager
import com.garvevel.sportsbook.architecture.workers.DescriptionWorker
import com.garvevel.sportsbook.architecture.workers.SelectionTypesWorker
import com.garvevel.sportsbook.architecture.workers.SportsWorker
import com.garvevel.sportsbook.core.analytics.Appsflyer
import com.garvevel.sportsbook.core.deeplinks.DeepLinkHandler
import com.garvevel.sportsbook.core.location.LocationManager
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.features.auth.domain.AuthManager
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.domain.ResendVerificationEmailManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import com.garvevel.sportsbook.intercom.CustomerSupportManager
import com.garvevel.sportsbook.screens.account.HelpAndSupportContentManager
import com.garvevel.sportsbook.screens.alert.ConstraintAlertFactory
import com.garvevel.sportsbook.screens.bethistory.ShareTextManager
import com.garvevel.sportsbook.screens.betslip.BetSlipStreamManager
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipPreferenceManager
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCarouselManager
import com.garvevel.sportsbook.screens.settings.GlobalSettingsRepository
import com.garvevel.sportsbook.signalr.BalanceSignalRDirector
import com.garvevel.sportsbook.signalr.HubConnectionSingletonManager
import com.garvevel.sportsbook.signalr.LeaguesMetaSignalRDirector
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

@HiltViewModel
class SportsbookActivityViewModel @Inject internal constructor(
    val alertsStateManager: AlertsStateManager,
    val amplitude: Amplitude,
    val appStore: Store<ApplicationState>,
    val appsflyer: Appsflyer,
    val authManager: AuthManager,
    val balanceSignalRDirector: BalanceSignalRDirector,
    val betSlipPreferenceManager: BetSlipPreferenceManager,
    private val betSlipStore: Store<BetSlipState>,
    internal val betSlipStreamManager: BetSlipStreamManager,
    val braze: Braze,
    val configManager: ConfigManager,
    val constraintAlertFactory: ConstraintAlertFactory,
    val constraintsChecker: ConstraintsChecker,
    val customerSupportManager: CustomerSupportManager,
    val dateUtil: DateUtil,
    internal val deepLinkHandler: DeepLinkHandler,
    val globalCommands: GlobalCommandManager,
    val globalSettingsRepository: GlobalSettingsRepository,
    private val helpAndSupportContentManager: HelpAndSupportContentManager,
    val hubConnectionSingletonManager: HubConnectionSingletonManager,
    val leaguesSignalRDirector: LeaguesMetaSignalRDirector,
    val locationManager: LocationManager,
    val logger: Logger,
    val mfaManager: MfaManager,
    val playerProfileManager: PlayerProfileManager,
    val profileManager: PlayerProfileManager,
    val rewardsHubCarouselManager: RewardsHubCarouselManager,
    val rejectionReasonWorker: DescriptionWorker,
    val resendVerificationEmailManager: ResendVerificationEmailManager,
    val selectionTypesWorker: SelectionTypesWorker,
    val session: SessionImpl,
    private val shareTextManager: ShareTextManager,
    val signOutStateManager: SignOutStateManager,
    val sportsWorker: SportsWorker,
) : ViewModel() {

    // Starts true. A StateFlow emits only when its value changes, so setting it to true again
    // emits nothing, and the onboarding check reacts only when it changes to false.
    val isReadyFlow = MutableStateFlow(true)
    // Has no replay or buffer, so a value emitted while nothing collects splashErrors is dropped
    // and never seen by a later collector.
    val eventFlow = MutableSharedFlow<Any>()
    val quickSlipStore = Store(false)
    val foregroundState = MutableStateFlow(false)
    // This is the same flow as isReadyFlow behind a read-only type, so it reads true until
    // isReadyFlow is set false. Writers still go through the public isReadyFlow.
    val splashviewVisible: StateFlow<Boolean> get() = isReadyFlow
    val splashErrors: Flow<Any> get() = eventFlow


    // Launches with no dispatcher run on viewModelScope's main dispatcher. The Default and IO
    // launches move CPU-bound and blocking work off it.
    init {
        viewModelScope.launch {
            // Gets the launched coroutine's own scope, so any work observeProfile starts with it
            // becomes a child of that coroutine and is cancelled with the view model.
            observeProfile(this)
        }
        viewModelScope.launch {
            observeAccessToken()
        }
        viewModelScope.launch(Dispatchers.Default) {
            observeUserConstraints()
        }
        viewModelScope.launch {
            loadPersonalPromos()
        }
        viewModelScope.launch(Dispatchers.Default) {
            fetchPlayerProfile()
        }
        viewModelScope.launch(Dispatchers.IO) {
            sportsWorker.fetchSports()
        }
        viewModelScope.launch {
            fetchSelectionTypes()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The fetch finishes before the session is updated. Rejection and validation
            // descriptions load in separate coroutines, so they run concurrently and either one
            // can finish first.
            val rejectionReasons = rejectionReasonWorker.fetchSelectionRejectionDescriptions()
            session.setRejectionReasonDescriptions(rejectionReasons)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val validationStatuses = rejectionReasonWorker.fetchValidationStatusDescriptions()
            session.setValidationStatusDescriptions(validationStatuses)
        }

        // This is not wrapped in a launch because the companion function launches its own
        // coroutine in viewModelScope.
        checkLocation(this, GeoComplyCheckReason.LOGIN)
        viewModelScope.launch {
            fetchConfig()
        }
        viewModelScope.launch {
            // collect() with no action pulls the flow only for the side effects of producing it.
            // The coroutine stays suspended for as long as the flow keeps running.
            helpAndSupportContentManager.helpAndSupportSections().collect()
        }
        viewModelScope.launch {
            checkIfOddsOnboardingShouldBeShown()
        }
        viewModelScope.launch {
            shareTextManager.loadTextForSharing()
        }
    }

    // Opens the odds onboarding once, after the ready flag turns false, if it was never seen.
    private suspend fun checkIfOddsOnboardingShouldBeShown() {
        // The filter skips the initial true, and take(1) stops after the first false. The block
        // below therefore runs at most once per view model. If the flag never turns false, this
        // coroutine waits until the scope is cancelled.
        isReadyFlow
            .filter { ready -> !ready }
            .take(1)
            .collect {
                if (!globalSettingsRepository.hasSeenOddsOnboarding()) {
                    // The seen flag is stored before the navigation command is sent.
                    globalSettingsRepository.setHasSeenOddsOnboarding(true)
                    globalCommands.send(NavigateCommand.DeeplinkInternal("sportsbook://oddsOnboarding"))
                }
            }
    }

    companion object {
        /**
         * Exposes the function as a static method for Java callers, who pass the view model
         * explicitly.
         */
        @JvmStatic
        fun checkLocation(viewModel: SportsbookActivityViewModel, reason: GeoComplyCheckReason) {
            viewModel.viewModelScope.launch {
                viewModel.checkLocationRequirements(this, reason, false)
            }
        }
    }

    // Instance form for Kotlin callers; it forwards this view model to the companion function.
    fun checkLocation(reason: GeoComplyCheckReason) = checkLocation(this, reason)

    override fun onCleared() {
        super.onCleared()
        // The safe call skips the cancel when no delay job exists. Otherwise the pending
        // verification delay is stopped when this view model is cleared.
        resendVerificationEmailManager.verificationDelayJob?.cancel()
    }
}
