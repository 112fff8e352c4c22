/*
 * Holds two team cards plus any extra selections for one money line, with a disabled flag.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class MoneyLineInfo(
    val firstTeamCard: TeamCardInfo,
    val secondTeamCard: TeamCardInfo,
    val additionalSelections: ArrayList<SimpleTeamCardInfo>,
    val isDisabled: Boolean,
    val marketLineGroupingKey: String?,
    val line: String
)
