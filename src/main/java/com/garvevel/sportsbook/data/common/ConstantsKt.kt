package com.garvevel.sportsbook.data.common

fun buildEventDeeplink(eventId: String) = "sportsbook://event?eventId=$eventId"
fun buildLeagueDeeplink(leagueId: String) = "sportsbook://league?leagueId=$leagueId"
fun buildPlayerDeeplink(playerId: String) = "sportsbook://player?playerId=$playerId"
fun buildAuthUniversalDeeplink(authType: String) = "sportsbook://authUniversal?authType=$authType"
