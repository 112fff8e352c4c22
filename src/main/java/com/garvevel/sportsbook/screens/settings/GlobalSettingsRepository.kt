/*
 * Keeps global settings in two places. Each setter first writes the value to the injected
 * SharedPreferences and then sends a reducer to the application store through dispatch; the odds
 * setters also record analytics events. initialize loads saved values into the store. The
 * onboarding flag lives only in preferences and never reaches the store.
 */
package com.garvevel.sportsbook.screens.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInCallbackAdapter
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.bethistory.ui.SwitchFunction1
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalSettingsRepository @Inject constructor(
    val globalSharedPreferences: SharedPreferences,
    private val analyticsManager: AnalyticsManagerImpl,
    private val appStore: Store<ApplicationState>,
) {

    /**
     * oddsChangeModal goes only to analytics, and only for a non-null type. A null type writes a
     * null string, which SharedPreferences treats as removing the key.
     */
    fun setOddsChangeAutoAcceptType(
        oddsChangeAutoAcceptType: OddsChangeAutoAcceptType?,
        oddsChangeModal: Boolean = false
    ) {
        // The core-ktx edit applies the change asynchronously, so the store update below does not
        // wait for the disk write.
        globalSharedPreferences.edit {
            putString("oddsChangeAutoAcceptType", oddsChangeAutoAcceptType?.apiValue)
        }
        // The integer selects SwitchFunction1's behaviour. setOddsDisplayMode passes 7 with a
        // different value type. A null type (a new player) clears the choice back to the default, untracked.
        dispatch(SwitchFunction1(oddsChangeAutoAcceptType ?: OddsChangeAutoAcceptType.DEFAULT, 5))
        if (oddsChangeAutoAcceptType == null) return
        analyticsManager.track(
            AnalyticsEvent.AutoAcceptOddsSettingChanged,
            mapOf(
                AnalyticsParam.OddsChangeSetting to oddsChangeAutoAcceptType.analyticsValue,
                AnalyticsParam.OddsChangeModal to oddsChangeModal
            )
        )
    }

    /**
     * Unlike the odds-change setter, every call is tracked, and the event carries the mode's
     * analytics type name.
     */
    fun setOddsDisplayMode(oddsDisplayMode: OddsDisplayMode) {
        globalSharedPreferences.edit {
            putString("key_oddsDisplay", oddsDisplayMode.sharedPrefsValue)
        }
        dispatch(SwitchFunction1(oddsDisplayMode, 7))
        analyticsManager.track(
            AnalyticsEvent.OddsDisplayModeSelected,
            mapOf(AnalyticsParam.OddsDisplayMode to oddsDisplayMode.analyticsOddsDisplayMode.typeName)
        )
    }

    /**
     * mode is stored as given, with no range check, both in preferences and in the store's
     * dayNightThemeMode.
     */
    fun setDayNightTheme(mode: Int) {
        globalSharedPreferences.edit { putInt("key_dayNightThemeMode", mode) }
        dispatch { it: GlobalSettingsState -> it.copy(dayNightThemeMode = mode) }
    }

    /**
     * A null playerId removes the saved key and sets lastSeenPlayerId to null in the store.
     */
    fun setLastSeenPlayerId(playerId: String?) {
        globalSharedPreferences.edit { putString("key_lastSeenPlayer", playerId) }
        dispatch { it: GlobalSettingsState -> it.copy(lastSeenPlayerId = playerId) }
    }

    /** Loads the saved settings into the store (SwitchFunction1's behaviour 6). */
    fun initialize() = dispatch(SwitchFunction1(this, 6))

    /**
     * Returns false until setHasSeenOddsOnboarding has stored a value.
     */
    fun hasSeenOddsOnboarding() = globalSharedPreferences.getBoolean("hasSeenOddsOnboarding", false)

    fun setHasSeenOddsOnboarding(seen: Boolean) = globalSharedPreferences.edit { putBoolean("hasSeenOddsOnboarding", seen) }

    /**
     * Every setter and initialize route here. The reducer is wrapped in SignInCallbackAdapter with
     * 11 and handed to appStore.update, and its types are adjusted only by the casts.
     */
    fun dispatch(reducer: Function1<*, *>) {
        appStore.update(SignInCallbackAdapter(reducer as (Any?) -> Any?, 11) as (ApplicationState) -> ApplicationState)
    }

    companion object
}
