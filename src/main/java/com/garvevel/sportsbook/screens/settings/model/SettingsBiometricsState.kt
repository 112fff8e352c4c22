/*
 * Holds whether biometric authentication can be used and whether it is enabled.
 */
package com.garvevel.sportsbook.screens.settings.model

data class SettingsBiometricsState(val canAuthenticate: Boolean, val enabled: Boolean)
