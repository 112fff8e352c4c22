/*
 * Defines the closed set of tag variants. Each one fixes a size style, an optional icon drawable,
 * and background and content colors taken from the theme, so callers supply only the label text
 * (and, for Reward, the icon). Colors are stored as composable lambdas, so they are read from
 * UnderdogTheme during composition rather than when the tag object is built. Because each variant
 * is a data class, equality and copy consider only its own constructor properties.
 */
package com.garvevel.sportsbook.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Every variant passes all five properties. Text and iconResId are open so that each data class
 * can redeclare them as its own constructor properties.
 */
sealed class TagModel(

    open val text: String,

    val style: TagStyle,

    val backgroundColor: @Composable () -> Color,

    val contentColor: @Composable () -> Color,

    @DrawableRes
    open val iconResId: Int?,

    ) {

    /**
     * InfoSmall is the only variant that uses TagStyle.Small, which gives the 16 dp height.
     */
    data class InfoSmall(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = null,
        style = TagStyle.Small,
        backgroundColor = { UnderdogTheme.colors.infoBackground },
        contentColor = { UnderdogTheme.colors.contentOnColor }
    )

    /**
     * ErrorRegular has a fixed alert icon, whereas ErrorSubtle below has no icon and uses the
     * subtle content color.
     */
    data class ErrorRegular(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = R.drawable.ic_alert,
        style = TagStyle.Regular,
        backgroundColor = { UnderdogTheme.colors.errorRegularBackground },
        contentColor = { UnderdogTheme.colors.contentOnColor }
    )

    data class ErrorSubtle(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = null,
        style = TagStyle.Subtle,
        backgroundColor = { UnderdogTheme.colors.errorSubtleBackground },
        contentColor = { UnderdogTheme.colors.subtleContent }
    )

    data class InfoRegular(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = null,
        style = TagStyle.Regular,
        backgroundColor = { UnderdogTheme.colors.infoBackground },
        contentColor = { UnderdogTheme.colors.contentOnColor }
    )

    /**
     * Reward is the only variant whose icon comes from the caller, and passing null shows no icon.
     */
    data class Reward(
        override val text: String,
        @DrawableRes override val iconResId: Int?,
    ) : TagModel(
        text = text,
        iconResId = iconResId,
        style = TagStyle.Subtle,
        backgroundColor = { UnderdogTheme.colors.rewardBackground },
        contentColor = { UnderdogTheme.colors.contentOnColor }
    )

    data class Warning(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = R.drawable.ic_warning_alert,
        style = TagStyle.Regular,
        backgroundColor = { UnderdogTheme.colors.warningBackground },
        contentColor = { UnderdogTheme.colors.warningContent }
    )

    /**
     * Success and Neutral share the Subtle style and subtle content color and differ only in
     * background.
     */
    data class Success(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = null,
        style = TagStyle.Subtle,
        backgroundColor = { UnderdogTheme.colors.successBackground },
        contentColor = { UnderdogTheme.colors.subtleContent }
    )

    data class Neutral(
        override val text: String
    ) : TagModel(
        text = text,
        iconResId = null,
        style = TagStyle.Subtle,
        backgroundColor = { UnderdogTheme.colors.neutralBackground },
        contentColor = { UnderdogTheme.colors.subtleContent }
    )
}
