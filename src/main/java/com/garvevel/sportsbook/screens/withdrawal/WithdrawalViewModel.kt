/*
 * Runs a withdrawal form. Amount and e-mail field state is kept in one state flow, and the amount
 * is validated on every edit. On submit, the code refreshes the player profile and stops at any
 * warning constraint. It then requires a location compliance token before sending either an
 * e-check or a PayPal withdrawal. Full-screen constraint alerts reach the screen through a
 * nullable state flow, while bottom-sheet alerts are sent as navigation commands. Each request
 * outcome fires analytics and then either raises the success dialog flag or shows a toast.
 */
package com.garvevel.sportsbook.screens.withdrawal

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.analytics.WithdrawalAnalyticsManager
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.location.LocationManager
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.ResendVerificationEmail
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.payment.data.remote.model.CreateInterchecksWithdrawalPostBody
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.domain.validators.EmailValidator
import com.garvevel.sportsbook.features.auth.presentation.alerts.BlockedAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.screens.account.BalanceAwareViewModel
import com.garvevel.sportsbook.screens.payment.WithdrawalAmountValidator
import com.garvevel.sportsbook.screens.payment.deposit.PayPalRepository
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.screens.withdrawal.model.WithdrawalScreenState
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The constructor hands applicationStore, globalCommandManager and currencyFormatter to
 * BalanceAwareViewModel; the other dependencies serve the form, the constraint checks and the two
 * payment paths.
 */
