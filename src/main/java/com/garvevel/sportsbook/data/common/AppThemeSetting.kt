/*
 * Theme choices with their names; the empty companion lets extension functions attach to the type.
 */
package com.garvevel.sportsbook.data.common

enum class AppThemeSetting(val themeName: String) {
    Dark("Dark"),
    Light("Light"),
    System("System");

    companion object
}
