/*
 * Hosts the bet slip Compose screen in a Hilt fragment and ties its lifecycle to BetSlipViewModel.
 * UI state flows from viewModel.uiStateFlow into BetSlipScreen, and user actions flow back through
 * performBetSlipAction. Back presses, a global close command and resume or pause events are
 * forwarded to the view model. The back callback is attached in onViewCreated and removed in
 * onDestroyView.
 */
package com.garvevel.sportsbook.screens.betslip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.transition.TransitionInflater
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipClosedReason
import com.garvevel.sportsbook.data.common.CloseBetSlipCommand
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.garvevel.sportsbook.data.common.AnalyticsPage

/**
 * Hilt generates Hilt_BetSlipFragment as the superclass, extending BaseFragment, so the injected
 * field is set before use.
 */
@AndroidEntryPoint(BaseFragment::class)
class BetSlipFragment : Hilt_BetSlipFragment() {

    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    val viewModel by viewModels<BetSlipViewModel>()

    /**
     * Enabled from creation, so it consumes every back press while registered; during bet
     * placement the press is swallowed and the slip stays open.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!viewModel.betSlipStore.state.value.isAwaitingBetPlacement) {
                val reason = AnalyticsBetSlipClosedReason.Close
                viewModel.analyticsManager.trackBetSlipClosed(reason)
                viewModel.viewModelScope.launch {
                    viewModel.handleOnBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.bet_slip_transitions)

        // Collects on the fragment's lifecycleScope from onCreate until destruction; only
        // CloseBetSlipCommand pops the back stack, and other commands are ignored.
        lifecycleScope.launch {
            globalCommandManager.commandFlowView
                .collect { command ->
                    if (command is CloseBetSlipCommand) {
                        popBackStack()
                    }
                }
        }
    }

    override val isToolbarVisible: Boolean get() = false
    override val analyticsPage: AnalyticsPage? get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
            // An empty BetSlipUiState is shown until the flow first emits.
            val state by viewModel.uiStateFlow.collectAsStateWithLifecycle(initialValue = BetSlipUiState())

            val defaultErrorText = "Insufficient Funds"
            // InsufficientFunds reports fixed text; other banners report their title lambda's
            // result, and no banner gives null.
            val errorText = when (state.betSlipBanner) {
                is BetSlipBanner.InsufficientFunds -> defaultErrorText
                else -> state.betSlipBanner?.title?.invoke()
            }
            // Keyed on the banner, so the error is tracked once per banner change rather than on
            // each recomposition; a null errorText skips tracking.
            LaunchedEffect(state.betSlipBanner) {
                if (errorText == null) return@LaunchedEffect
                with(viewModel.analyticsManager) {
                    trackBetErrorSeen(
                        errorCode = null,
                        errorText = errorText,
                        picksInBetslip = viewModel.betSlipStore.state.value.traditionalBetSlip.items.size
                    )
                }
            }
            // A Unit key runs this once, so selections are cleared only when the screen leaves
            // composition.
            DisposableEffect(Unit) {
                onDispose {
                    viewModel.betSlipStateManager.clearSelections()
                }
            }
            // On resume a pending bonus bet reopens its bottom sheet; on pause the view model's
            // job is cancelled and the awaiting flag is reset.
            LifecycleDisposableEffect(
                lifecycleOwner = LocalLifecycleOwner.current,
                onResume = {
                    viewModel.onResume()
                    val betForBonus = viewModel.betForBonus
                    if (betForBonus != null) {
                        viewModel.viewModelScope.launch {
                            viewModel.showBonusBottomSheet(betForBonus)
                        }
                    }
                },
                onPause = {
                    viewModel.getJob().cancel()
                    viewModel.viewModelScope.launch {
                        // Resetting this flag lets the back callback close the slip again after a
                        // placement interrupted by pause.
                        viewModel.betSlipStateManager.updatePlacementStates(isAwaitingBetPlacement = false)
                    }
                },
            )

            BetSlipScreen(
                uiState = state,
                performAction = viewModel::performBetSlipAction,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner scopes the callback to the view rather than to the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
    }

    override fun onDestroyView() {
        // Removed explicitly before super so the callback cannot fire after the view is gone.
        backPressedCallback.remove()
        super.onDestroyView()
    }
}
