/*
 * Groups theme, logo, screen, label, accessibility and error settings into one Moshi JSON model.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

/**
 * Only logo can be reassigned; all fields are non-null with no defaults, so JSON missing any of
 * them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class App(
    val theme: Theme,
    var logo: String,
    val isLogoCustomized: Boolean,
    val screens: Screens,
    val newLabels: NewLabels,
    val accessibility: Accessibility,
    val errors: Errors
)
