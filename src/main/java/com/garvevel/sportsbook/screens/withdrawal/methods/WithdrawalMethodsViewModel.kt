package com.garvevel.sportsbook.screens.withdrawal.methods

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.analytics.WithdrawalAnalyticsManager
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.ResendVerificationEmail
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.BlockedAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.BottomSheetAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.screens.account.BalanceAwareViewModel
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WithdrawalMethodsViewModel @Inject constructor(
    store: Store<ApplicationState>,
    currencyFormatter: CurrencyFormatter,
    private val globalCommandManager: GlobalCommandManager,
    private val paymentWorker: PaymentWorkerImpl,
    val withdrawalAnalyticsManager: WithdrawalAnalyticsManager,
    private val playerProfileManager: PlayerProfileManager,
    private val constraintsChecker: ConstraintsChecker,
    private val constraintDialogFactory: ConstraintDialogFactory,
) : BalanceAwareViewModel(store, globalCommandManager, currencyFormatter) {
    /**
     * Stays Loading until fetchPaymentSettings succeeds. The init block does not call it.
     */
    private val uiState = MutableStateFlow<WithdrawalMethodsUiState>(value = WithdrawalMethodsUiState.Loading)
    val uiStateFlow: Flow<WithdrawalMethodsUiState> = uiState.asStateFlow()

    val alertState = MutableStateFlow<ConstraintAlertState.ConstraintFullScreenAlertState?>(null)

    /**
     * Default SharedFlow with no replay or buffer: a constraint emitted while nothing collects is
     * lost, and emit waits until every current collector has received it.
     */
    val clearedConstraints = MutableSharedFlow<ProfileConstraint>()

    init {
        viewModelScope.launch {
            // The warning constraint lookup runs only after this fetch returns.
            playerProfileManager.fetchProfile()
            constraintsChecker.findWarningConstraint()?.let {
                // Only the full-screen variant goes through alertState for the screen to show. The
                // bottom-sheet variant is sent as global navigation, and alertState stays null.
                when (
                    val alertState = constraintDialogFactory.createAlertState(
                        constraint = it,
                        blockedAction = BlockedAction.Withdraw,
                    )
                ) {
                    is ConstraintAlertState.ConstraintFullScreenAlertState ->
                        this@WithdrawalMethodsViewModel.alertState.emit(alertState)

                    is ConstraintAlertState.ConstraintBottomSheetAlertState ->
                        globalCommandManager.send(
                            NavigateCommand.ByDirections(MainNavGraphDirections.toConstantErrorBottomSheet(it)),
                        )
                }
            }
        }
    }

    /**
     * Handles the back button press in the withdrawal methods screen.
     * Sends a [AnalyticsEvent.WithdrawalScreenExited] analytics event and navigates up.
     */
    fun onBackPressed() {
        // Tracked synchronously, before the navigation is launched.
        withdrawalAnalyticsManager.analyticsManager.track(AnalyticsEvent.WithdrawalScreenExited)

        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.Up)
        }
    }

    fun handleBackClicked() = onBackPressed()

    /**
     * The alert's primary button (null action) hands its constraint to the screen. The alternative
     * button resends the verification e-mail for an unconfirmed e-mail, otherwise it hands its
     * constraint on too.
     */
    fun processAction(action: BottomSheetAction?, alert: ConstraintAlertState.ConstraintFullScreenAlertState) {
        val constraint = (action as? BottomSheetAction.AlternativeButtonClick)?.constraint ?: alert.constraint
        if (action != null && constraint == ProfileConstraint.EMAIL_NOT_CONFIRMED) resendVerificationEmail()
        else clearAndInvokeAlert(constraint)
    }

    /**
     * Atomically updates the UI state to reflect a selected withdrawal method.
     * Uses the standard optimistic concurrency control loop (compareAndSet).
     * @param selectedWithdrawalMethod The new withdrawal method selected by the user.
     */
    fun updateWithdrawalMethod(selectedWithdrawalMethod: WithdrawalMethod) {
        viewModelScope.launch {
            // MutableStateFlow.compareAndSet compares by equals, so a retry happens only when
            // another coroutine stored a non-equal state in between. Because tracking sits inside
            // the loop, each retry sends the selection event again.
            while (true) {
                val state = uiState.value
                val newState = when (state) {
                    is WithdrawalMethodsUiState.Success -> {
                        var newMethod = selectedWithdrawalMethod
                        // Check if the selected method is already the current selected method (toggle off)
                        if (state.selectedWithdrawalMethod == selectedWithdrawalMethod) {
                            // Picking the method that is already selected clears it to NONE, and
                            // no analytics event is sent for clearing.
                            newMethod = WithdrawalMethod.NONE
                        } else {
                            // Map the withdrawal method to its analytics payment type
                            val type = when (selectedWithdrawalMethod) {
                                // Only these two methods have specific analytics types. Every
                                // other method, NONE included, is reported as Unknown.
                                WithdrawalMethod.CHECK_ACH -> AnalyticsPaymentMethodType.Interchecks
                                WithdrawalMethod.PAYPAL -> AnalyticsPaymentMethodType.PayPal
                                else -> AnalyticsPaymentMethodType.Unknown
                            }
                            withdrawalAnalyticsManager.analyticsManager.track(
                                event = AnalyticsEvent.WithdrawalMethodSelected,
                                mapOf(
                                    AnalyticsParam.PaymentMethodType to type.typeName,
                                ),
                            )
                        }
                        state.copy(selectedWithdrawalMethod = newMethod)
                    }

                    // Before Success exists the selection is dropped: the unchanged state is
                    // swapped for itself and the loop ends on the first pass.
                    WithdrawalMethodsUiState.Loading, is WithdrawalMethodsUiState.Error -> {
                        state
                    }
                }

                // Try to swap old state with new state. If successful, we're done.
                // If the state changed in between value and compareAndSet was called, then swapping will fail and retry.
                if (uiState.compareAndSet(expect = state, update = newState)) break
            }
        }
    }

    /**
     * Emits the given constraint and then clears the alert state.
     */
    fun clearAndInvokeAlert(constraint: ProfileConstraint) {
        viewModelScope.launch {
            // Emitted before alertState is cleared, so collectors get the constraint before the
            // alert is dismissed.
            clearedConstraints.emit(constraint)
            alertState.emit(null)
        }
    }

    /**
     * Requests a new verification email and clears the alert state.
     */
    fun resendVerificationEmail() {
        viewModelScope.launch {
            globalCommandManager.send(ResendVerificationEmail)
            // The alert is cleared only after the resend command has been handed off.
            alertState.emit(null)
        }
    }

    /**
     * Fetches available payment settings, specifically for PayPal enablement.
     * Updates the UI state with the PayPal status, or with an error state on failure.
     */
    fun fetchPaymentSettings() {
        viewModelScope.launch {
            val result = paymentWorker.paymentRepository.getPaymentMethods()

            if (result is Result.Success) {
                // A missing settings or paypal block counts as disabled.
                val isPayPalEnabled: Boolean = result.content.settings?.paypal?.enabled ?: false

                // Same retry rule as in updateWithdrawalMethod. A Success keeps the user's current
                // selection and only its PayPal flag is replaced.
                while (true) {
                    val state = uiState.value
                    val newState = when (state) {
                        is WithdrawalMethodsUiState.Success -> {
                            state.copy(isPayPalEnabled = isPayPalEnabled)
                        }

                        // Loading or Error becomes Success with nothing selected, so calling this
                        // again after a failure recovers the screen.
                        WithdrawalMethodsUiState.Loading, is WithdrawalMethodsUiState.Error -> {
                            WithdrawalMethodsUiState.Success(
                                selectedWithdrawalMethod = WithdrawalMethod.NONE,
                                isPayPalEnabled = isPayPalEnabled,
                            )
                        }
                    }
                    if (uiState.compareAndSet(expect = state, update = newState)) break
                }
            }

            // This replaces any state unconditionally, including a Success that holds a selection.
            if (result is Result.Error) {
                uiState.emit(WithdrawalMethodsUiState.Error())
            }
        }
    }

    /**
     * Represents the possible states of the Withdrawal Methods selection screen.
     */
    sealed interface WithdrawalMethodsUiState {
        /** Initial or transient loading state. */
        data object Loading : WithdrawalMethodsUiState

        /** State indicating a failure to load necessary data. */
        data class Error(
            val message: String = "Whoops, something went wrong",
        ) : WithdrawalMethodsUiState

        /** Data successfully loaded and ready for user interaction. */
        data class Success(
            /** The withdrawal method currently selected by the user. */
            val selectedWithdrawalMethod: WithdrawalMethod,
            /** Whether PayPal withdrawal is enabled in the payment settings. */
            val isPayPalEnabled: Boolean,
        ) : WithdrawalMethodsUiState
    }
}
