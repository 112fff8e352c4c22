/*
 * Enumerates display modes, each tied to its wire string. Lookup is an exact, case-sensitive
 * match, so "MoneyLine" does not find MoneyLine, whose string is "moneyline".
 */
package com.garvevel.sportsbook.domain.models

enum class DisplayMode(val value: String) {
    Default("default"),
    Line("line"),
    MoneyLine("moneyline"),
    Spread("spread"),
    Total("total"),
    HideLine("hide-line"),
    SelectionTable("selection-table"),
    UnexpectedValueFromNetwork("UnexpectedValueFromNetwork");

    companion object {
        // Like Category.fromValue: an unknown string gives UnexpectedValueFromNetwork.
        fun fromValue(value: String) = entries.firstOrNull { it.value == value } ?: UnexpectedValueFromNetwork
    }
}
