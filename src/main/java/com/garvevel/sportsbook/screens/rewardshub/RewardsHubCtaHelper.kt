/*
 * Decides which call-to-action a rewards promo shows and carries it out when the user taps it.
 * resolveCta checks the promo in this order: whether it is already opted in, whether the user is
 * signed in, whether the profile is missing KYC information, and whether opt-in is required or a
 * link and label exist. handleCta sends a navigation command for links. For opt-ins it tracks
 * analytics, calls the bonus repository and, on success, adds the campaign id to the
 * optedInCampaignIds set of the carousel store or of the rewards hub state manager's store. That
 * set has the same name and element type as the parameter that resolveCta checks first.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.R.string
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.architecture.repositories.BonusRepository
import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import javax.inject.Inject

/**
 * Shared helper for resolving and handling promo CTA actions across the carousel
 * and the rewards tab.
 */
class RewardsHubCtaHelper @Inject constructor(
    private val globalCommandManager: GlobalCommandManager,
    private val analyticsManager: AnalyticsManagerImpl,
    private val logger: Logger,
    private val bonusRepository: BonusRepository,
    private val session: SessionImpl,
    private val stringProvider: StringProvider,
    private val profileStore: Store<Profile?>,
    private val rewardsHubStateManager: RewardsHubStateManager,
    private val rewardsCarouselStore: Store<RewardsHubCarouselState>,
) {
    /**
     * Determines the CTA type for a given promo based on its current state.
     * Returns null if the promo should not display a CTA.
     */
    fun resolveCta(
        promo: RewardsHubPromo,
        contentfulEntry: RewardsHubContentfulEntry,
        optedInCampaignIds: Set<Long?>,
    ): RewardsHubCtaType? {
        // Being opted in takes priority over every other check, so a promo shows OptedIn even for
        // a signed-out user. The set holds Long?, so a null campaignId matches whenever the set
        // contains null.
        if (promo.hasOptedIn || promo.campaignId in optedInCampaignIds) return RewardsHubCtaType.OptedIn
        val deeplink = contentfulEntry.deeplink
        val displayText = contentfulEntry.primaryCtaDisplayText
        // A promo that needs no opt-in and lacks either the deeplink or the label gets no CTA,
        // even for signed-out users. Opt-in promos continue without any link data.
        if (!promo.requiresOptIn && (deeplink == null || displayText == null)) return null

        return when {
            // The sign-in check comes before the KYC check, so a signed-out user always gets the
            // internal sign-in link.
            !session.authStateProvider.isSignedIn() ->
                RewardsHubCtaType.DeepLink(
                    "sportsbook://signIn",
                    stringProvider.resolveString(string.generic_sign_in_text),
                    isInternal = true,
                )
            profileStore.mutableState.value
                ?.constraints?.containsConstraint(ProfileConstraint.MISSED_KYC_INFORMATION) == true ->
                RewardsHubCtaType.DeepLink(
                    "sportsbook://kyc",
                    if (promo.requiresOptIn) stringProvider.resolveString(string.rewards_hub_opt_into_unlock_offer)
                    else displayText.orEmpty(),
                    isInternal = true
                )
            // A promo that requires opt-in but has a null campaignId gets a null CTA and does not
            // fall back to its deeplink.
            promo.requiresOptIn ->
                promo.campaignId?.let { RewardsHubCtaType.OptIn(contentfulEntry.id, it) }
            deeplink != null && displayText != null ->
                RewardsHubCtaType.DeepLink(deeplink, displayText, isInternal = false)
            else -> null
        }
    }

    /**
     * Handles a CTA action: either navigates via deep link or opts into a promo.
     * The [onOptInComplete] callback is invoked after a successful opt-in.
     */
    suspend fun handleCta(
        ctaType: RewardsHubCtaType,
        isCarouselContext: Boolean,
        onOptInComplete: () -> Unit,
    ) {
        when (ctaType) {
            is RewardsHubCtaType.DeepLink -> {
                val uri = ctaType.deepLinkUri
                when {
                    // Internal links skip the scheme check. External ones must start with the
                    // expected scheme, and anything else is only logged without navigating.
                    ctaType.isInternal -> globalCommandManager.send(NavigateCommand.DeeplinkInternal(uri))
                    uri.startsWith("underdogsportsbook://") -> globalCommandManager.send(NavigateCommand.DeeplinkExternal(uri))
                    else -> logger.logInfo(logTag(), "Invalid deep link uri from Home Page Promo Banner: $uri")
                }
            }
            is RewardsHubCtaType.OptIn -> {
                // The event is tracked before the request, so it fires even when the opt-in fails.
                analyticsManager.track(
                    AnalyticsEvent.HomepageBannerOptIn,
                    mapOf(AnalyticsParam.PromoId to ctaType.id),
                )
                // The campaign id is sent as its decimal string, for example 42L becomes "42".
                when (bonusRepository.optInToPromo(ctaType.campaignId.toString())) {
                    is Result.Success -> {
                        // The flag chooses which store records the opt-in, and the other store is
                        // left unchanged.
                        if (isCarouselContext) {
                            rewardsCarouselStore.updateState {
                                copy(optedInCampaignIds = optedInCampaignIds + ctaType.campaignId)
                            }
                        } else {
                            rewardsHubStateManager.store.updateState {
                                copy(optedInCampaignIds = optedInCampaignIds + ctaType.campaignId)
                            }
                        }
                        // The callback runs only after a success and the state update, and
                        // Result.Error is ignored without a callback.
                        onOptInComplete()
                    }
                    is Result.Error -> Unit
                }
            }
            RewardsHubCtaType.OptedIn -> Unit
        }
    }
}
