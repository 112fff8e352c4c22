/*
 * Opens the internal betting-availability deeplink and passes the wagering start date, formatted
 * for display, as a query parameter.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun DepositViewModel.onClickWageringWarningJob() {
    // wageringEnabledAt may be null, so a string is still passed to the formatter.
    val startTime = this.store.state.value.config.bet.wageringEnabledAt ?: ""
    val wagerStartDate = dateUtil.formatWithPattern(startTime, "EEEE MMM dd, yyyy")
    globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://bettingAvailability?wagerStartDate=$wagerStartDate"))
}
