/*
 * Turns Contentful promo banners into rewards hub entries and picks each entry's call-to-action
 * from the opt-in flags, the login state and the stored profile's constraints. loadContentfulEntry
 * fetches one banner by id and passes it through buildEntry. buildEntries maps banners the caller
 * already holds, with every opt-in flag off. buildEntry reads the session and profileStore each
 * time it runs, so an entry reflects the state at the moment it was built.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.contentful.java.cda.CDAClient
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.common.utils.withHttpsScheme
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.screens.home.promos.ContentfulPromoBanner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class RewardsHubContentfulManager @Inject constructor(
    private val cdaClient: CDAClient,
    private val logger: Logger,
    private val session: SessionImpl,
    private val stringProvider: StringProvider,
    private val profileStore: Store<Profile>,
) {

    /**
     * Returns the entry built from the first banner the query emits, or null if it emits none.
     */
    suspend fun loadContentfulEntry(
        id: String,
        isOptIn: Boolean,
        optInId: Long?,
        isOptedIn: Boolean
    ): RewardsHubContentfulEntry? {
        // Errors are only logged, so the flow then completes empty and the caller gets null.
        // flowOn moves the fetch, catch and map onto the IO dispatcher.
        return cdaClient.observeAndTransform(ContentfulPromoBanner::class.java)
            .one(id)
            .asFlow()
            .catch { logger.logInfo(logTag(), "Error retrieving Promo Entry $id: $it") }
            .map { buildEntry(it, isOptIn, optInId, isOptedIn) }
            .flowOn(Dispatchers.IO)
            .firstOrNull()
    }

    fun buildEntries(items: List<ContentfulPromoBanner>): List<RewardsHubContentfulEntry> {
        // With isOptIn false, the zero optInId is never read, so these entries get a
        // call-to-action only when the banner has both a deeplink and display text.
        return items.map { buildEntry(banner = it, isOptIn = false, optInId = 0, isOptedIn = false) }
    }

    fun buildEntry(
        banner: ContentfulPromoBanner,
        isOptIn: Boolean,
        optInId: Long?,
        isOptedIn: Boolean
    ): RewardsHubContentfulEntry = with(banner) {
        // Inside with(banner), names such as id and title are the banner's own properties; missing
        // text becomes an empty string and the image URL gets an https scheme.
        return RewardsHubContentfulEntry(
            id = id.orEmpty(),
            title = title.orEmpty(),
            subtitle = subtitle.orEmpty(),
            imageUrl = image?.url().withHttpsScheme().orEmpty(),
            rewardsHubCtaType = when {
                // Branch order sets priority: an opted-in entry shows OptedIn even when the user
                // is logged out.
                isOptedIn -> RewardsHubCtaType.OptedIn
                (isOptIn || (deeplink != null && primaryCtaDisplayText != null)) -> when {
                    !session.authStateProvider.isLoggedIn() -> {
                        RewardsHubCtaType.DeepLink(
                            deepLinkUri = "sportsbook://signIn",
                            displayText = stringProvider.resolveString(R.string.rewards_cta_sign_in),
                            isInternal = true
                        )
                    }

                    // If the profile has not been loaded, the value is null, the comparison is
                    // false and this KYC branch is skipped.
                    profileStore.mutableState.value?.constraints?.containsConstraint(ProfileConstraint.MISSED_KYC_INFORMATION) == true -> {
                        RewardsHubCtaType.DeepLink(
                            deepLinkUri = "sportsbook://kyc",
                            displayText = if (isOptIn) {
                                stringProvider.resolveString(R.string.rewards_cta_opt_in)
                            } else {
                                primaryCtaDisplayText.orEmpty()
                            },
                            isInternal = true
                        )
                    }

                    isOptIn -> {
                        // A null optInId makes the call-to-action null even though the banner is
                        // an opt-in.
                        optInId?.let { RewardsHubCtaType.OptIn(id.orEmpty(), optInId) }
                    }

                    else -> {
                        // For example, a logged-in user with no KYC constraint and a banner that
                        // has a deeplink and text gets an external DeepLink to that link.
                        deeplink?.let { link ->
                            primaryCtaDisplayText?.let { text ->
                                RewardsHubCtaType.DeepLink(
                                    deepLinkUri = link,
                                    displayText = text,
                                    isInternal = false
                                )
                            }
                        }
                    }
                }

                else -> null
            },
            primaryCtaDisplayText = primaryCtaDisplayText,
            deeplink = deeplink,
            secondaryCtaText = secondaryCtaDisplayText,
            termsDocument = terms
        )
    }
}
