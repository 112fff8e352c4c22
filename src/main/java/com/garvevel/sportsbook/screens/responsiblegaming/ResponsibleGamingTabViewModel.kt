/*
 * Turns user actions on one responsible-gaming limit tab into dialog requests and per-period
 * limit-state edits. Failure callbacks, approveLimit and denyLimit publish a
 * ResponsibleGamingDialogState into dialogState, and dismissDialog clears it by emitting null.
 * Card taps, amount edits and validation results go through the subclass's stateManager, keyed by
 * LimitPeriod. Subclasses supply the limit type, validator, state manager and the update and
 * remove actions.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.statemanagers.ResponsibleGamingStateManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.screens.responsiblegaming.state.ResponsibleGamingDialogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class ResponsibleGamingTabViewModel(
    val store: Store<ResponsibleGamingState>,
) : ViewModel() {

    /**
     * Null means no dialog is shown; a StateFlow keeps only the latest value, so each emit
     * replaces any dialog already requested.
     */
    val dialogState = MutableStateFlow<ResponsibleGamingDialogState?>(null)
    abstract val stateManager: ResponsibleGamingStateManager

    /**
     * Returns the launched Job; the emit runs in viewModelScope, so pending emissions are
     * cancelled when the view model is cleared.
     */
    fun onFailedToGetLimits(limitType: String, message: String) = viewModelScope.launch {
        dialogState.emit(ResponsibleGamingDialogState.GetLimitsFailed(limitType, message))
    }

    fun onFailedToCreateLimit(limitType: String, message: String) = viewModelScope.launch {
        dialogState.emit(ResponsibleGamingDialogState.CreateLimitFailed(limitType, message))
    }

    fun onFailedToDeleteLimit(limitType: String, message: String) = viewModelScope.launch {
        dialogState.emit(ResponsibleGamingDialogState.DeleteLimitFailed(limitType, message))
    }

    abstract val limitType: LimitType
    abstract val limitValidator: LimitValidator
    abstract fun updateLimit(limit: Limit)
    abstract fun removeLimit(limit: Limit)

    fun approveLimit(limit: Limit) {
        viewModelScope.launch {
            // Pending is tested before active, so a limit flagged as both opens the pending-update
            // dialog rather than the change dialog.
            when {
                limit.isPending -> {
                    dialogState.emit(ResponsibleGamingDialogState.UpdatePendingLimit(limit))
                }
                limit.isActive -> {
                    dialogState.emit(ResponsibleGamingDialogState.ChangeLimit(limit))
                }
                else -> {
                    dialogState.emit(ResponsibleGamingDialogState.AddLimit(limit))
                }
            }
        }
    }

    fun denyLimit(limit: Limit) {
        viewModelScope.launch {
            // Either flag means a stored limit exists, so removing it goes through a confirmation
            // dialog instead of acting at once.
            if (limit.isActive || limit.isPending) {
                dialogState.emit(ResponsibleGamingDialogState.RemoveLimit(limit))
            } else {
                // A limit that was never set has nothing to remove; let the state manager reset it instead
                stateManager.denyLimit(limit)
            }
        }
    }

    fun dismissDialog() = viewModelScope.launch {
        dialogState.emit(null)
    }

    // Tapping a card opens or closes it; the time tab uses the daily slot.
    fun selectDailyLimit() = selectLimit(LimitPeriod.DAILY)
    fun selectWeeklyLimit() = selectLimit(LimitPeriod.WEEKLY)
    fun selectMonthlyLimit() = selectLimit(LimitPeriod.MONTHLY)
    fun onSelectTimeLimit() = selectLimit(LimitPeriod.DAILY)

    fun onDailyLimitChange(amount: String) = onLimitChange(LimitPeriod.DAILY, amount)
    fun onWeeklyLimitChange(amount: String) = onLimitChange(LimitPeriod.WEEKLY, amount)
    fun onMonthlyLimitChange(amount: String) = onLimitChange(LimitPeriod.MONTHLY, amount)

    fun onDailyLimitValidate(amount: String) = onLimitValidate(LimitPeriod.DAILY, amount)
    fun onWeeklyLimitValidate(amount: String) = onLimitValidate(LimitPeriod.WEEKLY, amount)
    fun onMonthlyLimitValidate(amount: String) = onLimitValidate(LimitPeriod.MONTHLY, amount)

    /**
     * Toggles the card, so a second tap closes it; onLimitChange instead always sets selected to
     * true, so a card being edited stays open.
     */
    private fun selectLimit(period: LimitPeriod) =
        stateManager.updateLimitState(period) { it.copy(selected = !it.selected) }

    private fun onLimitChange(period: LimitPeriod, amount: String) =
        stateManager.updateLimitState(period) { it.copy(amount = amount, selected = true) }

    // Runs once typing pauses; the validator compares the amount with the other periods' limits.
    private fun onLimitValidate(period: LimitPeriod, amount: String) {
        // The typed amount is wrapped as a fresh limit with both flags false, so validation treats
        // it as unsaved whatever the stored limit's status is.
        val result = limitValidator.validate(Limit(period, amount, isActive = false, isPending = false))
        // Error and validity are both overwritten on every call, so the card always reflects the
        // latest amount's result.
        stateManager.updateLimitState(period) { it.copy(error = result.errorMessageOrNull, valid = result.success) }
    }
}
