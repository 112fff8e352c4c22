/*
 * Backs the bet slip screen by merging app, slip, login, alert and event state into one UI state
 * stream. It also turns user taps into analytics events, state-manager updates and navigation
 * commands sent through the global command manager. Bet placement goes through a place-bet manager
 * created for the BetSlip analytics type, and its placement stream is connected while the view
 * model is being built. onResume starts bonus calculation, the event connection and event
 * subscriptions under one shared job that getJob replaces once it is cancelled.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.architecture.statemanagers.StateUpdateDispatcher
import com.garvevel.sportsbook.core.analytics.BetSlipAnalyticsManager
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipTabSwitchedType
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipType
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.betslip.alerts.BetSlipAlertsState
import com.garvevel.sportsbook.screens.betslip.alerts.ui.TagType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipPreferenceManager
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@HiltViewModel
class BetSlipViewModel @Inject constructor(
    alertsStore: Store<AlertsState>,
    placeBetManagerFactory: BetSlipPlaceBetManager.Factory,
    session: SessionImpl,
    uiManager: BetSlipUiManager,
    private val betSlipAnalyticsManager: BetSlipAnalyticsManager,
    val appStore: Store<ApplicationState>,
    private val betSlipAlertStore: Store<BetSlipAlertsState>,
    val betSlipStateManager: BetSlipStateManager,
    val betSlipStore: Store<BetSlipState>,
    private val globalCommandManager: GlobalCommandManager,
    private val dateUtil: DateUtil,
    private val eventDirector: EventDirector,
    val preferenceManager: BetSlipPreferenceManager,
    private val bonusPotentialWinManager: BonusPotentialWinManager,
    val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Both the factory call and the launch run during construction, so the connection coroutine
     * starts before anything collects the UI state.
     */
    val placeBetManager = placeBetManagerFactory.create(AnalyticsBetSlipType.BetSlip)
        // The placement results of this slip's bets (GetPlacementStatus); the timeout poll covers a lost one.
        .also { viewModelScope.launch { it.connectToBetPlacementSteam() } }
    val analyticsManager get() = betSlipAnalyticsManager
    var betForBonus: BetForBonus? = null

    /**
     * combine emits nothing until each of the five flows has emitted once; after that, an emission
     * from any source regenerates the whole UI state. distinctUntilChanged drops a result that
     * equals the previous one, and flowOn moves the combining and generateUiState off the
     * collector's thread onto the Default dispatcher.
     */
    val uiStateFlow =
        combine(
            appStore.state,
            betSlipStore.state,
            session.authStateProvider.loggedInFlow,
            alertsStore.state,
            eventDirector.eventStore.state
        ) { applicationState, betSlipState, isLoggedIn, alertsState, eventState ->
            uiManager.generateUiState(
                applicationState,
                betSlipState,
                isLoggedIn,
                alertsState,
                eventState
            )
        }.distinctUntilChanged().flowOn(Dispatchers.Default)

    fun navigate(navigateCommand: NavigateCommand) {
        viewModelScope.launch { globalCommandManager.send(navigateCommand) }
    }

    fun switchBetSlipType(type: BetSlipType) {
        val currentState = betSlipStore.mutableState.value
        // Tapping the tab that is already selected neither tracks an event nor updates the state.
        if (currentState.betSlipType == type) return

        // The count is read from the slip before the type changes. For example, switching from
        // Single to Parlay with three picks tracks SingleToParlay with PicksInBetSlip set to 3.
        val betItems = currentState.traditionalBetSlip.items.size
        // Every target type other than Parlay is reported as ParlayToSingle.
        val switchType = when (type) {
            BetSlipType.Parlay -> AnalyticsBetSlipTabSwitchedType.SingleToParlay
            else -> AnalyticsBetSlipTabSwitchedType.ParlayToSingle
        }

        betSlipAnalyticsManager.analyticsManager.track(
            event = AnalyticsEvent.BetSlipTabSwitched,
            params = mapOf(
                AnalyticsParam.BetSlipTabSwitch to switchType.typeName,
                AnalyticsParam.PicksInBetSlip to betItems
            )
        )
        // The state is read synchronously from mutableState and updated in the same call, with no
        // coroutine launched.
        betSlipStateManager.updateBetSlipType(type)
    }

    /**
     * Stores the alert details and opens the alert details bottom sheet.
     */
    fun showAlertDetailBottomSheet(
        title: String,
        subtitle: String,
        detail: String,
        alertType: UnderdogAlertType = UnderdogAlertType.INFO
    ) {
        // Details opened from here always offer only the GotIt button.
        val buttonType = AlertDetailsButton.GotItButton
        viewModelScope.launch {
            // The alert store is written before the navigation command is sent in the same
            // coroutine, so the bottom sheet opens on the newly stored details.
            betSlipAlertStore.update(
                StateUpdateDispatcher(
                    title,
                    subtitle,
                    detail,
                    alertType,
                    buttonType
                ) as (BetSlipAlertsState) -> BetSlipAlertsState
            )
            val directions = ActionOnlyNavDirections(R.id.action_to_bet_slip_alerts_bottom_sheet)
            globalCommandManager.send(NavigateCommand.ByDirections(directions))
        }
    }

    fun closeBetSlip() {
        viewModelScope.launch {
            // The selections are cleared first, so the slip is already empty when the screen
            // navigates up.
            betSlipStateManager.clearSelections()
            globalCommandManager.send(NavigateCommand.Up)
        }
    }

    fun handleOnBackPressed() {
        viewModelScope.launch { globalCommandManager.send(NavigateCommand.Up) }
    }

    fun onClickBalance() {
        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://deposit"))
        }
    }

    fun onClickBanner() {
        viewModelScope.launch {
            globalCommandManager.send(
                NavigateCommand.ByDirections(
                    ActionOnlyNavDirections(R.id.action_to_bet_result_bottom_sheet)
                )
            )
        }
    }

    fun onClickPlaceBets() {
        // The outcome is not returned here; results come through the placement stream that was
        // connected at construction.
        viewModelScope.launch { placeBetManager.placeBets() }
    }

    fun onClickRewardsHub() {
        viewModelScope.launch {
            // The event is tracked before the rewards hub deep link is sent.
            betSlipAnalyticsManager.analyticsManager.track(AnalyticsEvent.RewardsHubOpenedBetslip)
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://rewardsHub"))
        }
    }

    fun onClickTradingStatusTag(tagType: TagType) {
        viewModelScope.launch {
            globalCommandManager.send(
                NavigateCommand.ByDirections(
                    MainNavGraphDirections.actionToBetStatusTagAlertsDialog(
                        tagType
                    )
                )
            )
        }
    }

    fun onClickWageringWarning() {
        viewModelScope.launch {
            // Falls back to an empty string when the config has no wagering start time.
            val wagerStartTime =
                appStore.mutableState.value.config.bet.wageringEnabledAt ?: ""
            // The pattern gives the full weekday name, the short month name, a two-digit day and
            // the year, and that text goes straight into the deep link's wagerStartDate parameter.
            val wagerStartDate =
                dateUtil.formatWithPattern(wagerStartTime, "EEEE MMM dd, yyyy")

            globalCommandManager.send(
                NavigateCommand.DeeplinkInternal("sportsbook://bettingAvailability?wagerStartDate=$wagerStartDate")
            )
        }
    }

    fun onResume() {
        // All three coroutines share the job from getJob, so cancelling that job stops them
        // together. Each onResume call launches a fresh set.
        viewModelScope.launch(getJob()) {
            bonusPotentialWinManager.handleBonusCalculation(useDefaultStake = false)
        }
        viewModelScope.launch(getJob()) {
            eventDirector.connect()
        }
        viewModelScope.launch(getJob()) {
            // Every slip state emission maps to the event ids of its picks, and toSet removes
            // duplicates, so two picks on the same event give one id. collectLatest cancels an
            // unfinished updateSubscriptions call when a newer list arrives.
            betSlipStore.state.map { it.traditionalBetSlip.items.map { it.eventMarketSelection.eventId } }
                .collectLatest { subscriptionIds ->
                    eventDirector.updateSubscriptions(subscriptionIds.toSet())
                }
        }
    }

    fun handleBetPlacementTimeout() {
        // Hands the timeout to the place-bet manager, which decides how to finish a placement that
        // got no result.
        viewModelScope.launch { placeBetManager.onBetPlacementTimeout() }
    }

    /**
     * Shared parent for the coroutines that onResume launches. It is replaced only through getJob.
     */
    private var job = Job()

    fun getJob(): CompletableJob {
        // A cancelled job cannot run new children, so it is swapped for a fresh Job. A job that is
        // still active is returned unchanged so that later launches join it.
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    /**
     * Builds and sends analytics event for showing bonus details bottom sheet.
     */
    fun showBonusBottomSheet(selectedBonus: BetForBonus) {
        viewModelScope.launch {
            // Tracks the toggle tap before opening the sheet, which gets the selected bonus as its
            // navigation argument.
            betSlipAnalyticsManager.analyticsManager.track(AnalyticsEvent.BonusToggleTap)

            globalCommandManager.send(
                NavigateCommand.ByDirections(
                    MainNavGraphDirections.toBonusBottomSheet(selectedBonus)
                )
            )
        }
    }

}
