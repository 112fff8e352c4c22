/*
 * Gives each bonus status an integer code, with UNKNOWN taking -1.
 */
package com.garvevel.sportsbook.domain.models.enums

enum class BonusStatus(val backendInt: Int) {
    UNKNOWN(-1),
    Pending(0),
    Active(1),
    Used(2);

    companion object
}
