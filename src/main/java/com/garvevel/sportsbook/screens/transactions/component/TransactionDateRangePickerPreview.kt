/*
 * Design-time preview of the transaction date range picker, fed a selected Custom filter item. Its
 * numeric range bounds and maxDate are all zero, while the from and to fields carry preformatted
 * date text, so the two are set independently here.
 */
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
        TransactionDateRangePicker(
            filterItem = TransactionsDateRangeFilterItem.Custom(
                title = "This Month",
                selected = true,
                dateRange = TransactionsDateRange.Custom(
                    from = 0,
                    to = 0
                ),
                maxDate = 0,
                from = "Nov 21, 2022",
                to = "Nov 21, 2022"
            )
        )
    }
}
