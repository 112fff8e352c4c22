/*
 * Drives the deposit screen by merging the deposit metadata store with local MutableStateFlows
 * (entered amount, selected method, pending withdrawals, transferable winnings, open dialog) into
 * amountState and screenState for the UI to observe. User actions enter through public functions
 * that launch on viewModelScope. They pick or confirm a method, run validateDepositAvailability,
 * and start a deposit through performDeposit, depositWithBankAccount or startPaysafeDeposit on the
 * payment worker. Each DepositState those worker flows emit is routed through handleDepositResult
 * or an inline when. That routing clears dialogs, updates the balance worker, sends analytics and
 * emits one-shot Events on eventFlow. initiatedDepositMethod is the state shared between starting
 * a deposit and handling its later results and activity callbacks.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.WithdrawalAnalyticsManager
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.analytics.DepositAnalyticsManager
import com.garvevel.sportsbook.core.location.LocationManager
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.payment.domain.model.CardUi
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.wallet.domain.worker.BalanceWorkerImpl
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.BlockedAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.screens.account.BalanceAwareViewModel
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositMethod
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositType
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.PaysafeArgs
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Built only through Factory, so each instance carries the depositTriggerType given at creation;
 * that value is attached to the deposit success, form-submit and S2S status analytics sent below.
 */
