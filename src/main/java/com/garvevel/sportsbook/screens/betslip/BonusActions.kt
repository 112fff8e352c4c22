package com.garvevel.sportsbook.screens.betslip

/** Applies the picked bonus id to the bet; null removes the applied bonus. */
typealias ApplyBonusAction = (String?) -> Unit

typealias CancelBonusAction = () -> Unit
