/*
 * Shows the quick bet slip at the bottom of the screen while the slip holds bets, and reports its
 * opens, minimizes, successes and placement errors to the QuickSlipViewModel. UI state comes from
 * vm.uiStateFlow. Callbacks and effects write back through vm.betSlipStore.updateState or call the
 * view model's reporting and navigation methods. The isQuickSlipAvailable flag is set when the
 * slip content first composes, and the error reporting below checks it before it reports anything.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesViewModel
import com.garvevel.sportsbook.screens.betslip.BetSlipBanner
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both view models default to viewModel(), so they come from the nearest ViewModelStoreOwner
 * rather than being created per call.
 */
@Composable
fun BetSlipEntryPoint(
    vm: QuickSlipViewModel = viewModel(),
    altLinesVm: SelectedAltLinesViewModel = viewModel()
) {
    // minimize the quick slip and clear altline selections on lifecycle changes
    LifecycleDisposableEffect(
        LocalLifecycleOwner.current,
        {},
        {},
        {
            // The two non-empty handlers are identical: each records an unintentional minimize
            // with the current count of traditional slip items and no error, then drops alt-line
            // selections.
            vm.onQuickSlipMinimized(

                picksInBetSlip = vm.betSlipStore.state.value.traditionalBetSlip.items.size,
                errorCode = null,
                errorText = null,
                intentional = false
            )

            // clear altline selections
            altLinesVm.clearSelections()
        },
        {
            vm.onQuickSlipMinimized(

                picksInBetSlip = vm.betSlipStore.state.value.traditionalBetSlip.items.size,
                errorCode = null,
                errorText = null,
                intentional = false
            )

            // clear altline selections
            altLinesVm.clearSelections()
        },
        {},
        {},
        {}
    )

    // The initial value is null until the flow emits, so everything below treats the state, the
    // bet slip state and the bets as possibly missing.
    val uiState by vm.uiStateFlow.collectAsStateWithLifecycle(null)
    val betSlipUiState = uiState?.betSlipUiState
    val bets = betSlipUiState?.bets

    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {

        // A null or empty bet list hides the slip with the theme's exit animation, and at least
        // one bet shows it.
        AnimatedVisibility(
            visible = bets != null && bets.isNotEmpty(),
            enter = UnderdogTheme.animations.enter,
            exit = UnderdogTheme.animations.exit
        ) {
            uiState?.let {

                // Keyed on isExpanded, so changing that value cancels a pending delay. If the user
                // expands the slip within the second, no automatic open is reported.
                LaunchedEffect(it.isExpanded) {
                    if (!it.isExpanded && !it.hasCollapsed) {
                        delay(1.seconds)
                        vm.onQuickSlipOpened(

                            picksInBetSlip = bets?.size ?: 0,
                            intentional = false
                        )
                    }

                }
                QuickSlipComponent(
                    it,
                    vm::removeAllBets,
                    {
                        // This runs in viewModelScope rather than the composition scope, so the
                        // banner reset and navigation still finish if this content leaves
                        // composition. The banner flag is cleared before navigating.
                        vm.viewModelScope.launch {

                            vm.betSlipStore.updateState { copy(showBetSlipBanner = false) }

                            vm.navigateToBetSlip(
                                picksInBetSlip = bets?.size ?: 0,
                                errorCode = null,
                                errorText = null
                            )
                        }
                    },
                    vm::performBetSlipAction,
                    vm::formatOdds
                )

                // The Unit key makes this run once each time the visible content enters
                // composition. Disposal cancels the job only if it has not yet run, and it leaves
                // the flag set.
                DisposableEffect(Unit) {
                    val job = vm.viewModelScope.launch {
                        vm.betSlipStore.updateState { copy(isQuickSlipAvailable = true) }
                    }

                    onDispose {
                        job.cancel()
                    }
                }
            }

        }

        // show banner if bet(s) successfully placed
        val scope = rememberCoroutineScope()
        val betSlipBarType = betSlipUiState?.betSlipBarType
        // A parlay success counts as one bet and a singles success uses its numBets. Any other
        // type, including null, gives 0, so no success banner is shown.
        val numSuccessBets = when (betSlipBarType) {
            is BetSlipBarType.Parlay.Success -> 1
            is BetSlipBarType.Singles.Success -> betSlipBarType.numBets
            else -> 0
        }
        if (numSuccessBets > 0) {
            BetPlacementSuccess(count = numSuccessBets) {
                vm.betSlipStore.updateState { copy(betSlipBarType = null) }
            }

            // Clears the bar type when this block leaves composition or its key changes, so the
            // same success is not shown again later.
            DisposableEffect(betSlipBarType) {
                onDispose {
                    vm.betSlipStore.updateState { copy(betSlipBarType = null) }
                }

            }
        }

        // surface placement errors on the quick slip
        SideEffect {
            // This reads the store directly instead of uiState, so it sees the availability flag
            // as it is now. The check runs after every successful recomposition.
            if (vm.betSlipStore.state.value.isQuickSlipAvailable) {
                if (betSlipUiState != null) {
                    if (betSlipUiState.showBetSlipBanner == true) {
                        val betSlipBanner = betSlipUiState.betSlipBanner
                        val error =
                            when (betSlipBanner) {
                                is BetSlipBanner.PicksCouldNotBePlaced -> betSlipBanner.errorInfoList.firstOrNull()?.placementError
                                else -> null
                            }

                        if (error != null) {
                            // The scope comes from rememberCoroutineScope, so the report is
                            // cancelled if this composable leaves composition first.
                            scope.launch {
                                vm.onQuickSlipMinimized(
                                    uiState?.betSlipUiState?.bets?.size ?: 0,
                                    error.code,
                                    error.errorMessage,
                                    false
                                )
                            }

                        }
                    }
                }
            }
        }

        // report the first error of picks that could not be placed
        val quickSlipView = LocalView.current
        LaunchedEffect(betSlipUiState?.showBetSlipBanner, betSlipUiState?.betSlipBanner) {
            // Keyed on the banner flag and value, so it reports once per new banner instead of on
            // every recomposition. Only a quick slip on screen opens the slip: opening it again over
            // the open slip would close that one, and its close drops the banner.
            if (uiState != null && quickSlipView.isShown) {
                if (betSlipUiState != null && betSlipUiState.showBetSlipBanner) {
                    val betSlipBanner = betSlipUiState.betSlipBanner
                    if (betSlipBanner is BetSlipBanner.PicksCouldNotBePlaced) {
                        // An empty error list gives a null error, and the slip still opens with a
                        // null code and message.
                        val error = betSlipBanner.errorInfoList.firstOrNull()?.placementError
                        scope.launch {
                            vm.navigateToBetSlip(
                                uiState?.betSlipUiState?.bets?.size ?: 0,
                                error?.code,
                                error?.errorMessage
                            )
                        }
                    }
                }
            }
        }
    }
}
