/*
 * Converts one network bet history record into the domain BetHistoryItem. It parses string amounts
 * into doubles, integer result codes into enums and timestamps into display text. Each leg gets
 * its event from EventMapper and an image chosen by entity type. That image comes from
 * TeamLogoUtil or from the sport badge found through the sport name in the current application
 * state. Missing or unparseable numbers fall back to 0.0 instead of failing, and unknown result
 * codes map to null. Adjustment amounts are also formatted as currency strings.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.core.utils.TeamLogoUtil
import com.garvevel.sportsbook.core.utils.getSportBadgeResId
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.domain.models.BetResult
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.SettlementResult
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Mapper for converting BetHistoryItem from network layer to domain layer
 */
class BetHistoryItemMapper @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val dateUtil: DateUtil,
    private val eventMapper: EventMapper,
    private val teamLogoUtil: TeamLogoUtil,
    private val appStore: Store<ApplicationState>,
) {

    /**
     * Maps network BetHistoryItem to domain BetHistoryItem
     */
    fun mapToBetHistoryItem(networkItem: NetworkBetHistoryItem) = BetHistoryItem(
        betId = networkItem.betId,
        boost = networkItem.boost?.toDoubleOrNull() ?: 0.0,
        cancelReason = networkItem.cancelReason,
        createdAt = networkItem.createdAt,
        settledAt = networkItem.settledAt,
        createdAtDisplay = dateUtil.formatWithPattern(networkItem.createdAt, "EEEE, MMM dd"),
        settledAtDisplay = networkItem.settledAt?.let { dateUtil.formatWithPattern(it, "EEEE, MMM dd") },
        items = networkItem.items?.map { item ->
            BetHistoryItem.Item(
                cancelReason = item.cancelReason,
                eventId = item.eventId,
                event = item.event?.let { eventMapper.mapToEvent(it) },
                eventStartTime = item.eventStartTime,
                isResettled = item.isResettled,
                marketId = item.marketId,
                odds = item.odds.toDomainOdds(),
                result = if (item.cancelReason != null && (item.cancelReason != 0)) SettlementResult.VOID else when (item.result) {
                    // A nonzero cancelReason forces VOID whatever the result code: cancelReason 2
                    // with result 1 gives VOID, while a null or 0 cancelReason with result 1 gives
                    // WIN. Result codes outside 0 to 6 give null.
                    0 -> SettlementResult.NONE
                    1 -> SettlementResult.WIN
                    2 -> SettlementResult.LOSE
                    3 -> SettlementResult.PUSH
                    4 -> SettlementResult.HALF_WIN
                    5 -> SettlementResult.HALF_LOSE
                    // Code 6 is a VOID reported by the result itself, apart from the cancelReason
                    // rule above.
                    6 -> SettlementResult.VOID
                    else -> null
                },
                selectionId = item.selectionId,
                sportId = item.sportId,
                categoryName = item.translations.categoryName,
                competitionName = item.translations.competitionName,
                eventName = item.translations.eventName,
                marketName = item.translations.marketName,
                selectionName = item.translations.selectionName,
                sportName = item.translations.sportName,
                statIdentifier = item.statIdentifier,
                image = run {
                    // The sport is looked up by sportId in the store state at the moment of
                    // mapping. If it is absent, the name is null and getSportBadgeResId is called
                    // on that null.
                    val sportDisplayName = appStore.currentState.sports[item.sportId]?.name

                    when (val entity = item.entity) {
                        is NetworkBetHistoryItem.Item.Entity.CompetitorEntity -> {
                            // Competitor logos are resolved by TeamLogoUtil from the entity
                            // content, and the sport badge is passed as the local placeholder.
                            val source = teamLogoUtil.resolveLogo(
                                content = entity.content,
                                localPlaceholder = sportDisplayName.getSportBadgeResId()
                            )
                            BetHistoryItem.Item.Image(
                                imageSource = source,
                                type = Entity.Type.Competitor
                            )
                        }
                        is NetworkBetHistoryItem.Item.Entity.PlayerEntity -> {
                            // A player image uses the remote URL only when it is non-null and not
                            // blank. An empty or whitespace URL falls back to the local sport
                            // badge.
                            BetHistoryItem.Item.Image(
                                imageSource = entity.imageUrl
                                    ?.takeIf { it.isNotBlank() }
                                    ?.let { url ->
                                        ImageSource.RemoteImageSource(url)
                                    }
                                    ?: ImageSource.LocalImageSource(sportDisplayName.getSportBadgeResId()),
                                type = Entity.Type.Player
                            )
                        }
                        // With no entity, the leg still gets the sport badge and is typed as
                        // Competitor.
                        null -> {
                            BetHistoryItem.Item.Image(
                                imageSource = ImageSource.LocalImageSource(
                                    sportDisplayName.getSportBadgeResId()
                                ),
                                type = Entity.Type.Competitor
                            )
                        }
                    }
                }
            )
        }
            .orEmpty(),
        kind = networkItem.kind,
        potentialWin = networkItem.potentialBoostedWin?.toDoubleOrNull() ?: networkItem.potentialWin.toDoubleOrNull() ?: 0.0,
        betResult = when (networkItem.betResult) {
            // Bet-level codes differ from leg codes: here 4 is CANCEL and 5 is VOID, there are no
            // half results, and any other code gives null. Just above, potentialWin prefers the
            // boosted value, so boosted "12.5" with plain "10" gives 12.5, and an unparseable
            // boosted value falls back to 10.
            0 -> BetResult.NONE
            1 -> BetResult.WIN
            2 -> BetResult.LOSE
            3 -> BetResult.PUSH
            4 -> BetResult.CANCEL
            5 -> BetResult.VOID
            else -> null
        },
        settlementVersion = networkItem.settlementVersion,
        bonusStake = networkItem.stake.bonus.toDoubleOrNull() ?: 0.0,
        realStake = networkItem.stake.real.toDoubleOrNull() ?: 0.0,
        totalStake = networkItem.stake.total.toDoubleOrNull() ?: 0.0,
        bonusPayout = networkItem.payout?.bonus?.toDoubleOrNull() ?: 0.0,
        realPayout = networkItem.payout?.real?.toDoubleOrNull() ?: 0.0,
        totalPayout = networkItem.payout?.total?.toDoubleOrNull() ?: 0.0,
        totalAdjustments = networkItem.payout?.adjustments?.toDoubleOrNull() ?: 0.0,
        taxes = networkItem.taxes?.toDoubleOrNull() ?: 0.0,
        odds = networkItem.recalculatedOdds?.toDomainOdds() ?: networkItem.odds.toDomainOdds(),
        boostedOdds = networkItem.boostedOdds?.toDomainOdds(),
        isHeld = networkItem.isHeld,
        adjustmentList = networkItem.adjustments?.mapTo(ArrayList()) {
            // Each adjustment keeps the amount as a double and as a currency string. An
            // unparseable amount becomes 0.0 and is formatted from BigDecimal.ZERO, and a null
            // formatter result becomes an empty string. adjustmentList stays null when the network
            // list is null, unlike items, which becomes an empty list.
            BetHistoryItem.Adjustment(
                amount = it.amount.toDoubleOrNull() ?: 0.0,
                formattedAmount = currencyFormatter.formatCurrencyOrZero(it.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO).orEmpty(),
                reason = it.reason
            )
        },
        netWinningAmount = networkItem.netWinningAmount?.toDoubleOrNull() ?: 0.0
    )

}
