/*
 * Pairs each trading status with a string and an integer code, and looks entries up by either one.
 */
package com.garvevel.sportsbook.domain.models.enums

enum class TradingStatus(val value:String, val intValue:Int) {
    InTrade(value = "in-trade", intValue = 0),
    Suspended(value = "suspended", intValue = 1),
    Stopped(value = "stopped", intValue = 2),
    /**
     * Both lookups fall back to this entry when nothing matches.
     */
    UnexpectedValueFromNetwork(value = "unexpected!", intValue = -1);

    companion object {
        /**
         * Scans entries in order; for example, 1 gives Suspended and 5 gives
         * UnexpectedValueFromNetwork.
         */
        fun fromIntValue(int: Int): TradingStatus = entries.find { it.intValue == int }?: UnexpectedValueFromNetwork
        fun fromValue(tradingStatus: String): TradingStatus = entries.find { it.value == tradingStatus }?: UnexpectedValueFromNetwork
    }

}
