/*
 * Drives the wager-limit tab of the responsible gaming screen and follows the same flow as the
 * time tab. Init fetches the current limits. updateLimit and removeLimit call the worker and, on
 * success, push the returned limits into the shared store through a newly built
 * ResponsibleGamingStateManager, then close the dialog. Wager limits carry a period, which is sent
 * with every create and also selects which limit a delete removes. Only RgApiError failures are
 * turned into the base class error callbacks.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.statemanagers.ResponsibleGamingStateManager
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.RgApiError
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.data.responsiblegaming.domain.worker.WagerLimitsWorkerImpl
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WagerLimitsViewModel @Inject constructor(
    private val worker: WagerLimitsWorkerImpl,
    store: Store<ResponsibleGamingState>,
    private val currencyFormatter: CurrencyFormatter,
    private val dateUtil: DateUtil,
    private val errorStringProvider: LimitValidationErrorStringProvider
) : ResponsibleGamingTabViewModel(store) {
    override val limitType: LimitType
        get() = LimitType.WAGER

    init {
        viewModelScope.launch {
            // A failure other than RgApiError leaves the state untouched and raises no callback.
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
     * A new manager is built on each access. Here store is the inherited member, since the
     * constructor parameter is not a property.
     */
    override val stateManager: ResponsibleGamingStateManager
        get() = ResponsibleGamingStateManager(store, dateUtil)

    override fun updateLimit(limit: Limit) {
        viewModelScope.launch {
            // A null amount stays null, so the request carries only the period. Otherwise the
            // amount is wrapped in a BigDecimal and formatted by currencyFormatter before it is
            // sent.
            val limitInput = LimitInputData(
                amount = limit.amount?.let {
                    currencyFormatter.formatAmount(BigDecimal(it))
                },
                period = limit.period
            )
            when (val state = worker.createLimit(limitInput)) {
                is Result.Success -> {
                    stateManager.dispatchLimitUpdates(state.content)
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
            // The period's enum name is lower-cased with Locale.ROOT so the result does not depend
            // on the device language; for example, a constant named WEEKLY would be sent as
            // "weekly".
            when (
                val state = worker.deleteLimit(
                    limit.period.name.lowercase(
                        Locale.ROOT
                    )
                )
            ) {
                is Result.Success -> {
                    stateManager.dispatchLimitUpdates(state.content)
                    // Closing the dialog waits for the delete to succeed, so on error the dialog
                    // remains open for the failure callback.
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
     * Built fresh on each access from the same store and error string provider.
     */
    override val limitValidator: LimitValidator
        get() = LimitValidator(store, errorStringProvider)
}
