/*
 * Separates the available case, which carries no data, from a selected case that carries its
 * UiBetBonus.
 */
package com.garvevel.sportsbook.screens.betslip.ui

sealed interface BonusType {
    data object Available : BonusType
    data class Selected(val betBonus: UiBetBonus) : BonusType
}
