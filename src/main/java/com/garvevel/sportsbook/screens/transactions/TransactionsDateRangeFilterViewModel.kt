/*
 * Holds a date range picker's state: a nullable selected range and a custom range that starts as
 * today's midnight through now. Both flows feed generateTransactionDates, and its list is kept as
 * a hot StateFlow. Editing either custom bound builds a new Custom from the current one and emits
 * it to both flows, so an edit also selects it. selectRange toggles the selection.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionsDateRangeFilterViewModel @Inject constructor(
    transactionsHistoryUiManager: TransactionsHistoryUiManager,
    val dateUtil: DateUtil
) : ViewModel() {

    /**
     * Null means no range is chosen. selectRange resets it to null when the same item is chosen
     * twice.
     */
    val selectedRange = MutableStateFlow<TransactionsDateRange?>(null)
    /**
     * The time from currentTimeProvider is truncated to 00:00 for the start, and the end is the
     * current epoch millis.
     */
    val customDateRange = MutableStateFlow(
        TransactionsDateRange.Custom(
            from = dateUtil.toEpochMillis(dateUtil.currentTimeProvider().with(LocalTime.MIN)),
            to = dateUtil.nowMillis()
        )
    )

    /**
     * Whenever either flow emits, the latest pair is recomputed. Eagerly starts at once in
     * viewModelScope, so items holds emptyList only until the first result.
     */
    val items = selectedRange.combine(customDateRange, transactionsHistoryUiManager::generateTransactionDates)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun changeDateRangeBeginning(year: Int, month: Int, day: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            customDateRange.value.let { dateRange ->
                TransactionsDateRange.Custom(
                    from = dateUtil.toEpochMillis(ZonedDateTime.of(
                        year,
                        month,
                        day,
                        0,
                        0,
                        0,
                        0,
                        dateUtil.currentTimeProvider().zone
                    ).with(LocalTime.MIN)),
                    to = dateRange.to
                )
            }.apply {
                customDateRange.emit(this)
                // Emitting the edited range here makes it the active selection as well as the
                // stored custom range.
                selectedRange.emit(this)
            }
        }
    }

    fun changeDateRangeEnd(year: Int, month: Int, day: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            customDateRange.value.let { dateRange ->
                TransactionsDateRange.Custom(
                    from = dateRange.from,
                    to = dateUtil.toEpochMillis(ZonedDateTime.of(
                        year,
                        month,
                        day,
                        0,
                        0,
                        0,
                        0,
                        dateUtil.currentTimeProvider().zone
                    ).with(LocalTime.MAX))
                )
            }.apply {
                customDateRange.emit(this)
                selectedRange.emit(this)
            }
        }
    }

    fun selectRange(item: TransactionsDateRange) {
        viewModelScope.launch(Dispatchers.Default) {
            // Selecting A gives A. Selecting A again gives null, using TransactionsDateRange
            // equality.
            selectedRange.emit(if (selectedRange.value == item) null else item)

            // Only Custom items replace the stored custom range, so later bound edits start from
            // it. It persists even when deselected.
            if (item is TransactionsDateRange.Custom) {
                customDateRange.emit(item)
            }
        }
    }
}
