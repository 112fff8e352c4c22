/*
 * Immutable data classes for a bet slip stream message: a type code and a list of bets, each
 * nesting slip items, odds, integer trading and validation statuses, and optional bonuses split
 * into profit boosts and bonus money.
 */
package com.garvevel.sportsbook.signalr.models.betslip

import com.garvevel.sportsbook.remote.model.NetworkOdds
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipItem
import com.garvevel.sportsbook.signalr.models.StreamMessage

data class NetworkBetSlipStreamMessage(val type: Int, val bets: List<Bet>) : StreamMessage {

    data class Bet(val items: List<SignalRBetSlipItem>, val odds: NetworkOdds, val tradingStatus: Int, val bonuses: Bonuses?, val validationStatus: Int) {

        /**
         * Both the Bonuses object and each of its lists may be null, so readers must handle
         * absence at two levels.
         */
        data class Bonuses(val profitBoosts: List<ProfitBoost>?, val bonusMoney: List<BonusMoney>?) {

            /**
             * Balances are held as strings, so any arithmetic needs explicit parsing.
             */
            data class BonusMoney(val id: String, val name: String, val contentId: String?, val campaignId: Long, val currentBalance: String, val initialBalance: String, val expiresAt: String?, val description: String?, val isActive: Boolean, val activationCondition: ActivationCondition?) {

                data class ActivationCondition(val target: String, val current: String, val minAllowedOdds: NetworkOdds)
            }

            data class ProfitBoost(val id: String, val name: String, val contentId: String?, val boostPercent: String, val availableBoostCount: Int?, val maxBoostAward: String?, val maxStakeAmount: String?, val expiresAt: String?, val description: String?)
        }
    }
}
