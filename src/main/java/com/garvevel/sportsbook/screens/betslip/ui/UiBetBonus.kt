/*
 * Models the bonuses shown on the bet slip as two kinds that share an id, an optional expiry, a
 * description, an icon, an active flag and an optional progress bar. Each subclass sets its own
 * icon, and a profit boost also carries a percent string. A profit boost is always active and has
 * no progress.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel

/**
 * iconResId is not open and is not in either subclass's primary constructor, so it is left out of
 * their data-class equality and copy.
 */
sealed class UiBetBonus(
    open val id: String,
    open val expires: String?,
    open val descriptionText: String,
    val iconResId: Int,
    open val active: Boolean,
    open val progress: ProgressBarModel?,
) {
    data class BonusMoney(
        override val id: String,
        override val expires: String?,
        override val descriptionText: String,
        override val active: Boolean,
        override val progress: ProgressBarModel?,
    ) : UiBetBonus(
            id = id,
            expires = expires,
            descriptionText = descriptionText,
            iconResId = R.drawable.bonus,
            active = active,
            progress = progress,
        )

    data class ProfitBoost(
        override val id: String,
        val percent: String,
        override val expires: String?,
        override val descriptionText: String,
    ) : UiBetBonus(
            id = id,
            expires = expires,
            descriptionText = descriptionText,
            iconResId = R.drawable.profit_boost,
            active = true,
            progress = null,
        )
}
