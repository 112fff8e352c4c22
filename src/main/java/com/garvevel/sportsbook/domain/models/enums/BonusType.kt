/*
 * Gives each bonus type an integer code, with UNKNOWN taking -1.
 */
package com.garvevel.sportsbook.domain.models.enums

enum class BonusType(val backendInt: Int) {
    UNKNOWN(-1),
    BonusMoney(1),
    OddsBoost(3);

    companion object
}
