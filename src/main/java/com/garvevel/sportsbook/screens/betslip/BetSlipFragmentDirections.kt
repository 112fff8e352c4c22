/*
 * Cannot be instantiated, and its empty companion object is its only member.
 */
package com.garvevel.sportsbook.screens.betslip

class BetSlipFragmentDirections private constructor() {
    companion object
}
