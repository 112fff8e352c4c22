package com.garvevel.sportsbook.domain.models

enum class DisplayMode(val value: String) {
    Default("default"),
    Line("line"),
    MoneyLine("moneyline"),
    Spread("spread"),
    Total("total"),
    HideLine("hide-line"),
    SelectionTable("selection-table"),
    /**
     * Catch-all for network values outside the listed modes.
     */
    UnexpectedValueFromNetwork("UnexpectedValueFromNetwork");

    companion object
}
