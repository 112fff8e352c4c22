/*
 * Pairs the in-play and pre-game constants with hyphenated, capitalized string names.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsPregameOrInPlayType(val typeName: String) {
    InPlay("In-play"),
    PreGame("Pre-game"),
}
