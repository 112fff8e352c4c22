/*
 * Fetches promos, bonuses, rewards hub promos and bonus totals through BonusService, with every
 * request wrapped by ApiRequestExecutor, and maps the network models into domain models inline. A
 * Result.Error from the executor is returned unchanged, and opting in returns the executor's
 * result directly. Most mappers drop records with no contentId, but getPlayerBonuses drops records
 * with no progress instead. Enum codes the app does not recognise fall back to UNKNOWN or
 * UNEXPECTED_VALUE, or are dropped for promo types. Some calls switch to Dispatchers.IO, while
 * others run on the caller's context.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.domain.mappers.BonusMapper
import com.garvevel.sportsbook.domain.mappers.BonusV2Mapper
import com.garvevel.sportsbook.domain.mappers.RewardsHubPromoMapper
import com.garvevel.sportsbook.domain.models.Bonus
import com.garvevel.sportsbook.domain.models.BonusPromo
import com.garvevel.sportsbook.domain.models.BonusesV2
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import com.garvevel.sportsbook.domain.models.enums.BonusStatus
import com.garvevel.sportsbook.domain.models.enums.BonusType
import com.garvevel.sportsbook.remote.model.NetworkRewardsHubPromo
import com.garvevel.sportsbook.remote.services.BonusService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BonusRepository @Inject constructor(
    private val bonusService: BonusService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val bonusMapper: BonusMapper,
    private val bonusV2Mapper: BonusV2Mapper,
    private val rewardsHubPromoMapper: RewardsHubPromoMapper
) {
    /**
     * Runs on the caller's context. Promos with no contentId are dropped. A missing or unmatched
     * trigger name maps to UNEXPECTED_VALUE, and a null requiresOptIn becomes false.
     */
    suspend fun getBonusPromos(): Result<List<BonusPromo>> =
        when (val result = apiRequestExecutor.execute { bonusService.fetchPromoBonuses() }) {
            is Result.Error -> result
            is Result.Success -> {
                Result.Success(
                    result.content.mapNotNull {
                        if (it.contentId == null) {
                            return@mapNotNull null
                        }

                        BonusPromo(
                            it.campaignId,
                            it.contentId,
                            BonusPromo.Trigger.entries.find { trigger ->
                                it.trigger == trigger.networkName
                            } ?: BonusPromo.Trigger.UNEXPECTED_VALUE,
                            it.requiresOptIn ?: false
                        )
                    }
                )
            }
        }

    /**
     * Switches to Dispatchers.IO for both the request and the mapping. A null bonuses list gives
     * an empty bonusList, and totalAvailableBonusCash is passed through whether or not the list is
     * empty.
     */
    suspend fun getBonuses(): Result<BonusesV2> = withContext(Dispatchers.IO) {
        return@withContext when (val result = apiRequestExecutor.execute { bonusService.fetchBonusesV2() }) {
            is Result.Error -> result
            is Result.Success -> {
                val bonuses = result.content
                Result.Success(
                    BonusesV2(
                        totalAvailableBonusCash = bonuses.totalAvailableBonusCash,
                        bonusList = bonuses.bonuses?.mapNotNull { bonus ->
                            if (bonus.contentId == null) return@mapNotNull null

                            // Type and status are found by matching the backend integer against
                            // each enum's backendInt, falling back to UNKNOWN. Progress is built
                            // only when the network bonus has one.
                            BonusesV2.Bonus(
                                type = BonusType.entries.firstOrNull { it.backendInt == bonus.type } ?: BonusType.UNKNOWN,
                                id = bonus.id,
                                playerId = bonus.playerId,
                                campaignId = bonus.campaignId,
                                status = BonusStatus.entries.firstOrNull { it.backendInt == bonus.status } ?: BonusStatus.UNKNOWN,
                                endDate = bonus.endDate,
                                progress = bonus.progress?.let {
                                    BonusesV2.Bonus.Progress(
                                        used = it.used,
                                        initial = it.initial,
                                        usedInPercents = it.usedInPercents
                                    )
                                },
                                name = bonus.name,
                                contentId = bonus.contentId,
                                freeBetAmount = bonus.freeBetAmount,
                                trigger = RewardsHubPromo.Trigger.fromNetworkName(bonus.trigger),
                                hasBets = bonus.hasBets
                            )
                        } ?: emptyList()
                    )
                )
            }
        }
    }

    /**
     * Unlike getBonuses, entries here are filtered by whether progress exists rather than by
     * contentId.
     */
    suspend fun getPlayerBonuses(): Result<List<Bonus>> = withContext(Dispatchers.IO) {
        return@withContext when (val result = apiRequestExecutor.execute { bonusService.fetchBonuses() }) {
            is Result.Error -> result
            is Result.Success -> {
                Result.Success(
                    result.content.mapNotNull { bonus ->
                        // Bonuses without progress are skipped
                        bonus.progress?.let { progress ->
                            val initial = progress.initial.toFloat()
                            val used = progress.used.toFloat()
                            // When endDate is present it is reformatted with the mapper's date
                            // utility using the MM/dd/yy pattern; a null endDate stays null.
                            Bonus(
                                contentId = bonus.contentId,
                                type = BonusType.entries.firstOrNull { it.backendInt == bonus.type } ?: BonusType.UNKNOWN,
                                id = bonus.id,
                                playerId = bonus.playerId,
                                campaignId = bonus.campaignId,
                                status = BonusStatus.entries.firstOrNull { it.backendInt == bonus.status } ?: BonusStatus.UNKNOWN,
                                endDate = bonus.endDate?.let { endDate ->
                                    bonusMapper.dateUtil.formatWithPattern(endDate, "MM/dd/yy")
                                },
                                amountInitial = initial,
                                amountUsed = used,
                                usedFraction = used / initial
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs on the caller's context. status is sent as its networkValue, and count is passed
     * through as given, even when null.
     */
    suspend fun getRewardsHubPromos(
        status: RewardsHubStatus,
        count: Int?
    ): Result<List<RewardsHubPromo>> =
        when (
            val result = apiRequestExecutor.execute {
                bonusService.fetchRewardsHubPromos(status.networkValue, count)
            }
        ) {
            is Result.Success -> Result.Success(
                result.content.mapNotNull { promo ->
                    val promoType = RewardsHubPromo.RewardsHubPromoType.entries.find { it.networkName == promo.type }
                    // A promo is dropped when its type string matches no RewardsHubPromoType
                    // networkName or when its contentId is null, so unknown promo kinds never
                    // reach the returned list.
                    if (promoType == null || promo.contentId == null) {
                        return@mapNotNull null
                    }

                    // trigger is converted only when the network value is non-null; otherwise it
                    // stays null.
                    RewardsHubPromo(
                        campaignId = promo.campaignId,
                        contentId = promo.contentId,
                        name = promo.name,
                        trigger = promo.trigger?.let { RewardsHubPromo.Trigger.fromNetworkName(it) },
                        requiresOptIn = promo.requiresOptIn,
                        startsAt = promo.startsAt,
                        expiresAt = promo.expiresAt,
                        usedAt = promo.usedAt,
                        type = promoType,
                        hasOptedIn = promo.hasOptedIn,
                        activationProgress = promo.activationProgress?.let { progress ->
                            RewardsHubPromo.ActivationProgress(
                                current = progress.current,
                                target = progress.target
                            )
                        },
                        details = when (val details = promo.details) {
                            is NetworkRewardsHubPromo.BonusMoneyDetails -> {
                                // details are mapped by network subclass, and any other subclass
                                // or null details give null. An amountSourceType that matches no
                                // networkName also becomes null.
                                RewardsHubPromo.BonusMoneyDetails(
                                    maxAmount = details.maxAmount,
                                    amountSourceType = RewardsHubPromo.AmountSourceType.entries.find {
                                        it.networkName == details.amountSourceType
                                    },
                                    amountSourceValue = details.amountSourceValue,
                                    hasLiveEvent = details.hasLiveEvent,
                                    sportName = details.sportName,
                                    betType = RewardsHubPromo.BetType.fromNetworkName(details.betType),
                                    minSelectionCount = details.minSelectionCount
                                )
                            }
                            is NetworkRewardsHubPromo.ProfitBoostDetails -> {
                                // The profit boost fields pass through unchanged, except betType,
                                // which is converted by its network name.
                                RewardsHubPromo.ProfitBoostDetails(
                                    boostPercent = details.boostPercent,
                                    betCount = details.betCount,
                                    maxBoostAward = details.maxBoostAward,
                                    maxStakeAmount = details.maxStakeAmount,
                                    hasLiveEvent = details.hasLiveEvent,
                                    sportName = details.sportName,
                                    betType = RewardsHubPromo.BetType.fromNetworkName(details.betType),
                                    minSelectionCount = details.minSelectionCount
                                )
                            }
                            else -> null
                        }
                    )
                }
            )
            is Result.Error -> result
        }

    /**
     * On Dispatchers.IO, returns only the amount field of the response as a String.
     */
    suspend fun getTotalBonusGiven(): Result<String> = withContext(Dispatchers.IO) {
        return@withContext when (val result = apiRequestExecutor.execute { bonusService.fetchTotalBonusesGiven() }) {
            is Result.Error -> result
            is Result.Success -> Result.Success(result.content.amount)
        }
    }

    /**
     * promoId is sent as the campaign id through the empty-response executor, so a success carries
     * only Unit.
     */
    suspend fun optInToPromo(promoId: String): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext apiRequestExecutor.executeWithEmptyResponse {
            bonusService.optInToCampaign(
                promoId
            )
        }
    }
}
