package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.util.DateUtil

/**
 * Holds only a DateUtil and declares no mapping members.
 */
class TransactionsDateRangeMapper(
    val dateUtil: DateUtil
) {

}
