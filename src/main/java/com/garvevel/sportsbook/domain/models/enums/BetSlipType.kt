/*
 * Pairs each bet slip kind with a fixed integer code: Singles is 1 and Parlay is 2.
 */
package com.garvevel.sportsbook.domain.models.enums

enum class BetSlipType(val backendInt: Int) {
    Singles(1),
    Parlay(2);

    companion object{}
}
