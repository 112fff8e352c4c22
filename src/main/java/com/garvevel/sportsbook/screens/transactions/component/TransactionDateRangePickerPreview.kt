package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRangeFilterItem
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Preview
@Composable
private fun TransactionDateRangePickerPreview() {
    UnderdogTheme {
        // The millis and timestamp are zero while the date strings are fixed text, so the two are
        // not kept consistent in this preview.
        TransactionDateRangePicker(
            filterItem = TransactionsDateRangeFilterItem.Custom(
                name = "This Month",
                isSelected = true,
                dateRange = TransactionsDateRange.Custom(
                    startMillis = 0,
                    endMillis = 0
                ),
                timestamp = 0,
                startDate = "Nov 21, 2022",
                endDate = "Nov 21, 2022"
            )
        )
    }
}
