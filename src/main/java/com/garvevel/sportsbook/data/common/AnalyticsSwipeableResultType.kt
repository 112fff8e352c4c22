/*
 * Pairs the add and discard constants with lowercase string names.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsSwipeableResultType(val typeName: String) {
    Add("add"),
    Discard("discard"),
}