@HiltViewModel
class WithdrawalViewModel @Inject constructor(
    applicationStore: Store<ApplicationState>, currencyFormatter: CurrencyFormatter,
    private val store: Store<ApplicationState>,
    private val withdrawalAmountValidator: WithdrawalAmountValidator,
    private val emailValidator: EmailValidator,
    private val paymentWorker: PaymentWorkerImpl,
    val playerProfileManager: PlayerProfileManager,
    private val constraintsChecker: ConstraintsChecker,
    private val payPalRepository: PayPalRepository,
    private val locationManager: LocationManager,
    private val globalCommandManager: GlobalCommandManager,
    private val constraintDialogFactory: ConstraintDialogFactory,
    private val withdrawalAnalyticsManager: WithdrawalAnalyticsManager
) : BalanceAwareViewModel(applicationStore, globalCommandManager, currencyFormatter) {

    /**
     * Starts idle with no dialog and both fields at their FieldState defaults, so a submit before
     * any edit meets whatever validity those defaults carry.
     */
    private val mutableState = MutableStateFlow(
        WithdrawalScreenState(
            loading = false,
            showDialog = false,
            amountState = WithdrawalScreenState.FieldState(),
            emailState = WithdrawalScreenState.FieldState()
        )
    )

    /**
     * A non-null value is the full-screen alert currently shown; writing null hides it.
     */
    private val fullScreenAlert = MutableStateFlow<ConstraintAlertState.ConstraintFullScreenAlertState?>(null)
    /**
     * Built with no replay or buffer, so emit waits until every current collector takes the
     * constraint, and a constraint emitted while nothing collects is dropped.
     */
    private val alertConstraints = MutableSharedFlow<ProfileConstraint>()

    /**
     * Runs the same profile refresh and warning check as a submit, so a blocking constraint is
     * shown as soon as the screen opens.
     */
    init {
        viewModelScope.launch {
            playerProfileManager.fetchProfile()
            val warningConstraint = constraintsChecker.findWarningConstraint()
            if (warningConstraint != null) {
                showAlert(warningConstraint)
            }
        }
    }

    /**
     * The constraint is emitted before the alert is cleared, so the alert closes only after
     * collectors of profileConstraints have received it.
     */
    fun clearAndInvokeAlert(constraint: ProfileConstraint) {
        viewModelScope.launch {
            alertConstraints.emit(constraint)
            fullScreenAlert.emit(null)
        }
    }

    /**
     * Returns the launched Job; the alert is cleared after the resend command has been handed to
     * the command manager.
     */
    fun resendVerificationEmail() = viewModelScope.launch {
        globalCommandManager.send(ResendVerificationEmail)
        fullScreenAlert.emit(null)
    }

    /** The form state the screen renders; the screen prefills the e-mail through it. */
    val screenState get() = mutableState
    /**
     * Null while no full-screen alert is pending.
     */
    val constraintAlert get() = fullScreenAlert
    val profileConstraints get() = alertConstraints

    /**
     * Changes only the value and keeps the previous error and validity until validateEmail runs.
     */
    fun setEmail(email: String) {
        mutableState.update { it.copy(emailState = it.emailState.copy(value = email)) }
    }

    /**
     * Replaces the whole field, so the stored value, error message and validity all come from this
     * one validation.
     */
    fun validateEmail(email: String) {
        val result = emailValidator.validate(email)
        mutableState.update {
            it.copy(emailState = WithdrawalScreenState.FieldState(email, result.errorMessage, result.success))
        }
    }

    /**
     * Validates on every edit, so amountState.valid always matches the latest text passed here.
     */
    fun setAmount(amount: String) {
        val result = withdrawalAmountValidator.validate(amount)
        mutableState.update {
            it.copy(amountState = WithdrawalScreenState.FieldState(amount, result.errorMessage, result.success))
        }
    }

    /**
     * Same as submitWithdrawalRequest.
     */
    fun submitRequest(withdrawalMethod: WithdrawalMethod) = submitWithdrawalRequest(withdrawalMethod)

    /** Checks the profile again for a warning constraint and shows its alert, as on start. */
    fun onProfileConstraint() {
        viewModelScope.launch {
            playerProfileManager.fetchProfile()
            constraintsChecker.findWarningConstraint()?.let { showAlert(it) }
        }
    }

    /**
     * Hides whichever full-screen alert is showing, whatever state is passed.
     */
    fun dismissConstraintAlert(state: ConstraintAlertState.ConstraintFullScreenAlertState) {
        fullScreenAlert.value = null
    }

    /** The alert's action hands its constraint to the screen and closes the alert. */
    fun onHyperlinkClick(state: ConstraintAlertState.ConstraintFullScreenAlertState) = clearAndInvokeAlert(state.constraint)

    /**
     * Checks run in a fixed order: profile refresh, then warning constraint, then location token,
     * then the method-specific request. Each failed step ends the coroutine before any request is
     * sent.
     */
    fun submitWithdrawalRequest(withdrawalMethod: WithdrawalMethod) {
        viewModelScope.launch {
            playerProfileManager.fetchProfile()

            val warningConstraint = constraintsChecker.findWarningConstraint()
            if (warningConstraint != null) {
                showAlert(warningConstraint)
                return@launch
            }

            // A withdrawal is only allowed with a current location token
            val token = locationManager.complianceTokenManager.getComplianceToken()
            // Without a token, a toast is shown and the form state is left untouched.
            if (token == null) {
                globalCommandManager.send(ShowToastCommand("Location required"))
                return@launch
            }

            // Read after the suspending checks, so edits made while they ran are included.
            val state = mutableState.value
            when (withdrawalMethod) {
                // NONE passes every check above but sends nothing.
                WithdrawalMethod.NONE -> { /* Do nothing */ }
                // Only the amount is used; the e-mail field is ignored for e-checks.
                WithdrawalMethod.CHECK_ACH -> performECheckWithdrawal(
                    amountState = state.amountState
                )

                WithdrawalMethod.PAYPAL -> performPayPalWithdrawal(
                    amountState = state.amountState,
                    emailState = state.emailState
                )
            }
        }
    }

    /**
     * Sends an e-check withdrawal for the amount as typed, with loading raised around the request.
     */
    private suspend fun performECheckWithdrawal(
        amountState: WithdrawalScreenState.FieldState
    ) {
        // An invalid amount returns silently, with no toast and no loading change.
        if (!amountState.valid) return

        // Raised only after validation passes, so the screen shows progress just while a request
        // is in flight.
        mutableState.update { it.copy(loading = true) }

        // The amount string goes into the body exactly as typed; for example, "25.00" is sent as
        // "25.00".
        paymentWorker.paymentRepository.createInterchecksWithdrawal(
            CreateInterchecksWithdrawalPostBody((amountState.value))
        ).doIfSuccessOrError(
            doIfSuccess = {
                onWithdrawalSucceeded(
                    withdrawalAmount = amountState.value,
                    type = AnalyticsPaymentMethodType.Interchecks
                )
            },
            doIfError = {
                onWithdrawalFailed(
                    withdrawalAmount = amountState.value,
                    type = AnalyticsPaymentMethodType.Interchecks
                )
            }
        )

        // Runs after either callback, so loading returns to false on both success and error
        // results.
        mutableState.update { it.copy(loading = false) }
    }

    /**
     * Follows the same pattern as the e-check path, but both the amount and the e-mail must be
     * valid.
     */
    private suspend fun performPayPalWithdrawal(
        amountState: WithdrawalScreenState.FieldState,
        emailState: WithdrawalScreenState.FieldState
    ) {
        // If either field is invalid, nothing is sent and no message is shown.
        if (!amountState.valid || !emailState.valid) return

        mutableState.update { it.copy(loading = true) }

        payPalRepository.createPayPalWithdrawal(
            amountState.value,
            emailState.value
        ).doIfSuccessOrError(
            doIfSuccess = {
                onWithdrawalSucceeded(
                    withdrawalAmount = amountState.value,
                    type = AnalyticsPaymentMethodType.PayPal
                )
            },
            doIfError = {
                onWithdrawalFailed(
                    withdrawalAmount = amountState.value,
                    type = AnalyticsPaymentMethodType.PayPal
                )
            }
        )

        // Clears loading once the success or error callback has run.
        mutableState.update { it.copy(loading = false) }
    }

    /**
     * The factory decides the alert style for this constraint with the withdraw action blocked. A
     * full-screen state goes to the alert flow; a bottom-sheet state becomes a navigation to the
     * error sheet carrying the constraint.
     */
    private suspend fun showAlert(constraint: ProfileConstraint) {
        val alertState = constraintDialogFactory.createAlertState(
            constraint,
            BlockedAction.Withdraw
        )
        when (alertState) {
            is ConstraintAlertState.ConstraintFullScreenAlertState -> fullScreenAlert.emit(alertState)
            is ConstraintAlertState.ConstraintBottomSheetAlertState -> globalCommandManager.send(
                NavigateCommand.ByDirections(
                    MainNavGraphDirections.toConstantErrorBottomSheet(constraint)
                )
            )
        }
    }

    /**
     * Records the failed amount and method, then shows a generic toast.
     */
    private suspend fun onWithdrawalFailed(withdrawalAmount: String, type: AnalyticsPaymentMethodType) {
        withdrawalAnalyticsManager.fireWithdrawalAttemptFailed(withdrawalAmount, type)
        globalCommandManager.send(ShowToastCommand("Whoops, something went wrong"))
    }

    /**
     * Raises showDialog; nothing in this class sets it back to false.
     */
    private fun onWithdrawalSucceeded(withdrawalAmount: String, type: AnalyticsPaymentMethodType) {
        withdrawalAnalyticsManager.fireWithdrawalAttemptSucceeded(withdrawalAmount, type)
        mutableState.update { it.copy(showDialog = true) }
    }
}
