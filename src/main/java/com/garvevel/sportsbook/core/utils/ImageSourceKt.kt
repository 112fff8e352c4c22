/*
 * Maps a sport name to tab-icon and badge drawables, matching four sports case-insensitively and
 * using the default tab icon for anything else.
 */
@file:JvmName("ImageSourceKt")

package com.garvevel.sportsbook.core.utils

import androidx.annotation.DrawableRes
import com.garvevel.sportsbook.R

/**
 * Null or unknown names such as "Soccer" give the default icon; "ICE HOCKEY" lowercases to "ice
 * hockey" and gets the hockey icon.
 */
@DrawableRes
internal fun String?.getSportIconResId(): Int = when (this?.lowercase()) {
    "baseball" -> R.drawable.ic_sport_card_tab_baseball
    "basketball" -> R.drawable.ic_sport_card_tab_basketball
    "football" -> R.drawable.ic_sport_card_tab_football
    "ice hockey" -> R.drawable.ic_sport_card_tab_hockey
    else -> R.drawable.ic_sport_card_tab_default
}

/**
 * Unmatched or null names also fall back to the tab default drawable.
 */
@DrawableRes
internal fun String?.getSportBadgeResId(): Int = when (this?.lowercase()) {
    "baseball" -> R.drawable.ic_sport_badge_baseball
    "basketball" -> R.drawable.ic_sport_badge_basketball
    "football" -> R.drawable.ic_sport_badge_football
    "ice hockey" -> R.drawable.ic_sport_badge_hockey
    else -> R.drawable.ic_sport_card_tab_default
}
