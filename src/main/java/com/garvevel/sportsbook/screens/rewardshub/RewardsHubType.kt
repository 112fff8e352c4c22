/*
 * Defines the fixed set of card kinds, each pairing an icon source with a display label.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.ImageSource

/**
 * Every label ends with a trailing space.
 */
sealed class RewardsHubType(
    open val imageSource: ImageSource,
    val label: String,
) {
    data object BonusMoney :
        RewardsHubType(imageSource = ImageSource.LocalImageSource(R.drawable.ic_bonus_money), label = "BONUS MONEY ")

    data object ProfitBoost :
        RewardsHubType(imageSource = ImageSource.LocalImageSource(R.drawable.ic_profit_boost), label = "PROFIT BOOST ")

    data object NonBonusPromo :
        RewardsHubType(imageSource = ImageSource.LocalImageSource(R.drawable.ic_non_bonus_promo), label = "PROMO ")

    /**
     * Special alone takes its image at construction and narrows imageSource to a remote source;
     * its label stays fixed.
     */
    data class Special(
        override val imageSource: ImageSource.RemoteImageSource,
    ) : RewardsHubType(imageSource = imageSource, label = "SPECIAL ")
}
