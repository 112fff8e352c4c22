/*
 * Pairs the button and swipe constants with lowercase string names.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsSwipeableMethodType(val typeName: String) {
    Button("button"),
    Swipe("swipe"),
}
