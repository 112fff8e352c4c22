/*
 * Builds the rewards carousel's UI model from a shared store and fills that store from the bonus
 * repository and a content client. carouselFlow maps each store state to one of three models: a
 * loading placeholder, a list of rewards hub cards, or a plain promo list. The RewardsHub feature
 * flag picks the path. When it is on, only loadRewardsHubCarouselPromos does any work. When it is
 * off, only loadHomePagePromos and loadPersonalPromos do. The loaders write only through
 * store.update, and carouselFlow recomputes its model from each state the store emits.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.contentful.java.cda.CDAClient
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.architecture.repositories.BonusRepository
import com.garvevel.sportsbook.architecture.repositories.RewardsHubStatus
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.core.utils.ProgressBarModelUtil
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.home.promos.ContentfulHomePagePromoBanners
import com.garvevel.sportsbook.screens.home.promos.Promo
import com.garvevel.sportsbook.screens.pickemplus.model.PromoListItem
import com.garvevel.sportsbook.screens.pickemplus.model.PromoLoadingState
import com.garvevel.sportsbook.screens.pickemplus.model.RewardsHubCarouselItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class RewardsHubCarouselManager @Inject constructor(
    private val cdaClient: CDAClient,
    private val store: Store<RewardsHubCarouselState>,
    private val bonusRepository: BonusRepository,
    private val session: SessionImpl,
    private val logger: Logger,
    private val featureFlagManager: FeatureFlagManager,
    private val uiManager: RewardsHubUtil,
    val contentfulManager: RewardsHubContentfulManager,
    private val progressBarModelUtil: ProgressBarModelUtil,
    private val ctaHelper: RewardsHubCtaHelper
) {
    /**
     * The flag and the session are read inside map on every emission. A change to either shows up
     * only when the store next emits. isLoading is checked first, so a loading state gives the
     * placeholder whatever the flag says.
     */
    val carouselFlow = store.state
        .map { state ->
            if (state.isLoading) {
                PromoLoadingState()
            } else if (
                featureFlagManager.isEnabled(FeatureFlag.RewardsHub)
            ) {
                // Each promo is looked up by its contentId, and mapNotNull drops any promo with no
                // entry under that key. For example, three promos with cached content for two of
                // them give two cards, in promo order.
                val content = state.rewardsHubCarouselPromos.mapNotNull { promo ->
                    state.contentfulContent[promo.contentId]?.let { entry ->
                        val type = RewardsHubUtil.toRewardsHubType(promo.type)
                        val limitedTimeTag =
                            uiManager.buildExpirationTag(promo.expiresAt, promo.usedAt)
                        val detailLines = RewardsHubUtil.buildDetailLines(promo)
                        // The call to action also depends on optedInCampaignIds in the state. A
                        // card's CTA can therefore change when that set changes, even if the promo
                        // list stays the same.
                        val ctaType = ctaHelper.resolveCta(
                            promo,
                            entry,
                            state.optedInCampaignIds
                        )
                        // A progress bar model is built from target and current only when the
                        // promo has activationProgress. Otherwise it stays null.
                        val progressModel =
                            promo.activationProgress?.let { progress ->
                                progressBarModelUtil.createProgressBarModel(
                                    progress.target,
                                    progress.current
                                )
                            }
                        // Every card is marked available. The loader below requests promos only
                        // with RewardsHubStatus.Available.
                        RewardsHubCardModel(
                            type = type,
                            expirationTag = limitedTimeTag,
                            title = entry.title,
                            subtitle = entry.subtitle,
                            contentId = promo.contentId,
                            tags = detailLines,
                            cta = ctaType,
                            progressBarModel = progressModel,
                            isAvailable = true,
                            termsDocument = entry.termsDocument
                        )
                    }
                }
                RewardsHubCarouselItem(rewardsHubCards = content)
            } else {

                // Signed-in users see personal promos followed by signed-in promos. Signed-out
                // users see only the signed-out list.
                if (session.isSignedIn()) {
                    (state.personalPromos + state.signedInPromos).toPromoListItem()
                } else {
                    state.signedOutPromos.toPromoListItem()
                }
            }
        }

    /**
     * Converts content entries to Promo models one for one, in order, and wraps each imageUrl as a
     * remote image source.
     */
    private fun List<RewardsHubContentfulEntry>.toPromoListItem() =
        PromoListItem(
            promoList = this.map { promo ->
                Promo(
                    id = promo.id,
                    backgroundImage = ImageSource.RemoteImageSource(promo.imageUrl),
                    title = promo.title,
                    subtitle = promo.subtitle,
                    rewardsHubCtaType = promo.rewardsHubCtaType,
                    secondaryCtaText = promo.secondaryCtaText
                )
            }
        )

    /**
     * This loader works only while the RewardsHub flag is off. It observes a single content entry,
     * and each emitted entry is applied to the store through HomePromoBannersUpdate. The call
     * suspends until that flow completes or fails, and the flow is run on the IO dispatcher.
     */
    suspend fun loadHomePagePromos() {
        if (!featureFlagManager.isEnabled(FeatureFlag.RewardsHub)) {
            cdaClient.observeAndTransform(ContentfulHomePagePromoBanners::class.java)
                .one("2higCBDNwc4l42gtRQKgcI")
                .asFlow()
                .catch { throwable ->
                    logger.logInfo(
                        logTag(),
                        "Error retrieving HomePage Promo Banner Content: $throwable"
                    )
                    // Clearing isLoading on failure keeps the carousel from staying on the loading
                    // placeholder.
                    store.update { it.copy(isLoading = false) }
                }
                .flowOn(Dispatchers.IO)
                .collect { entry -> store.update(HomePromoBannersUpdate(this, entry)) }
        }
    }

    /**
     * This is the flag-off counterpart of loadRewardsHubCarouselPromos. It never changes isLoading
     * and always asks for content as not opted in.
     */
    suspend fun loadPersonalPromos() {
        if (featureFlagManager.isEnabled(FeatureFlag.RewardsHub)) {
            return
        }
        val result = bonusRepository.getBonusPromos()
        if (result is Result.Success) {
            // Promos are processed one after another, with one store update per found entry, so
            // observers can see the personal list grow step by step. distinctBy keeps the first
            // entry for each id, so an entry loaded again does not replace the one already in the
            // list. The content map, by contrast, is overwritten by the newer entry.
            result.content.forEach { promo ->
                contentfulManager.loadContentfulEntry(
                    promo.contentId,
                    promo.requiresOptIn,
                    promo.campaignId,
                    isOptedIn = false
                )
                    ?.let { entry ->
                        store.update { state ->
                            state.copy(
                                personalPromos = (state.personalPromos + entry).distinctBy { it.id },
                                contentfulContent = state.contentfulContent + (entry.id to entry)
                            )
                        }
                    }
            }
        }
        // An error is only logged. Anything already added to personalPromos stays.
        if (result is Result.Error) {
            logger.logInfo(logTag(), "Error loading personal promos: ${result.error}")
        }
    }

    /**
     * The rewards hub list is published in one update after all entries are loaded. isLoading is
     * cleared on both Success and Error.
     */
    suspend fun loadRewardsHubCarouselPromos() {
        if (!featureFlagManager.isEnabled(FeatureFlag.RewardsHub)) {
            return
        }
        val status = RewardsHubStatus.Available
        val result = bonusRepository.getRewardsHubPromos(
            status,
            null
        )
        if (result is Result.Success) {
            // The opt-in flag passed on is true only when hasOptedIn is exactly true, so a null is
            // treated as not opted in.
            result.content.forEach { promo ->
                contentfulManager.loadContentfulEntry(
                    promo.contentId,
                    promo.requiresOptIn,
                    promo.campaignId,
                    isOptedIn = promo.hasOptedIn == true
                )
                    ?.let { entry ->
                        // Keep the personal promo list and the content cache in sync as well.
                        store.update { state ->
                            state.copy(
                                personalPromos = (state.personalPromos + entry).distinctBy { it.id },
                                contentfulContent = state.contentfulContent + (entry.id to entry)
                            )
                        }
                    }
            }
            // This runs after every entry has been attempted, so cards appear with their content
            // already cached. On Error isLoading is cleared below and no cards are shown.
            store.update { state ->
                state.copy(isLoading = false, rewardsHubCarouselPromos = result.content)
            }
        }
        if (result is Result.Error) {
            logger.logInfo(
                logTag(),
                "Error loading promos for rewards hub carousel: ${result.error}"
            )
            // The carousel promo list is left as it was, so after an error the card path shows
            // whatever list the state already held.
            store.update { it.copy(isLoading = false) }
        }
    }
}
