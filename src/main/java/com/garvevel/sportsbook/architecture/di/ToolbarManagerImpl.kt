/*
 * Turns session, wallet, alert and bet slip state into flows the toolbar can show, and turns
 * toolbar taps into navigation commands sent through the global command manager. The observe
 * methods only map store state as it changes; the action methods record an analytics event, where
 * they have one, before sending the command. Each action's target is fixed in code, so the screen
 * reached follows the command sent, whatever the method is called.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.alert.ToolbarAlertUiManager
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarAlertState
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class ToolbarManagerImpl(
    private val session: SessionImpl,
    private val walletStore: Store<ApplicationState>,
    private val currencyFormatter: CurrencyFormatter,
    private val alertStore: Store<AlertsState>,
    private val alertUiManager: ToolbarAlertUiManager,
    private val featureFlagManager: FeatureFlagManager,
    private val globalCommandManager: GlobalCommandManager,
    private val analyticsManager: AnalyticsManagerImpl,
    private val betSlipStore: Store<BetSlipState>,
) : ToolbarManager {
    /**
     * Visibility is read once from the rewards hub feature flag; this is separate from the flow
     * that observeVisibility returns.
     */
    override fun isToolbarVisible(): Boolean = featureFlagManager.isEnabled(FeatureFlag.RewardsHub)

    override fun observeVisibility(): Flow<Boolean> {
        // The auth state flow is passed through as is, so the toolbar's visibility follows the
        // user's auth state.
        return session.authStateProvider.authState
    }

    /**
     * mapNotNull skips states that have no balance, so nothing is emitted until a balance exists.
     * The playable amount is turned into a BigDecimal through its string form, and every "$" is
     * removed from the formatted text, so "$12.50" becomes "12.50".
     */
    override fun observeBalance(): Flow<String> = walletStore.state
        .mapNotNull { it.balance }
        .map { balance ->
            currencyFormatter
                .formatCurrency(balance.playable?.let { BigDecimal(it.toString()) })
                .replace("$", "")
        }

    override fun observeAlertState(): Flow<ToolbarAlertState> {
        // Each alert state is rebuilt into a toolbar state by the UI manager.
        return alertStore.state.map { alertUiManager.generateState(it) }
    }

    override suspend fun handleAlertAction() {
        globalCommandManager.send(NavigateCommand.Up)
    }

    override suspend fun refreshAccountAlert() {
        analyticsManager.track(AnalyticsEvent.SignInTapped)
        globalCommandManager.send(NavigateCommand.SignIn)
    }

    override suspend fun syncLocationAlert() {
        // The pick count is read once, from the current bet slip state; three items in the
        // traditional bet slip send 3.
        analyticsManager.track(
            AnalyticsEvent.RegistrationTapped,
            mapOf(
                AnalyticsParam.PicksInBetSlip to betSlipStore.mutableState.value.traditionalBetSlip.items.size,
            ),
        )
        globalCommandManager.send(NavigateCommand.SignUp)
    }

    override suspend fun dismissToolbarAlert() {
        // Opens the deposit screen through an internal deep link.
        globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://deposit"))
    }

    override suspend fun refreshToolbar() {
        // The analytics event is tracked before the rewards hub deep link is sent.
        analyticsManager.track(AnalyticsEvent.RewardsHubOpenedTopBar)
        globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://rewardsHub"))
    }
}
