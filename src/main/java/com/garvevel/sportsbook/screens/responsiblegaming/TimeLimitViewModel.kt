/*
 * Drives the time-limit tab of the responsible gaming screen. On creation it loads the current
 * limits through the worker. Each later create or delete goes through the same worker, and the
 * limits it returns are pushed into the shared ResponsibleGamingState store through a state
 * manager. All calls run in viewModelScope, so pending work is cancelled when the view model is
 * cleared. Failures reach the base class callbacks only when they are an RgApiError.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.statemanagers.ResponsibleGamingStateManager
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.RgApiError
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.TimeLimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.worker.TimeLimitWorkerImpl
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TimeLimitViewModel @Inject constructor(
    private val worker: TimeLimitWorkerImpl,
    store: Store<ResponsibleGamingState>,
    private val timeLimitFormatter: TimeLimitFormatter,
    private val dateUtil: DateUtil,
    private val errorStringProvider: LimitValidationErrorStringProvider
) : ResponsibleGamingTabViewModel(store) {
    override val limitType: LimitType
        get() = LimitType.TIME

    init {
        // Runs once per view model instance. Only an RgApiError is forwarded, with its title and
        // details; a Result.Error carrying any other error type updates nothing here.
        viewModelScope.launch {
            when (val state = worker.getLimits()) {
                is Result.Success -> {
                    stateManager.dispatchLimitUpdates(state.content)
                }
                is Result.Error -> {
                    if (state.error is RgApiError) {
                        onFailedToGetLimits(state.error.title, state.error.details)
                    }
                }
            }
        }
    }

    /**
     * Builds a new manager on each access from store and dateUtil. Here store resolves to the
     * inherited member, because the constructor parameter is not declared as a property. With no
     * backing field, init can call this getter even though it is declared later.
     */
    override val stateManager: ResponsibleGamingStateManager
        get() = ResponsibleGamingStateManager(store, dateUtil)

    override fun updateLimit(limit: Limit) {
        viewModelScope.launch {
            val time = timeLimitFormatter.parseTime(limit.amount)
            // The limit is sent as a total number of minutes.
            val durationInput = TimeLimitInputData(minutes = (time.hour * 60) + time.minute)
            when (val state = worker.createLimit(durationInput)) {
                is Result.Success -> {
                    stateManager.dispatchLimitUpdates(state.content)
                    // The dialog closes only after a successful response; on error it stays open
                    // while the failure callback runs.
                    dismissDialog()
                }
                is Result.Error -> {
                    if (state.error is RgApiError) {
                        onFailedToCreateLimit(state.error.title, state.error.details)
                    }
                }
            }
        }
    }

    override fun removeLimit(limit: Limit) {
        viewModelScope.launch {
            when (val state = worker.deleteLimit()) {
                is Result.Success -> {
                    stateManager.dispatchLimitUpdates(state.content)
                    dismissDialog()
                }
                is Result.Error -> {
                    if (state.error is RgApiError) {
                        onFailedToDeleteLimit(state.error.title, state.error.details)
                    }
                }
            }
        }
    }

    /**
     * Like stateManager, a fresh validator is built on every access, reading the same store.
     */
    override val limitValidator: LimitValidator
        get() = LimitValidator(store, errorStringProvider)
}
