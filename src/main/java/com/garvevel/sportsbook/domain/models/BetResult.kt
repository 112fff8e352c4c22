/*
 * Lists the outcomes a bet can carry, with NONE alongside WIN and LOSE.
 */
package com.garvevel.sportsbook.domain.models

enum class BetResult {
    NONE,
    WIN,
    LOSE,
    PUSH,
    CANCEL,
    VOID;

    companion object
}
