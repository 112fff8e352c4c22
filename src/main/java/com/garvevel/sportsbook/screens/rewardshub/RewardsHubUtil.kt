/*
 * Turns a domain promo into display pieces for a rewards card: a card type, short detail lines and
 * an expiration tag, all called by RewardsHubUiManager.buildCardModel. Type mapping and detail
 * lines are stateless companion functions, while the tag needs an instance for dateUtil. The tag
 * reads the clock and the system default zone, so its result shifts with time and device zone.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.utils.removeDecimalZeros
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import com.garvevel.sportsbook.domain.models.RewardsHubPromo.RewardsHubPromoType
import com.garvevel.sportsbook.ui.util.DateUtil
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class RewardsHubUtil @Inject constructor(
    val dateUtil: DateUtil,
) {
    companion object {
        /**
         * The when must cover every RewardsHubPromoType, so a new promo type will not compile
         * until it gets a card type here.
         */
        fun toRewardsHubType(type: RewardsHubPromoType): RewardsHubType =
            when (type) {
                RewardsHubPromoType.ProfitBoost -> {
                    RewardsHubType.ProfitBoost
                }

                RewardsHubPromoType.BonusMoney -> {
                    RewardsHubType.BonusMoney
                }

                RewardsHubPromoType.NonBonusPromotion -> {
                    RewardsHubType.NonBonusPromo
                }

                RewardsHubPromoType.FreeSquares -> {
                    RewardsHubType.Special(ImageSource.RemoteImageSource(imageUrl = ""))
                }
            }

        /**
         * Only profit boost and bonus money details produce lines. Any other details, and any null
         * field, add nothing, so the result may be empty.
         */
        fun buildDetailLines(
            promo: RewardsHubPromo,
        ): List<String> {
            val details = promo.details

            return when {
                // Profit Boost
                details is RewardsHubPromo.ProfitBoostDetails -> {
                    // flat details from a profit boost
                    buildList {
                        details.minSelectionCount?.let {
                            // The count passes through toInt before printing, so only its
                            // whole-number part appears.
                            add("Min ${it.toInt().toString().removeDecimalZeros()}")
                        }
                        details.maxStakeAmount?.let {
                            add("Max ${it.removeDecimalZeros()}")
                        }
                    }
                }

                // Bonus Money
                details is RewardsHubPromo.BonusMoneyDetails -> {
                    // different details from a bonus money
                    when (promo.trigger) {
                        RewardsHubPromo.Trigger.FirstLostBet -> {
                            buildList {
                                details.maxAmount?.let {
                                    // The first $ prints as a literal dollar sign because a
                                    // template follows it.
                                    add("Up to $${it.removeDecimalZeros()}")
                                }
                            }
                        }

                        RewardsHubPromo.Trigger.DepositAndSpend -> {
                            buildList {
                                // Amount source types other than DepositPercent and Fixed leave
                                // the list empty.
                                when (details.amountSourceType) {
                                    RewardsHubPromo.AmountSourceType.DepositPercent -> {
                                        details.amountSourceValue?.let {
                                            add("${it.removeDecimalZeros()}% Match")
                                        }
                                    }

                                    RewardsHubPromo.AmountSourceType.Fixed -> {
                                        details.amountSourceValue?.let {
                                            // todo figure out if needs currency formatting
                                            add("$${it.removeDecimalZeros()}")
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }

                        else -> {
                            // Triggers other than FirstLostBet and DepositAndSpend show no detail
                            // lines for bonus money.
                            emptyList()
                        }
                    }
                }

                else -> emptyList()
            }
        }
    }

    /**
     * A null expiry gives no tag, even when usedAt is set. An expiry string that ISO_DATE_TIME
     * cannot parse into a zoned time throws.
     */
    fun buildExpirationTag(
        rawExpiresAt: String?,
        usedAt: String?,
    ): RewardsHubCardExpirationTag? {
        if (rawExpiresAt == null) {
            return null
        }

        val now = ZonedDateTime.now()
        val expiresAt = ZonedDateTime
            .parse(rawExpiresAt, DateTimeFormatter.ISO_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())

        // Counts calendar dates in the device zone, not 24-hour spans. At 23:00 with expiry at
        // 01:00 the next day, this is 1 although only two hours remain.
        val daysUntilExpiration = ChronoUnit.DAYS.between(now.toLocalDate(), expiresAt.toLocalDate()).toInt()

        // Milliseconds catch an expiry earlier today, where the day count is still 0 but the time
        // has already passed.
        val millisUntilExpiration = ZonedDateTime
            .parse(rawExpiresAt, DateTimeFormatter.ISO_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli() -
            ZonedDateTime.now().toInstant().toEpochMilli()

        return when {
            // usedAt is checked first, so a used promo shows its use date even after expiry.
            usedAt != null -> {
                val formattedDate = dateUtil.formatWithPattern(usedAt, "M/d")
                RewardsHubCardExpirationTag.Static(text = "Used $formattedDate")
            }

            millisUntilExpiration < 0 || daysUntilExpiration < 0 -> {
                RewardsHubCardExpirationTag.Static(text = "Expired")
            }

            // Two or more days shows a static count such as 3 Days; 0 or 1 day falls through to
            // the countdown, which gets the absolute expiry instant in epoch milliseconds.
            daysUntilExpiration > 1 -> {
                RewardsHubCardExpirationTag.Static(text = "$daysUntilExpiration Days")
            }

            else -> {
                RewardsHubCardExpirationTag.Countdown(expiresAtInMillis = expiresAt.toInstant().toEpochMilli())
            }
        }
    }
}
