package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

/**
 * An injectable class that only holds a DateUtil and declares no methods.
 */
class TransactionsDateRangeMapper @Inject constructor(
    val dateUtil: DateUtil
) {

}
