package com.garvevel.sportsbook.screens.alert

/** A tap on one of an alert sheet's controls. */
fun interface AlertClickAction {
    operator fun invoke()
}
