/*
 * Opens a SignalR stream for one bet slip and turns each network message into a domain
 * BetSlipStreamMessage, which is passed to a suspend callback. The connection flow is retried a
 * few times and logged through the shared SignalRDirector; any error left after that is logged and
 * ends the stream. Mapping runs inside with(messageMapper). The enclosing call suspends until the
 * stream completes or is ended by an error.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.domain.mappers.BetSlipStreamMessageMapper
import com.garvevel.sportsbook.domain.models.BetBonus
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.signalr.models.betslip.NetworkBetSlipStreamMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; it only joins the shared SignalRDirector's service and logger with
 * the mapper.
 */
class BetSlipSignalRDirector @Inject constructor(
    private val signalRDirector: SignalRDirector,
    private val messageMapper: BetSlipStreamMessageMapper,
) {

    /**
     * Returns only when the flow completes or is stopped by catch, so callers should run it in a
     * coroutine they can cancel. Messages reach the callback one at a time, in the order they
     * arrive.
     */
    suspend fun connectToBetSlipStream(
        config: SignalRStreamConfig.GetBetSlipStreamConfig,
        callback: suspend (BetSlipStreamMessage) -> Unit,
    ) =
        withContext(Dispatchers.IO) {
            // The whole chain runs on Dispatchers.IO, both because of withContext and because of
            // flowOn for the upstream part.
            val connection = signalRDirector.signalRService.connect(
                clazz = NetworkBetSlipStreamMessage::class.java,
                streamConfig = config,
            )
                .retryWhen { cause, attempt ->
                    if (attempt < 3) {
                        // retryWhen counts attempts from 0, so attempts 0, 1 and 2 retry. That
                        // gives three retries, each after a one second delay, so at most four
                        // connections are tried.
                        signalRDirector.logger.error(signalRDirector.logTag(), "Retrying $config", cause)
                        delay(1000)
                        true
                    } else {
                        // Returning false sends the last error downstream to catch.
                        false
                    }
                }
                .catch { error ->
                    signalRDirector.logger.error(signalRDirector.logTag(), error.toString(), error)
                    // Only upstream failures reach this point; an exception thrown by the mapping
                    // or the callback inside collect is not caught here. After logging, nothing is
                    // emitted, so the flow completes and collect returns normally.
                    signalRDirector.logStreamError(error, config)
                }
                .flowOn(Dispatchers.IO)

            // Collection is what starts the connection; retries and catch act only while it runs.
            connection.collect {
                // Logs every raw message before mapping.
                signalRDirector.logger.debug(signalRDirector.logTag(), it.toString())
                val newBetSlipState = it
                // The betSlipId comes from the config, not from the message, so each message is
                // tied to the slip that was requested.
                val betSlipStreamMessage = with(messageMapper) {
                    BetSlipStreamMessage(
                        betSlipId = config.betSlipStreamParams.betSlipId,
                        type = when (newBetSlipState.type) {
                            // Only type 1 maps to Singles; 0, 2 or any other value becomes Parlay.
                            1 -> BetSlipType.Singles
                            else -> BetSlipType.Parlay
                        },
                        bets = newBetSlipState.bets.map { bet ->
                            // Bonuses belong to the bet and are shared by each of its items
                            val bonuses = bet.bonuses
                            // Bonuses are built only when the bet has a bonuses object and bonus
                            // settings are enabled. For example, two profit boosts and one bonus
                            // money give a list of three, with the boosts first. A missing sublist
                            // adds nothing.
                            val betBonuses = if (bonuses != null && session.bonusSettings.isEnabled) {
                                bonuses.profitBoosts?.map { profitBoost ->
                                    BetBonus.ProfitBoost(
                                        profitBoost.id,
                                        profitBoost.name,
                                        profitBoost.contentId,
                                        profitBoost.boostPercent.toFloat(),
                                        profitBoost.availableBoostCount ?: 0,
                                        profitBoost.maxBoostAward,
                                        profitBoost.maxStakeAmount,
                                        profitBoost.expiresAt,
                                        profitBoost.description
                                    )
                                }.orEmpty() + bonuses.bonusMoney?.map { bonusMoney ->
                                    BetBonus.BonusMoney(
                                        bonusMoney.id,
                                        bonusMoney.name,
                                        bonusMoney.contentId,
                                        bonusMoney.campaignId,
                                        bonusMoney.currentBalance,
                                        bonusMoney.initialBalance,
                                        bonusMoney.expiresAt,
                                        bonusMoney.description,
                                        bonusMoney.isActive,
                                        bonusMoney.activationCondition?.let { activationCondition ->
                                            BetBonus.BonusMoney.ActivationCondition(
                                                target = activationCondition.target,
                                                current = activationCondition.current,
                                                minAllowedOdds = activationCondition.minAllowedOdds.toDomainOdds(),
                                            )
                                        },
                                    )
                                }.orEmpty()
                            } else {
                                // This null is turned into an empty list for each item further
                                // down.
                                null
                            }
                            BetSlipStreamMessage.Bet(
                                items = bet.items.map { item ->
                                    BetSlipStreamMessage.BetSlipItem(
                                        selectionId = item.selectionId,
                                        marketId = item.marketId,
                                        eventId = item.eventId,
                                        eventName = item.eventName,
                                        marketName = item.marketName,
                                        selectionName = item.selectionName,
                                        eventPhase = item.eventPhase,
                                        eventStartsAt = item.eventStartsAt,
                                        tradingStatus = item.tradingStatus,
                                        odds = item.odds.toDomainOdds(),
                                        isValid = item.isValid,
                                        entity = item.entity?.let { entity ->
                                            Entity(
                                                entity.id,
                                                Entity.Type.fromValue(entity.type)
                                            )
                                        },
                                        bonuses = betBonuses ?: emptyList(),
                                        marketLineGroupingKey = item.marketLineGroupingKey,
                                    )
                                },
                                odds = bet.odds.toDomainOdds(),
                                tradingStatus = TradingStatus.fromIntValue(bet.tradingStatus),
                                validationStatus = if (bet.validationStatus == 1) {
                                    // A validationStatus of 1 is the only value treated as valid.
                                    BetSlipStreamMessage.ValidationStatus.Valid
                                } else {
                                    // Other codes are looked up in the app store's
                                    // validationStatuses map by their integer value. A code that
                                    // is not in the map falls back to the generic invalid-bet
                                    // string resource.
                                    BetSlipStreamMessage.ValidationStatus.Invalid(
                                        appStore.state.value.validationStatuses[bet.validationStatus]
                                            ?: stringProvider.getString(R.string.betslip_bet_invalid_description)
                                    )
                                },
                            )
                        }
                    )
                }

                // The callback is awaited inside collect, so a slow callback holds back the next
                // message.
                callback(betSlipStreamMessage)
            }
        }
}
