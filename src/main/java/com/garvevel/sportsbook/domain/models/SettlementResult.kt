/*
 * Lists settlement outcomes, and isVoid is true only for HALF_WIN, HALF_LOSE and VOID.
 */
package com.garvevel.sportsbook.domain.models

enum class SettlementResult(val isVoid: Boolean = false) {
    NONE,
    WIN,
    LOSE,
    PUSH,
    HALF_WIN(true),
    HALF_LOSE(true),
    VOID(true);

    companion object
}
