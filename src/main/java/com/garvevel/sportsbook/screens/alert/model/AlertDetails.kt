/*
 * Describes one alert: banner, title, subtitle, severity (INFO by default) and two optional
 * buttons; message just returns subtitle.
 */
package com.garvevel.sportsbook.screens.alert.model

import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType

data class AlertDetails(
    val bannerText: String,
    val title: String,
    val subtitle: String,
    val alertType: UnderdogAlertType = UnderdogAlertType.INFO,
    val primaryButton: AlertDetailsButton? = null,
    val secondaryButton: AlertDetailsButton? = null,
) {
    val message get() = subtitle
}
