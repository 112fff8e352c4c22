/*
 * Alpha and scale used to animate a title row's start content.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class StartContentAnimValues(
    val alpha: Float,
    val scale: Float,
)
