package com.garvevel.sportsbook.screens.alert.model

data class AlertsState(
    val locationAlerts: List<AlertDetails> = emptyList(),
    val constraintAlerts: List<AlertDetails> = emptyList()
) {
    /**
     * Location alerts come first, then constraint alerts, each keeping its own order.
     */
    fun allAlerts(): ArrayList<AlertDetails> {
        // Concatenating a collection with another collection yields an ArrayList
        return (locationAlerts + constraintAlerts) as ArrayList<AlertDetails>
    }
}