@HiltViewModel(assistedFactory = DepositViewModel.Factory::class)
class DepositViewModel @AssistedInject constructor(
    @Assisted val depositTriggerType: AnalyticsDepositTriggerType,
    val store: Store<ApplicationState>,
    val paymentWorker: PaymentWorkerImpl,
    val balanceWorker: BalanceWorkerImpl,
    val depositMetadataStore: Store<DepositMetadata>,
    val playerProfileManager: PlayerProfileManager,
    private val currencyFormatter: CurrencyFormatter,
    val dateUtil: DateUtil,
    private val constraintsChecker: ConstraintsChecker,
    val depositUiManager: DepositUiManager,
    val globalCommandManager: GlobalCommandManager,
    private val payPalDepositHelper: PayPalDepositHelper,
    private val locationManager: LocationManager,
    val garvevioEstablishDataGenerator: GarvevioEstablishDataGenerator,
    val stringProvider: StringProvider,
    val analyticsManager: AnalyticsManagerImpl,
    val depositAnalyticsManager: DepositAnalyticsManager,
    val withdrawalAnalyticsManager: WithdrawalAnalyticsManager,
    private val constraintDialogFactory: ConstraintDialogFactory
) : BalanceAwareViewModel(store, globalCommandManager, currencyFormatter) {
    /**
     * Assigned in performDeposit or before the location-required sheet; null until then and after
     * that sheet is closed.
     */
    var initiatedDepositMethod: InitiatedDepositMethod? = null

    /**
     * Holds the raw text the user typed or picked; amountState derives the parsed amount and any
     * error from it, and the starting "100" is one of presetAmounts.
     */
    val amountFlow = MutableStateFlow("100")
    /**
     * Null means no method is chosen; handleDepositMethodSelection resets it to null before
     * setting the new method, and startDeposit branches on its current value.
     */
    val selectedMethod = MutableStateFlow<DepositMethod?>(null)
    /**
     * Published in screenState as pendingWithdrawals.
     */
    val depositMethods = MutableStateFlow<List<Any>>(emptyList())
    /**
     * screenState formats this value for display and marks the winnings as available only when it
     * is above 0.0, so 0.0 shows as a formatted zero and is not transferable.
     */
    val transferableWinnings = MutableStateFlow(0.0)
    /**
     * Null means no dialog; clearDialog and the deposit flows emit null to close whatever dialog
     * is open.
     */
    val dialogState = MutableStateFlow<DepositDialogState?>(null)
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until every active collector has taken it.
     */
    private val _eventFlow = MutableSharedFlow<Event?>()
    /**
     * Collectors never see null events, because they are filtered out here.
     */
    val eventFlow = _eventFlow.asSharedFlow().filterNotNull()
    /**
     * Carries values of any type; profileConstraint below maps each one to a ProfileConstraint or
     * null.
     */
    private val _actionFlow = MutableSharedFlow<Any?>()

    /**
     * Recomputed whenever the metadata or the amount text changes, and identical results are
     * skipped; with Lazily, reading amountState.value before any collector subscribes returns the
     * default AmountState(), and after that the flow keeps running for the life of viewModelScope.
     */
    val amountState = combine(depositMetadataStore.state, amountFlow) { metadata, amount ->
        buildAmountState(metadata, amount)
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, AmountState())

    /**
     * Re-emits when any of the five combined flows changes; wageringEnabledAt is read from
     * store.value only at that moment, so a store change on its own does not produce a new screen
     * state.
     */
    val screenState = combine(
        depositMetadataStore.state,
        selectedMethod,
        depositMethods,
        transferableWinnings,
        dialogState,
    ) { depositMetadataState, selectedMethod, depositMethods, transferable,
        dialogState ->
        DepositScreenState(
            selectedDepositMethodId = selectedMethod?.id,
            savedBankAccounts = depositMetadataState.savedBankAccounts,
            savedCreditCards = depositMetadataState.savedCreditCards,
            pendingWithdrawals = depositMethods,
            transferableWinningsState = DepositScreenState.TransferableWinningsState(
                currencyFormatter.formatCurrencyOrZero(transferable.toBigDecimal()), transferable > 0.0),
            dialogState = dialogState,
            cardUi = depositMetadataState.settings?.cardUi ?: CardUi.UNIFIED,
            // The processors the settings enable; still loading until the settings arrive.
            depositTypesState = depositMetadataState.settings?.run {
                // The list keeps a fixed order and drops disabled processors; with garvevio and
                // paysafe enabled and paypal off, it becomes Complete([GARVEVIO, PAYSAFE]).
                DepositTypesState.Complete(listOfNotNull(DepositType.GARVEVIO.takeIf { garvevio.enabled },
                    DepositType.PAYPAL.takeIf { paypal.enabled }, DepositType.PAYSAFE.takeIf { paysafe.enabled }))
            } ?: DepositTypesState.Loading,
            // Set while wagering has not opened yet.
            wageringEnabledAt = store.value.config.bet.wageringEnabledAt,
        )
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Lazily, DepositScreenState())

    /**
     * Asks the factory how to present a constraint that blocks a deposit, then shows it either
     * inside this screen or as a separate navigation target.
     */
    suspend fun showConstraintAlert(constraint: ProfileConstraint) {
        val alertState = constraintDialogFactory.createAlertState(
            constraint,
            BlockedAction.Deposit,
        )
        when (alertState) {
            is ConstraintAlertState.ConstraintFullScreenAlertState -> {
                // A full-screen alert lives in dialogState, so later emits of null, such as from
                // clearDialog, also close it.
                dialogState.emit(
                    DepositDialogState.AlertConstraint(constraintAlertState = alertState),
                )
            }
            is ConstraintAlertState.ConstraintBottomSheetAlertState -> {
                // A bottom-sheet alert leaves dialogState untouched and is shown by navigation
                // through the global command manager.
                globalCommandManager.send(
                    NavigateCommand.ByDirections(
                        MainNavGraphDirections.toConstantErrorBottomSheet(constraint),
                    ),
                )
            }
        }
    }

    /**
     * The emit runs in a new coroutine, so the dialog may still be set when this function returns.
     */
    fun clearDialog() {
        viewModelScope.launch {
            dialogState.emit(null)
        }
    }

    /**
     * Applies and tracks a new method choice; the only difference between the two paths is whether
     * the open dialog is closed first.
     */
    fun selectDepositMethod(depositMethod: DepositMethod) {
        viewModelScope.launch {
            val initialMethod = selectedMethod.value
            // True when the current amount text has a validation error, for example when it cannot
            // be parsed.
            val possibleError = with(amountState.value) { amountErrorMessage != null }

            // With a method already selected and a valid amount, the open dialog is left alone
            // instead of being cleared first.
            if (initialMethod != null && !possibleError) {
                viewModelScope.launch {
                    handleDepositMethodSelection(depositMethod)
                    // Tracking runs after the selection in the same coroutine, so it reads
                    // amountState only after handleDepositMethodSelection has finished.
                    trackDepositMethodSelection(depositMethod)
                }
                return@launch
            }

            // With no method selected yet, or with an invalid amount, any open dialog is closed
            // before the selection is handled.
            clearDialog()

            viewModelScope.launch {
                handleDepositMethodSelection(depositMethod)
                trackDepositMethodSelection(depositMethod)
            }
        }
    }

    /**
     * Only the raw text is stored; parsing and validation happen in amountState.
     */
    fun setAmount(amount: String) {
        viewModelScope.launch {
            amountFlow.emit(amount)
        }
    }

    private suspend fun handleDepositMethodSelection(method: DepositMethod) {
        // Non-Garvevio selections first clear the current selection and dialog. A Garvevio selection
        // keeps any open dialog.
        if (method !is DepositMethod.Garvevio) {
            selectedMethod.emit(null)
            dialogState.emit(null)
        }

        // A card whose errorMessage is set sends two analytics events, one that the error is
        // visible and one with its code; the selection below still goes ahead.
        if (method is DepositMethod.Card) {
            method.errorMessage?.let {
                depositAnalyticsManager.sendCardErrorVisible(method.methodId)
                depositAnalyticsManager.sendCardErrorCode(it)
            }
        }

        // A Synthetic method never becomes selectedMethod and only starts a checkout for the
        // PayPal provider. A card with a saved token waits for consent before being selected, and
        // every other method is selected right away.
        when (method) {
            is DepositMethod.Synthetic -> {
                // Other Synthetic providers end with nothing selected, because of the reset above.
                if (method.providerId == PaymentProviderId.PayPal) startPayPalDeposit()
            }
            is DepositMethod.Card ->
                if (method.hasToken) requestConsent(method)
                else selectedMethod.emit(method)
            is DepositMethod.Garvevio -> {
                selectedMethod.emit(method)
            }
            else -> selectedMethod.emit(method)
        }
    }

    /**
     * Reports only new-method selections: a Card or Garvevio method with a token sends nothing, a
     * Card without a token is reported as the Paysafe type, and Synthetic sends only for PayPal.
     */
    private suspend fun trackDepositMethodSelection(depositMethod: DepositMethod) {
        when (depositMethod) {
            is DepositMethod.Card -> when {
                depositMethod.hasToken -> Unit
                else -> trackNewPaymentMethodSelected(
                    depositAmount = amountState.value.amount,
                    analyticsPaymentMethodType = AnalyticsPaymentMethodType.Paysafe,
                )
            }
            is DepositMethod.Garvevio -> when {
                depositMethod.hasToken -> Unit
                else -> trackNewPaymentMethodSelected(
                    depositAmount = amountState.value.amount,
                    analyticsPaymentMethodType = AnalyticsPaymentMethodType.Garvevio,
                )
            }
            is DepositMethod.Synthetic -> when (depositMethod.providerId) {
                PaymentProviderId.PayPal -> trackNewPaymentMethodSelected(
                    depositAmount = amountState.value.amount,
                    analyticsPaymentMethodType = AnalyticsPaymentMethodType.PayPal,
                )
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Both emits run in one coroutine, so the selection is cleared before the dialog.
     */
    fun clearSelectedMethodAndDialog() {
        viewModelScope.launch {
            selectedMethod.emit(null)
            dialogState.emit(null)
        }
    }

    /**
     * A true listenReturnUrl is reported as a retry of an existing method and false as a retry of
     * a new one, and both send only after a failed attempt. The returned Job lets callers wait for
     * the whole result stream.
     */
    fun depositWithBankAccount(
        paymentMethodId: String,
        amount: String,
        listenReturnUrl: Boolean
    ): Job = viewModelScope.launch {
        if (listenReturnUrl) {
            trackExistingPaymentMethodRetried(
                amount,
                AnalyticsPaymentMethodType.Garvevio,
            )
        } else {
            trackNewPaymentMethodRetried(
                depositAmount = amount,
                analyticsPaymentMethodType = AnalyticsPaymentMethodType.Garvevio,
            )
        }
        // Every emitted DepositState is handled in order as it arrives, through
        // handleDepositResult.
        paymentWorker.run {
            depositWithBankAccount(paymentMethodId, amount, listenReturnUrl)
                .collect { it.handleDepositResult() }
        }
    }

    /**
     * The analytics amount comes from amountState rather than from a parameter, since the card
     * token already encodes the payment.
     */
    fun startPaysafeDeposit(
        token: String,
        saveCard: Boolean
    ): Job = viewModelScope.launch {
        // Sends only when the metadata records an earlier failed deposit attempt.
        trackNewPaymentMethodRetried(
            depositAmount = amountState.value.amount,
            analyticsPaymentMethodType = AnalyticsPaymentMethodType.Paysafe,
        )
        paymentWorker.run {
            depositWithPaysafe(token, saveCard).collect { it.handleDepositResult() }
        }
    }

    /**
     * Turns one result emitted by a deposit flow into UI and analytics effects; it runs as an
     * extension so the when branches can read fields of the state directly.
     */
    private suspend fun DepositState.handleDepositResult() {
        // Both calls launch their own coroutines, so the selection and dialog are cleared
        // asynchronously and the branches below do not wait for it.
        clearDialog()
        clearSelectedMethodAndDialog()

        // An EstablishGarvevioBankAccount state starts a separate Paysafe deposit with its
        // paymentHandleToken and saveCard set to true, and that deposit's results come back
        // through this same function.
        when (this) {
            is DepositState.Deposited -> {
                // Only a deposit started as InitiatedDepositMethod.Garvevio sends success
                // analytics here; every Deposited state still goes on to handleSuccessfulDeposit.
                when (initiatedDepositMethod) {
                    is InitiatedDepositMethod.Garvevio -> trackAnalyticsForGarvevio(
                        analyticsPaymentMethodType = AnalyticsPaymentMethodType.Garvevio,
                    )
                    else -> Unit
                }
                handleSuccessfulDeposit()
            }
            is DepositState.RedirectUrlReceived -> {
                // The screen collects this event to open the checkout page at the approval URL
                // carried by the state.
                _eventFlow.emit(Event.OpenPayPalCheckout(paymentApprovalUrl))
            }
            is DepositState.InitiateGarvevioBankAccount -> {
                // The initiated method travels with the event so that the activity result can be
                // matched back to it, which onGarvevioResult does for saved bank accounts.
                _eventFlow.emit(
                    Event.OpenGarvevioCheckout(
                        url = establishAccountUrl,
                        method = initiatedDepositMethod,
                    ),
                )
            }
            is DepositState.EstablishGarvevioBankAccount -> startPaysafeDeposit(
                token = paymentHandleToken,
                saveCard = true,
            )
            is DepositState.CompleteDeposit -> {
                // Records the amount as successfully deposited; performDeposit sends
                // CompleteDeposit to handleSuccessfulDeposit instead, so this branch serves the
                // other callers.
                balanceWorker.updateDepositedAmount(UpdateDepositedAmount(amount, true))
            }
            // Launched after the clearing above, so the dialog outlives it.
            is DepositState.SessionExpired -> viewModelScope.launch { dialogState.emit(DepositDialogState.SessionExpired(transactionId)) }
            is DepositState.Pending -> {
                // For Garvevio, a pending deposit is reported to analytics as a success, the same
                // as Deposited.
                when (initiatedDepositMethod) {
                    is InitiatedDepositMethod.Garvevio -> trackAnalyticsForGarvevio(
                        analyticsPaymentMethodType = AnalyticsPaymentMethodType.Garvevio,
                    )
                    else -> Unit
                }

                // The title and message from the server are shown as fixed text instead of
                // resource strings.
                _eventFlow.emit(
                    Event.ProcessingDeposit(
                        title = StringWrapper.StaticText(title),
                        description = StringWrapper.StaticText(message),
                    ),
                )
            }
            else -> {
                // This branch covers Failed and every state not matched above; it marks the
                // deposit as unsuccessful with no amount.
                balanceWorker.updateDepositedAmount(UpdateDepositedAmount(null, false))
                // The failure event goes out first, so a collecting screen reacts before
                // performDepositFailed runs in its own coroutine.
                _eventFlow.emit(Event.DepositFailure)
                // A Failed state with a message keeps that text; any other state, or a Failed
                // state with a null message, falls back to the generic deposit_failed string.
                val message = (this as? DepositState.Failed)?.message ?: stringProvider.getString(R.string.deposit_failed)
                viewModelScope.launch { performDepositFailed(message) }
            }
        }
    }

    /**
     * Reports both a new-method success and a deposit success, each with the current amount text
     * from amountState.
     */
    private suspend fun trackAnalyticsForGarvevio(
        analyticsPaymentMethodType: AnalyticsPaymentMethodType,
    ) {
        trackNewPaymentMethodSuccess(
            depositAmount = amountState.value.amount,
            analyticsPaymentMethodType = analyticsPaymentMethodType,
        )
        trackDepositSuccess(
            depositAmount = amountState.value.amount,
            analyticsPaymentMethodType = analyticsPaymentMethodType,
        )
    }

    /**
     * Both steps run in one coroutine, so the old dialog is cleared before the alert is shown, and
     * a full-screen alert then replaces it.
     */
    fun clearAndInvokeAlert(constraint: ProfileConstraint) {
        viewModelScope.launch {
            dialogState.emit(null)
            showConstraintAlert(constraint)
        }
    }

    /**
     * Runs the fetch from the parent class in the background; its result is expected to reach
     * transferableWinnings.
     */
    fun fetchTransferableFantasyWinnings() {
        viewModelScope.launch {
            fetchTransferableFantasyWinningsJob()
        }
    }

    /**
     * Deposited counts as success and InFlight only closes the dialog; any other state counts as a
     * failure with the generic message.
     */
    fun startFantasyWinningsTransfer() {
        viewModelScope.launch {
            paymentWorker.run {
                transferFantasyWinnings().collect { depositState ->
                    when (depositState) {
                        is DepositState.Deposited -> handleSuccessfulDeposit()
                        is DepositState.InFlight -> clearDialog()
                        else -> handleFailedDeposit()
                    }
                }
            }
        }
    }

    /**
     * The call returns at once; the checkout runs in the launched coroutine.
     */
    fun startPayPalDeposit() {
        viewModelScope.launch {
            // Checked as the other methods are before the checkout starts; a failed or cancelled
            // checkout is treated as a failed deposit.
            startPayPalDepositFlow()
        }
    }

    /**
     * Confirming closes the dialog and then selects the card; rejecting or dismissing only closes
     * it, which leaves selectedMethod null after the reset in handleDepositMethodSelection.
     */
    private suspend fun requestConsent(method: DepositMethod.Card) {
        dialogState.emit(
            DepositDialogState.ConfirmSavedCard(
                cardTail = method.methodId,
                confirmAction = {
                    viewModelScope.launch {
                        // clearDialog launches on its own, so the close and the selection are not
                        // strictly ordered.
                        clearDialog()
                        selectedMethod.emit(method)
                    }
                },
                rejectAction = ::clearDialog,
                dismissAction = ::clearDialog,
            ),
        )
    }

    /**
     * The amount-entry count sent is the stored entry count plus one; with 3 stored entries it
     * sends 4.
     */
    private fun trackDepositSuccess(
        depositAmount: String,
        analyticsPaymentMethodType: AnalyticsPaymentMethodType,
    ) {
        depositAnalyticsManager.sendDepositSuccess(
            depositTriggerType,
            depositAmount,
            DepositAnalyticsManager.determinePaymentMethodId(analyticsPaymentMethodType),
        )
        depositAnalyticsManager.sendDepositAmount(
            depositMetadataStore.state.value.depositAmountEntries.size + 1,
        )
    }

    /**
     * The amount text is parsed by the analytics manager before it is sent as the deposit amount
     * parameter.
     */
    private fun trackNewPaymentMethodSuccess(
        depositAmount: String,
        analyticsPaymentMethodType: AnalyticsPaymentMethodType,
    ) {
        analyticsManager.track(
            event = AnalyticsEvent.NewPaymentMethodSuccess,
            params = mapOf(
                AnalyticsParam.DepositAmount to
                    DepositAnalyticsManager.parseAmount(depositAmount),
                AnalyticsParam.PaymentMethodType to analyticsPaymentMethodType.typeName,
            ),
        )
    }

    /**
     * Sends only when the metadata records an earlier failed deposit attempt; otherwise the call
     * does nothing.
     */
    fun trackExistingPaymentMethodRetried(
        depositAmount: String,
        analyticsPaymentMethodType: AnalyticsPaymentMethodType,
    ) {
        val hasFailedDepositAttempt = depositMetadataStore.mutableState.value.hasFailedDepositAttempt
        if (hasFailedDepositAttempt) {
            depositAnalyticsManager.sendExistingPaymentMethodRetried(
                depositAmount,
                analyticsPaymentMethodType,
            )
        }
    }

    /**
     * Unlike the retry trackers, this one sends whether or not a deposit has failed before.
     */
    fun trackNewPaymentMethodSelected(
        depositAmount: String,
        analyticsPaymentMethodType: AnalyticsPaymentMethodType,
    ) {
        depositAnalyticsManager.sendNewPaymentMethodSelected(
            depositAmount,
            analyticsPaymentMethodType,
        )
    }

    /**
     * Like the existing-method tracker, this one reads hasFailedDepositAttempt and does nothing
     * when it is false.
     */
    fun trackNewPaymentMethodRetried(
        depositAmount: String,
        analyticsPaymentMethodType: AnalyticsPaymentMethodType,
    ) {
        val hasFailedDepositAttempt = depositMetadataStore.mutableState.value.hasFailedDepositAttempt
        if (hasFailedDepositAttempt) {
            depositAnalyticsManager.sendNewPaymentMethodRetried(
                depositAmount,
                analyticsPaymentMethodType,
            )
        }
    }

    /**
     * Unlike the fallback branch of handleDepositResult, this runs performDepositFailed in the
     * same coroutine and waits for it; a null message uses the generic deposit_failed string.
     */
    private suspend fun handleFailedDeposit(message: String? = null) {
        balanceWorker.updateDepositedAmount(UpdateDepositedAmount(null, false))
        _eventFlow.emit(Event.DepositFailure)
        performDepositFailed(message ?: stringProvider.getString(R.string.deposit_failed))
    }

    /**
     * Starts a deposit with the current amount, sends the submit analytics, and handles every
     * state the worker emits; the returned Job completes when that stream ends.
     */
    fun performDeposit(method: InitiatedDepositMethod): Job = viewModelScope.launch {
        val depositAmount = amountState.value.amount
        // Maps each method to an analytics type and id; Unknown and FantasyWinnings map to null,
        // which skips the retry and form-submit analytics below.
        val paymentMethod = when (method) {
            is InitiatedDepositMethod.ExistingBankAccount -> Pair(
                AnalyticsPaymentMethodType.Garvevio,
                method.resourceId,
            )
            is InitiatedDepositMethod.ExistingCard -> Pair(
                AnalyticsPaymentMethodType.Paysafe,
                method.resourceId,
            )
            is InitiatedDepositMethod.ExistingPayPal -> Pair(
                AnalyticsPaymentMethodType.PayPal,
                method.resourceId,
            )
            is InitiatedDepositMethod.ExistingProvider -> Pair(
                AnalyticsPaymentMethodType.Garvevio,
                method.resourceId,
            )
            is InitiatedDepositMethod.Unknown, InitiatedDepositMethod.FantasyWinnings -> null
            is InitiatedDepositMethod.SavedBankAccount -> Pair(
                AnalyticsPaymentMethodType.Garvevio,
                method.paymentMethodId,
            )
            is InitiatedDepositMethod.PaySafe -> Pair(AnalyticsPaymentMethodType.Paysafe, method.existingDepositMethodId.orEmpty())
            // A plain PayPal method carries no id, so an empty id is reported.
            InitiatedDepositMethod.PayPal -> Pair(AnalyticsPaymentMethodType.PayPal, "")
            is InitiatedDepositMethod.NewBankAccount -> Pair(
                AnalyticsPaymentMethodType.Garvevio,
                method.providerId.value,
            )
            is InitiatedDepositMethod.NewCard -> Pair(
                AnalyticsPaymentMethodType.Paysafe,
                method.tokenId,
            )
            is InitiatedDepositMethod.NewPayPal -> Pair(
                AnalyticsPaymentMethodType.PayPal,
                method.methodId,
            )
            is InitiatedDepositMethod.NewProvider -> Pair(
                AnalyticsPaymentMethodType.Garvevio,
                method.providerId.value,
            )
            is InitiatedDepositMethod.NewGarvevio -> Pair(
                AnalyticsPaymentMethodType.Garvevio,
                method.resourceId,
            )
            is InitiatedDepositMethod.Localpayment -> Pair(
                AnalyticsPaymentMethodType.Unknown,
                method.resourceId,
            )
        }

        // Assigned before collecting so that handleDepositResult, which reads this for Deposited,
        // Pending and InitiateGarvevioBankAccount states, sees the method of this deposit.
        initiatedDepositMethod = method
        // Both analytics calls need the pair, so they are skipped for methods that mapped to null.
        paymentMethod?.let { (safePaymentMethodType, depositMethodId) ->
            trackNewPaymentMethodRetried(
                depositAmount = depositAmount,
                analyticsPaymentMethodType = safePaymentMethodType,
            )
            depositAnalyticsManager.sendDepositFormSubmit(
                depositTriggerType = depositTriggerType,
                depositAmount = depositAmount,
                paymentMethodId = depositMethodId,
                paymentMethodType = safePaymentMethodType,
                depositMethodS2SStatus = PaymentMethodS2SStatus.InitiateDeposit,
            )
        }
        paymentWorker.run {
            performDeposit(method, depositAmount)
                .collect {
                    // CompleteDeposit and NoAvailableResource are handled here rather than in
                    // handleDepositResult: the first counts as full success and the second shows
                    // the constraint alert.
                    when (it) {
                        is DepositState.CompleteDeposit -> handleSuccessfulDeposit()
                        is DepositState.NoAvailableResource -> showConstraintAlert(it.constraint)
                        else -> it.handleDepositResult()
                    }

                    // S2S statuses are sent for every emitted state, but only for existing card,
                    // bank account and provider methods, which always have a non-null pair.
                    val shouldTrackS2SStatuses = method is InitiatedDepositMethod.ExistingCard ||
                        method is InitiatedDepositMethod.ExistingBankAccount ||
                        method is InitiatedDepositMethod.ExistingProvider
                    if (shouldTrackS2SStatuses && paymentMethod != null) {
                        depositAnalyticsManager.sendDepositMethodS2SStatus(
                            it.toPaymentMethodS2SStatus(),
                            depositTriggerType,
                            paymentMethod.second,
                            paymentMethod.first,
                        )
                    }
                }
        }
    }

    /**
     * Refreshes the wallet, emits the success event with the parsed amount, runs the completion
     * step, and then records the success with no amount.
     */
    private suspend fun handleSuccessfulDeposit() {
        balanceWorker.fetchWalletDetails()
        _eventFlow.emit(Event.DepositSuccess(amountState.value.parsedAmount))
        performDepositCompleted()

        balanceWorker.run {
            updateDepositedAmount(UpdateDepositedAmount(amount = null, isSuccess = true))
        }
    }

    // Checks profile constraints, the entered amount and the location, then invokes the matching callback.
    suspend fun validateDepositAvailability(
        onAvailable: suspend () -> Unit,
        onError: suspend (String) -> Unit,
        onConstraint: suspend (ProfileConstraint) -> Unit,
        onLocationCheckRequired: suspend () -> Unit,
        skipLocationCheck: Boolean,
    ) {
        // The profile is refreshed first so the constraint check sees current data.
        playerProfileManager.fetchProfile()
        val constraint = constraintsChecker.findBlockingConstraint()
        // The checks run in a fixed order and stop at the first failure; an amount error together
        // with a missing location reports only the invalid-amount message.
        if (constraint != null) {
            onConstraint(constraint)
            return
        }
        if (amountState.value.amountErrorMessage != null) {
            onError(stringProvider.getString(R.string.deposit_error_invalid_amount))
            return
        }
        // A missing latitude is an error even when skipLocationCheck is true.
        if (locationManager.locationStateManager.store.value.latitude == null) {
            onError(stringProvider.getString(R.string.deposit_error_location_missing))
            return
        }
        // The skip flag bypasses only the compliance token's expiry check.
        if (!skipLocationCheck && !locationManager.complianceTokenManager.isWithinExpiryWindow()) {
            onLocationCheckRequired()
            return
        }
        onAvailable()
    }

    /** Paysafe screens the deposit screen is to open. */
    val navigateToPaysafe = MutableSharedFlow<PaysafeArgs>()
    val actionFlow get() = _actionFlow
    /** Constraints sent through actionFlow, for the screen to resolve. */
    val profileConstraint = _actionFlow.map { it as? ProfileConstraint }
    val uiEvents get() = channel

    /**
     * These one-line wrappers launch their suspending jobs on viewModelScope and return without
     * waiting for them.
     */
    fun init() { viewModelScope.launch { initJob() } }
    fun fetchSavedDepositMethods() { viewModelScope.launch { fetchSavedDepositMethodsJob() } }
    fun fetchPendingWithdrawals() { viewModelScope.launch { fetchPendingWithdrawalsJob() } }
    fun onBackPressed() { viewModelScope.launch { onBackPressedJob() } }
    /**
     * These are aliases: navigateBack behaves like onBackPressed, and the next three all close the
     * dialog through clearDialog.
     */
    fun navigateBack() = onBackPressed()
    fun resetDialogState() = clearDialog()
    fun onSessionExpiredHandled() = clearDialog()
    fun dismissConstraintAlert(state: DepositDialogState.AlertConstraint) = clearDialog()
    fun onClickWageringWarning() { viewModelScope.launch { onClickWageringWarningJob() } }
    /**
     * Uses the amount text currently held in amountFlow, whatever its validation state.
     */
    fun startBankDeposit() { viewModelScope.launch { onDepositWithNewBankClicked(amountFlow.value) } }

    /** Deposits with the selected saved bank account, or opens Paysafe for any other method. */
    fun startDeposit(screenState: DepositScreenState, amount: String) {
        viewModelScope.launch {
            // A selected Garvevio method deposits at once with listenReturnUrl false. Any other
            // selection opens Paysafe with screenState's selected id, and that id is null when
            // nothing is selected.
            when (val method = selectedMethod.value) {
                is DepositMethod.Garvevio -> depositWithBankAccountJob(false, method.id, amount)
                else -> navigateToPaysafe.emit(PaysafeArgs(amount, screenState.selectedDepositMethodId))
            }
        }
    }

    /** Once GarvevioActivity has renewed an expired bank session, the saved account's deposit is retried; a cancelled link does nothing. */
    fun onGarvevioResult(result: ActivityResult, screenState: DepositScreenState, amountState: AmountState) {
        // Only a SavedBankAccount method is retried, and the retry uses the amount stored with
        // that method, not the current amount text.
        val method = initiatedDepositMethod as? InitiatedDepositMethod.SavedBankAccount
        if (result.resultCode == Activity.RESULT_OK && method != null) {
            viewModelScope.launch { depositWithBankAccountJob(true, method.paymentMethodId, method.amount) }
        }
    }

    companion object {
        /**
         * The default text of amountFlow, "100", is the middle entry here.
         */
        val presetAmounts = listOf("50", "100", "250")
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt provides every other constructor argument; only the trigger type is passed by the
         * caller.
         */
        fun create(depositTriggerType: AnalyticsDepositTriggerType): DepositViewModel
    }
}
