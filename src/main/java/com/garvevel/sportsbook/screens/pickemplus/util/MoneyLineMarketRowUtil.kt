package com.garvevel.sportsbook.screens.pickemplus.util

/**
 * Holds a TeamCardHelper and declares no members of its own.
 */
class MoneyLineMarketRowUtil(private val teamCardHelper: TeamCardHelper)
