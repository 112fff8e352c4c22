/*
 * Declares controls for night mode: reading whether the app follows the system and is currently in
 * night mode, and setting and applying a mode.
 */
package com.garvevel.sportsbook.ui.theme

interface DayNightThemeHelper {
    fun isFollowingSystem(): Boolean
    fun isNightMode(): Boolean
    fun setNightMode(nightMode: Int)
    fun applyNightMode()

    companion object
}
