/*
 * Groups two title row descriptions: the normal one and the one for a newly added market.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class SlipDescription(
    val normalTitleRowDescription: SimpleTitleRowDescription,
    val marketAddedTitleRowDescription: SimpleTitleRowDescription,
)
