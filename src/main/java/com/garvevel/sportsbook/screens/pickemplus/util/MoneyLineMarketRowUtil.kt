package com.garvevel.sportsbook.screens.pickemplus.util

import javax.inject.Inject

/**
 * Holds a TeamCardHelper and declares no members of its own.
 */
class MoneyLineMarketRowUtil @Inject constructor(private val teamCardHelper: TeamCardHelper)
