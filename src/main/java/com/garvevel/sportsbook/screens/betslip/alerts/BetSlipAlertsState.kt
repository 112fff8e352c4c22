/*
 * Holds the alert details that the alerts sheet renders and counts.
 */
package com.garvevel.sportsbook.screens.betslip.alerts

import com.garvevel.sportsbook.screens.alert.model.AlertDetails

data class BetSlipAlertsState(val alertDetails: List<AlertDetails>)
