/*
 * Gathers app-wide models into one immutable data class with only val properties, so any change
 * means building a new instance, for example with copy(). Every property has a default except
 * betSlipPreferences, which the caller must always supply. The config default is BetConfig(0.1,
 * null, 250000.0). The global settings default to multiplier odds, DEFAULT auto-accept, null and
 * -1. Leagues are kept in a LinkedHashMap, so they iterate in insertion order, while sports is a
 * plain Map.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import com.garvevel.sportsbook.domain.models.BetConfig
import com.garvevel.sportsbook.domain.models.Config
import com.garvevel.sportsbook.domain.models.FooterInfo
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.domain.models.SelectionType
import com.garvevel.sportsbook.domain.models.Sport
import com.garvevel.sportsbook.remote.model.GetSuperstarLeaguesResponseItem
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode

/**
 * Holds most of the models required for the business logic of the application.
 */
data class ApplicationState(
    val sports: Map<Long, Sport> = emptyMap(),
    val leagues: LinkedHashMap<Long, League> = linkedMapOf(),
    val balance: Balance? = null,
    val rejectionReasons: Map<Int, String> = emptyMap(),
    val validationStatuses: Map<Int, String> = emptyMap(),
    val paymentMethods: List<*> = emptyList<Any?>(),
    val footerInfo: FooterInfo = FooterInfo.empty(),
    val config: Config = Config(BetConfig(0.1, null, 250000.0)),
    val betSlipPreferences: BetSlipPreferences,
    val globalSettingsState: GlobalSettingsState = GlobalSettingsState(
        OddsDisplayMode.Multiplier,
        OddsChangeAutoAcceptType.DEFAULT,
        null,
        -1
    ),
    val selectionTypes: List<SelectionType> = emptyList(),
    val currentAnalyticsPage: AnalyticsPage = AnalyticsPage.Other,
    val textForSharing: String? = null,
    val superstarSwipeLeagues: List<GetSuperstarLeaguesResponseItem> = emptyList(),
    val showTermsAndConditionsOnSignup: Boolean = false,
) {
    /**
     * Records, separately for the parlay and the singles bet slip, whether the swipe-to-delete
     * hint animation has been seen. Neither flag has a default.
     */
    data class BetSlipPreferences(
        val hasSeenParlaySwipeToDeleteHintBetSlipAnimation: Boolean,
        val hasSeenSinglesSwipeToDeleteHintBetSlipAnimation: Boolean
    )
}
