/*
 * Sends a user's chosen responsible-gaming exclusion to the exclusion worker, then signs the user
 * out or shows an error dialog. onClickApply turns the period into an end date string and passes
 * it to the handler for the chosen type. Each handler calls the matching worker method. On success
 * it sends a forced sign-out command through the global command manager. On failure it sets
 * dialogState, which the UI observes and which dismissDialog resets to null.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.RgApiError
import com.garvevel.sportsbook.data.responsiblegaming.domain.worker.ExclusionWorkerImpl
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.screens.responsiblegaming.state.ResponsibleGamingDialogState
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ExclusionDetailViewModel @Inject constructor(
    private val exclusionWorker: ExclusionWorkerImpl,
    private val dateUtil: DateUtil,
    private val globalCommandManager: GlobalCommandManager
) : ViewModel() {

    /**
     * A null value means no dialog is shown. Each failed request replaces the value, and
     * dismissDialog clears it back to null.
     */
    val dialogState = MutableStateFlow<ResponsibleGamingDialogState?>(null)

    fun dismissDialog() = viewModelScope.launch { dialogState.emit(null) }

    fun onClickApply(type: ExclusionType, period: ExclusionPeriod) {
        viewModelScope.launch {
            // The end date comes from period.numDays: a period of 7 days yields a date seven days
            // after the current time. The same string is sent for both exclusion types.
            val exclusionDate = dateUtil.formatIsoInstantPlusDays(period.numDays)
            when (type) {
                ExclusionType.COOL_OFF -> handleCoolOffRequest(exclusionDate)
                ExclusionType.SELF_EXCLUSION -> handleSelfExclusionRequest(exclusionDate)
            }
        }
    }

    private suspend fun handleCoolOffRequest(exclusionDate: String) {
        when (val result = exclusionWorker.setCoolOffExclusion(exclusionDate)) {
            is Result.Success<*> -> {
                // A successful exclusion ends the session at once with a forced sign-out, and the
                // command is sent on the IO dispatcher.
                withContext(Dispatchers.IO) { globalCommandManager.send(AuthCommand.SignOut(SignOutType.Force)) }
            }
            is Result.Error -> {
                (result.error as? RgApiError).let { rgError ->
                    viewModelScope.launch {
                        // The dialog state is emitted from a separate coroutine in viewModelScope,
                        // so this handler returns without waiting for the emit to finish.
                        dialogState.emit(
                            ResponsibleGamingDialogState.CoolOffExclusionFailed(
                                title = rgError?.title,
                                error = rgError?.details
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same success and failure path as the cool-off handler, but calls
     * setSelfExclusion and reports failure with SelfExclusionFailed.
     */
    private suspend fun handleSelfExclusionRequest(exclusionDate: String) {
        when (val result = exclusionWorker.setSelfExclusion(exclusionDate)) {
            is Result.Success<*> -> {
                withContext(Dispatchers.IO) { globalCommandManager.send(AuthCommand.SignOut(SignOutType.Force)) }
            }
            is Result.Error -> {
                (result.error as? RgApiError).let { rgError ->
                    viewModelScope.launch {
                        dialogState.emit(
                            ResponsibleGamingDialogState.SelfExclusionFailed(
                                title = rgError?.title,
                                error = rgError?.details
                            )
                        )
                    }
                }
            }
        }
    }
}
