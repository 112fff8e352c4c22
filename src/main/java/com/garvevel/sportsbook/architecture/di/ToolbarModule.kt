/*
 * Wires the toolbar manager into the app-wide Hilt component by building it from nine app-level
 * dependencies. The provider takes no scope annotation, so Dagger may build a new manager for each
 * place that asks for one.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.alert.ToolbarAlertUiManager
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The toolbar manager reads only app-wide stores, so one binding serves every screen.
 */
@InstallIn(SingletonComponent::class)
@Module
class ToolbarModule {

    /**
     * The arguments follow the constructor's order by position. Each of the nine types differs,
     * and the three stores use different state types, so a swapped argument fails to compile
     * rather than wiring the wrong store.
     */
    @Provides
    internal fun provideToolbarManager(
        session: SessionImpl,
        walletStore: Store<ApplicationState>,
        currencyFormatter: CurrencyFormatter,
        alertStore: Store<AlertsState>,
        alertUiManager: ToolbarAlertUiManager,
        featureFlagManager: FeatureFlagManager,
        globalCommandManager: GlobalCommandManager,
        analyticsManager: AnalyticsManagerImpl,
        betSlipStore: Store<BetSlipState>,
    ): ToolbarManager = ToolbarManagerImpl(
        session,
        walletStore,
        currencyFormatter,
        alertStore,
        alertUiManager,
        featureFlagManager,
        globalCommandManager,
        analyticsManager,
        betSlipStore,
    )
}
