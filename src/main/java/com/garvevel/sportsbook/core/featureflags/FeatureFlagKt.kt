package com.garvevel.sportsbook.core.featureflags

/**
 * Only text-field flags listed here get their stored value loaded when FeatureFlagManager starts.
 */
val allFlags = listOf<FeatureFlag>(
    FeatureFlag.OverrideBaseUrl,

    // UniversalAuth
    FeatureFlag.UniversalAuth,

    // SuperstarSwipe
    FeatureFlag.SuperstarSwipe,

    // Refer Friend
    FeatureFlag.ReferFriend,

    // Player screen
    FeatureFlag.PlayerScreen,

    // Featured Markets
    FeatureFlag.FeaturedMarkets,

    // Rewards Hub
    FeatureFlag.RewardsHub
)
