/*
 * Defines the closed set of feature flags, each with a display name, optional description, lookup
 * key and the build flavors where it is on by default. The key falls back to the object's Java
 * simple class name, so renaming an object changes its key unless key is given. Text-field flags
 * also carry a string value with a default and their own storage key.
 */
package com.garvevel.sportsbook.core.featureflags

import com.garvevel.sportsbook.core.configs.ServerAddress
import java.util.EnumSet

sealed class FeatureFlag(
    open val flavors: EnumSet<Flavor> = EnumSet.of(Flavor.NONE),
    open val name: String,
    open val description: String? = null,
    key: String? = null
) {
    /**
     * PlayerScreen gets key "PlayerScreen"; FeaturedMarkets gets "featuredMarketsPrerelease".
     */
    val key: String = key ?: javaClass.simpleName

    /**
     * Checks only the static flavor set, ignoring local and remote overrides.
     */
    fun isFeatureActive(flavor: Flavor): Boolean = flavors.contains(flavor)

    data object PlayerScreen : FeatureFlag(
        name = "Player Screen"
    )

    data object FeaturedMarkets : FeatureFlag(
        name = "Featured Markets",
        key = "featuredMarketsPrerelease"
    )

    data object ReferFriend : FeatureFlag(
        name = "Refer friend screen"
    )

    data object SuperstarSwipe : FeatureFlag(
        name = "Superstar Swipe",
        key = "display_superstarswipe_android"
    )

    data object UniversalAuth : FeatureFlag(
        flavors = EnumSet.of(Flavor.DEVELOPMENT),
        name = "When enabled, use WebView to sign in and sign up",
        key = "universal_auth_android"
    )

    data object RewardsHub : FeatureFlag(
        name = "Rewards Hub"
    )

    data object OverrideBaseUrl : TextFieldFeatureFlag()

    abstract class TextFieldFeatureFlag : FeatureFlag(
        name = "Overrides the BaseUrl used by your app.",
        description = "Depending on your use case, you may need to restart the app for your changes to be meaningful."
    ) {
        open val defaultValue: String = ServerAddress.baseUrl
        // key is already set by the superclass constructor, so OverrideBaseUrl stores under
        // "OverrideBaseUrl_textFieldName".
        open val storageKey: String = "${key}_textFieldName"
        // FeatureFlagManager replaces this from stored preferences when it is created.
        open var value: String = defaultValue
    }
}
