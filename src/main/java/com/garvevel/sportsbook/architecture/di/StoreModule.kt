/*
 * Seeds the app's shared state containers. Each method wraps one state type's initial value in a
 * Store, and @Singleton makes every injection of that Store<T> receive the same instance. Dagger
 * tells these bindings apart by the generic argument, so each state type can have only one
 * unqualified store, and the Braze flag store also carries a qualifier. Initial values are passed
 * by position, so reordering neighbouring parameters of the same type in a state class would
 * silently change the defaults here.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetResultStatusState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.BonusState
import com.garvevel.sportsbook.architecture.redux.LeagueScreenState
import com.garvevel.sportsbook.architecture.redux.MatchScreenState
import com.garvevel.sportsbook.architecture.redux.PlayerScreenState
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.architecture.redux.StatsState
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState
import com.garvevel.sportsbook.architecture.redux.UpdatedPrivacyAndTosState
import com.garvevel.sportsbook.core.braze.BrazeFeatureFlagState
import com.garvevel.sportsbook.core.featureflags.BrazeFlagStore
import com.garvevel.sportsbook.core.location.LocationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.screens.betslip.alerts.BetSlipAlertsState
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubFilter
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosScreen
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class StoreModule {

    /**
     * The alert details store starts with an empty alert list.
     */
    @Provides
    @Singleton
    fun provideAlertDetailsStore(): Store<BetSlipAlertsState> = Store(BetSlipAlertsState(emptyList()))

    @Provides
    @Singleton
    fun provideAlertsStore(): Store<AlertsState> = Store(AlertsState())

    /**
     * Both bet slip preference flags start false.
     */
    @Provides
    @Singleton
    fun provideApplicationStore(): Store<ApplicationState> =
        Store(ApplicationState(betSlipPreferences = ApplicationState.BetSlipPreferences(false, false)))

    @Provides
    @Singleton
    fun provideBetSlipStore(): Store<BetSlipState> = Store(BetSlipState())

    @Provides
    @Singleton
    fun provideHomePagePromoBannerStateStore(): Store<RewardsHubCarouselState> =
        Store(RewardsHubCarouselState(true, emptyList(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet()))

    /**
     * The league and match screens both start on FilterItem.DEFAULT but differ in their second
     * flag, which is false here and true for the match screen.
     */
    @Provides
    @Singleton
    fun provideLeagueScreenStore(): Store<LeagueScreenState> = Store(LeagueScreenState(FilterItem.DEFAULT, false))

    @Provides
    @Singleton
    fun provideLocationStore(): Store<LocationState> = Store(LocationState())

    @Provides
    @Singleton
    fun provideMatchScreenStore(): Store<MatchScreenState> = Store(MatchScreenState(FilterItem.DEFAULT, true))

    /**
     * Both fields start null until the first update sets them.
     */
    @Provides
    @Singleton
    fun providePlayerScreenStore(): Store<PlayerScreenState> = Store(PlayerScreenState(null, null))

    @Provides
    @Singleton
    fun providePaymentMethodsStore(): Store<DepositMetadata> = Store(DepositMetadata())

    @Provides
    @Singleton
    fun provideResponsibleGamingStore(): Store<ResponsibleGamingState> = Store(ResponsibleGamingState())

    @Provides
    @Singleton
    fun provideResultStatusStore(): Store<BetResultStatusState> = Store(BetResultStatusState())

    /**
     * Both maps are mutable and sit in the singleton's initial state, so every user of this store
     * reaches the same map instances.
     */
    @Provides
    @Singleton
    fun provideSelectedAltLinesStore(): Store<SelectedAltLinesState> =
        Store(SelectedAltLinesState(mutableMapOf(), mutableMapOf()))

    /**
     * Starts on PrivacyAndTosScreen.Overview with both flags false.
     */
    @Provides
    @Singleton
    fun provideUpdatedPrivacyAndTosStateStore(): Store<UpdatedPrivacyAndTosState> =
        Store(UpdatedPrivacyAndTosState(PrivacyAndTosScreen.Overview, false, false))

    /**
     * internal keeps this provider inside its module. The wheel state starts with a null value,
     * empty strings and 0L.
     */
    @Provides
    @Singleton
    internal fun providesAltLinesWheelStore(): Store<AltLinesWheelState> = Store(AltLinesWheelState(null, "", 0L, "", ""))

    @Provides
    @Singleton
    fun providesBonusTermsStateStore(): Store<BonusState> = Store(BonusState(emptyMap()))

    @Provides
    @Singleton
    @BrazeFlagStore
    fun providesBrazeFeatureFlagStore(): Store<BrazeFeatureFlagState> = Store(BrazeFeatureFlagState(emptyMap()))

    /**
     * Takes ten values by position: both flags false, the filter on RewardsHubFilter.Available,
     * and empty strings and collections for the rest.
     */
    @Provides
    @Singleton
    fun provideRewardsHubStore(): Store<RewardsHubState> = Store(
        RewardsHubState(false, false, RewardsHubFilter.Available, emptyList(), emptyList(), emptyMap(), "", emptyList(), "", emptySet())
    )

    /**
     * Starts with an empty set, a null field and two empty maps.
     */
    @Provides
    @Singleton
    fun provideSuperstarSwipeStore(): Store<SuperstarSwipeState> =
        Store(SuperstarSwipeState(emptySet(), null, emptyMap(), emptyMap()))

    /**
     * Stats start with an empty map.
     */
    @Provides
    @Singleton
    fun provideStatsStore(): Store<StatsState> = Store(StatsState(emptyMap()))
}
