/*
 * Drives a bank deposit screen that goes through Garvevio. signGarvevioEstablishData builds a
 * request map from deposit settings or the player profile, has it signed and publishes it in
 * garvevioEstablishResult. handleGarvevioResult then reads the merchant reference from the
 * activity result, checks profile constraints again and completes the deposit through
 * paymentWorker. Progress and outcome go to dialogState, which screenState combines with the
 * pending withdrawals list. On every exit of the deposit path the shared isProcessing flag in
 * depositMetadataStore is set to false.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.analytics.DepositAnalyticsManager
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.payment.data.remote.DepositApiError
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.payment.domain.model.GarvevioSignatureResult
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.BlockedAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.screens.account.BalanceAwareViewModel
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositBankScreenState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * Hilt constructs this view model and passes store, globalCommandManager and currencyFormatter on
 * to BalanceAwareViewModel.
 */
@HiltViewModel
class DepositBankViewModel @Inject constructor(
    store: Store<ApplicationState>,
    private val paymentWorker: PaymentWorkerImpl,
    private val depositMetadataStore: Store<DepositMetadata>,
    private val playerProfileManager: PlayerProfileManager,
    private val dateUtil: DateUtil,
    private val currencyFormatter: CurrencyFormatter,
    private val constraintsChecker: ConstraintsChecker,
    private val garvevioLogger: GarvevioLogger,
    private val garvevioEstablishDataGenerator: GarvevioEstablishDataGenerator,
    private val globalCommandManager: GlobalCommandManager,
    private val stringProvider: StringProvider,
    private val constraintDialogFactory: ConstraintDialogFactory,
    private val analyticsManager: AnalyticsManagerImpl,
    private val depositAnalyticsManager: DepositAnalyticsManager
): BalanceAwareViewModel(store, globalCommandManager, currencyFormatter) {
    /**
     * Callers set this. It is read only after a successful deposit, to track the attempt, and a
     * null value skips that tracking.
     */
    var depositReference: String? = null

    /**
     * signGarvevioEstablishData reads this flow's current value at call time, so a profile that
     * has not loaded yet counts as null.
     */
    val profileState: StateFlow<Profile?> = playerProfileManager.profileFlow

    private val pendingWithdrawals = MutableStateFlow<List<PendingWithdrawal>>(emptyList())
    /**
     * A null value means no dialog is shown.
     */
    private val dialogState = MutableStateFlow<DepositDialogState?>(null)
    /**
     * Stays null until a signing call succeeds. handleGarvevioResult resets it to null after each
     * activity result.
     */
    val garvevioEstablishResult = MutableStateFlow<Map<String, String>?>(null)

    /**
     * Each call builds a new combined flow. Because both sources are StateFlows, it emits at once
     * and again whenever either source changes.
     */
    fun screenState(): Flow<DepositBankScreenState> = combine(dialogState, pendingWithdrawals) { dialog, withdrawals ->
        DepositBankScreenState(withdrawals, dialog)
    }

    /**
     * This flow has no replay or buffer. An emit with no collector drops the constraint, and with
     * collectors it suspends until they take it.
     */
    val constraintAlerts = MutableSharedFlow<ProfileConstraint>()

    /**
     * The constraint check runs only after fetchProfile returns, so it sees the freshly fetched
     * profile.
     */
    fun init() {
        viewModelScope.launch {
            playerProfileManager.fetchProfile()
            constraintsChecker.findBlockingConstraint()?.run {
                showConstraintAlert(this, BlockedAction.Deposit)
            }
        }
    }

    /**
     * amount must be a plain decimal string because it is parsed with BigDecimal. For example,
     * "25.00" becomes 25.00 before it is formatted.
     */
    fun handleGarvevioResult(result: ActivityResult, amount: String) {
        viewModelScope.launch {
            // If the result has no data or no merchantReference extra, no deposit is made and only
            // the reset below runs.
            result.data?.getStringExtra("merchantReference")?.also { merchantReference ->
                viewModelScope.launch {
                    // Processing is shown before the profile refetch, so the wait covers both the
                    // constraint check and the deposit call.
                    dialogState.emit(DepositDialogState.Processing)

                    playerProfileManager.fetchProfile()
                    // A blocking constraint ends the flow here: the flag is cleared, the dialog is
                    // hidden, the alert is shown and makeDeposit is never called.
                    constraintsChecker.findBlockingConstraint()?.run {
                        depositMetadataStore.updateState { copy(isProcessing = false) }
                        dialogState.emit(null)
                        showConstraintAlert(this, BlockedAction.Deposit)
                        return@launch
                    }
                    paymentWorker.makeDeposit(
                        merchantReference = merchantReference,
                        totalAmount = currencyFormatter.formatAmount(
                            BigDecimal(amount)
                        )
                    ).onSuccess {
                        // On success the order is toast, analytics, clearing the flag, the Success
                        // dialog and then navigation to the dashboard.
                        viewModelScope.launch {
                            globalCommandManager.send(ShowToastCommand(stringProvider.getString(R.string.deposit_succses)))
                            analyticsManager.track(AnalyticsEvent.MoneyDeposited)
                            analyticsManager.track(AnalyticsEvent.FirstMoneyDeposited)
                            depositReference?.let {
                                depositAnalyticsManager.trackDepositAttempt(it)
                            }

                            depositMetadataStore.updateState { copy(isProcessing = false) }
                            dialogState.emit(DepositDialogState.Success)
                            globalCommandManager.send(NavigateCommand.ByDirections(ActionOnlyNavDirections(R.id.toDashboard)))
                        }
                    }.onError {
                        // The server's message is used only for DepositApiError.General. Every
                        // other error shows the generic deposit_failed string.
                        depositMetadataStore.updateState { copy(isProcessing = false) }
                        dialogState.emit(
                            DepositDialogState.Error(
                                (it as? DepositApiError.General)?.message ?: stringProvider.getString(R.string.deposit_failed)
                            )
                        )
                    }
                }
            }
            garvevioEstablishResult.emit(null)
        }
    }

    fun logGarvevioRequest(establishData: Map<String, Any?>) = garvevioLogger.logEstablishRequest(establishData)

    fun logGarvevioResponse(response: Map<String, Any?>) = garvevioLogger.logEstablishResponse(response)

    /** Copies a pending withdrawal's id and says so. */
    fun copyToClipboard(clipboardManager: ClipboardManager, text: String) {
        clipboardManager.setText(AnnotatedString(text))
        viewModelScope.launch { globalCommandManager.send(ShowToastCommand(stringProvider.getString(R.string.copied))) }
    }

    fun hideDialog() {
        viewModelScope.launch {
            dialogState.emit(null)
        }
    }

    /**
     * The constraint is emitted first, and the dialog is hidden only after collectors have
     * received it.
     */
    fun clearAndInvokeAlert(constraint: ProfileConstraint) {
        viewModelScope.launch {
            constraintAlerts.emit(constraint)
            hideDialog()
        }
    }

    /**
     * Each item's date and amount are formatted for display. On failure the previous list stays
     * unchanged.
     */
    fun fetchPendingWithdrawals() {
        viewModelScope.launch {
            paymentWorker
                .fetchPendingWithdrawals()
                .onSuccess { payments ->
                    pendingWithdrawals.value = payments.map {
                        PendingWithdrawal(
                            id = it.id,
                            createdAt = dateUtil.formatDateTime(it.createdAt),
                            amount = currencyFormatter.formatCurrencyOrZero(
                                BigDecimal(it.amount)
                            ),
                            processor = it.processor,
                        )
                    }
                }
        }
    }

    fun signGarvevioEstablishData() {
        viewModelScope.launch {
            // This reads the store's current value directly, with no wait for settings to load.
            val settings = depositMetadataStore.mutableState.value.settings
            val userProfile = profileState.value
            val userIdFromSettings = settings?.garvevio?.externalUserId
            // The timestamp is an ISO-8601 UTC instant ending in "Z". It makes merchantReference
            // unique per call, in the form "<id>::<timestamp>".
            val timestamp = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

            // The settings branch wins whenever the store holds settings with a Garvevio external
            // id. In that case only the name is sent. Otherwise the profile branch sends the full
            // address and contact fields.
            val establishData = if (settings != null && userIdFromSettings != null) {
                // The customer id comes from the profile, but customer.customerId uses the
                // settings id. With no profile the literal fallback is used, and the name becomes
                // an empty string.
                val customerId = userProfile?.playerId ?: "invalidCustomerId"
                val userProfileName = userProfile?.let { "${it.firstName} ${it.lastName}" }
                // With map plus, entries on the right replace any generator entries that have the
                // same key.
                garvevioEstablishDataGenerator.establishData +
                    mapOf(
                        "merchantReference" to "$customerId::$timestamp",
                        "paymentType" to "Deferred",
                        "customer.customerId" to userIdFromSettings,
                        "customer.name" to userProfileName.orEmpty()
                    )
            } else if (userProfile != null) {
                // The same literal fallback applies when the profile has no playerId.
                val userIdFromProfile = userProfile.playerId ?: "invalidCustomerId"
                userProfile.let {
                    val userProfileName = "${it.firstName} ${it.lastName}"
                    val expectedAddress = it.address
                    // A date of birth present as epoch millis is rendered as yyyy-MM-dd, and a
                    // missing one is sent as an empty string.
                    val dateOfBirth = it.dateOfBirth?.time?.let { timestamp ->
                        dateUtil.formatEpochMillis(timestamp, "yyyy-MM-dd")
                    }
                    // Missing address and contact fields are sent as empty strings, not omitted,
                    // while country is always "US".
                    garvevioEstablishDataGenerator.establishData +
                        mapOf(
                            "merchantReference" to "$userIdFromProfile::$timestamp",
                            "paymentType" to "Deferred",
                            "customer.externalId" to userIdFromProfile,
                            "customer.name" to userProfileName,
                            "customer.address.address1" to expectedAddress?.addressLine1.orEmpty(),
                            "customer.address.city" to expectedAddress?.city.orEmpty(),
                            "customer.address.state" to expectedAddress?.state.orEmpty(),
                            "customer.address.zip" to expectedAddress?.zipCode.orEmpty(),
                            "customer.address.country" to "US",
                            "customer.phone" to it.phoneNumber.orEmpty(),
                            "customer.email" to it.email.orEmpty(),
                            "customer.enrollDate" to it.registrationDate.orEmpty(),
                            "customer.dateOfBirth" to dateOfBirth.orEmpty()
                        )
                }
            } else {
                // With neither settings nor a profile, nothing is signed and
                // garvevioEstablishResult keeps its current value.
                return@launch
            }

            // If signing fails, nothing is emitted and garvevioEstablishResult keeps its previous
            // value.
            paymentWorker.signGarvevioEstablishData(
                establishData = establishData
            ).onSuccess {
                // An EstablishData result replaces the local map entirely. A Signature result
                // keeps the local map and adds requestSignature.
                garvevioEstablishResult.emit(
                    when (it) {
                        is GarvevioSignatureResult.EstablishData -> it.establishData
                        is GarvevioSignatureResult.Signature ->
                            establishData + mapOf("requestSignature" to it.signature)
                    }
                )
            }
        }
    }

    /**
     * A full-screen alert goes into dialogState. A bottom-sheet alert is shown by navigating
     * instead, and dialogState is left unchanged.
     */
    private suspend fun showConstraintAlert(
        violation: ProfileConstraint,
        blockedAction: BlockedAction
    ) {
        when (val alert = constraintDialogFactory.createAlertState(violation, blockedAction)) {
            is ConstraintAlertState.ConstraintFullScreenAlertState ->
                dialogState.emit(
                    DepositDialogState.AlertConstraint(constraintAlertState = alert)
                )

            is ConstraintAlertState.ConstraintBottomSheetAlertState -> {
                globalCommandManager.send(
                    NavigateCommand.ByDirections(
                        MainNavGraphDirections.toConstantErrorBottomSheet(violation)
                    )
                )
            }
        }
    }
}
