/*
 * Drives the deposit-limit tab. On creation it fetches the current limits, and later it creates or
 * deletes a limit at the user's request, with every call made through the worker inside
 * viewModelScope. Each successful call hands the returned limits to the state manager, which
 * writes them into the shared store, and create and delete also close the dialog. Failures of type
 * RgApiError are reported through the base class's title-and-details callbacks.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.statemanagers.ResponsibleGamingStateManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.RgApiError
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.data.responsiblegaming.domain.worker.DepositLimitsWorkerImpl
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DepositLimitsViewModel @Inject constructor(
    private val depositLimitsWorker: DepositLimitsWorkerImpl,
    store: Store<ResponsibleGamingState>,
    private val currencyFormatter: CurrencyFormatter,
    private val dateUtil: DateUtil,
    private val errorStringProvider: LimitValidationErrorStringProvider
) : ResponsibleGamingTabViewModel(store) {

    override val limitType = LimitType.DEPOSIT

    /**
     * This is a getter, so each access builds a fresh manager over the same store and dateUtil,
     * and no instance is kept between calls.
     */
    override val stateManager: ResponsibleGamingStateManager
        get() = ResponsibleGamingStateManager(store, dateUtil)

    override val limitValidator: LimitValidator
        get() = LimitValidator(store, errorStringProvider)

    /**
     * This runs once per ViewModel instance, so limits are loaded when the screen first obtains it
     * rather than on every view recreation.
     */
    init {
        viewModelScope.launch {
            val limits = depositLimitsWorker.getLimits()

            limits.onSuccess { stateManager.dispatchLimitUpdates(it) }

            // Errors other than RgApiError match no branch and are dropped without any callback.
            limits.onError {
                when (it) {
                    is RgApiError -> onFailedToGetLimits(it.title, it.details)
                }
            }
        }
    }

    override fun updateLimit(limit: Limit) {
        viewModelScope.launch {
            // A null amount stays null; otherwise it is converted to a BigDecimal and passed
            // through the currency formatter before being sent.
            val limitInputData = LimitInputData(
                amount = limit.amount?.toBigDecimal()?.run { currencyFormatter.formatAmount(this) },
                period = limit.period
            )

            val result = depositLimitsWorker.createLimit(limitInputData)

            // The dialog is dismissed only on success, so after a failure it stays open alongside
            // the error.
            result.onSuccess {
                stateManager.dispatchLimitUpdates(it)
                dismissDialog()
            }

            result.onError {
                when (it) {
                    is RgApiError -> onFailedToCreateLimit(it.title, it.details)
                }
            }
        }
    }

    override fun removeLimit(limit: Limit) {
        viewModelScope.launch {
            val result = depositLimitsWorker.deleteLimit(limit.period)

            result.onSuccess {
                stateManager.dispatchLimitUpdates(it)
                dismissDialog()
            }

            result.onError {
                when (it) {
                    is RgApiError -> onFailedToDeleteLimit(it.title, it.details)
                }
            }
        }
    }
}
