/*
 * Holds a formatted payout string together with a flag marking whether it is boosted.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class Payout(val payoutText: String, val isBoosted: Boolean)
