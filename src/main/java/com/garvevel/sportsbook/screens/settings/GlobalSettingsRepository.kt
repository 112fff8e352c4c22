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
     * Persists the choice, mirrors it into the app store, then tracks it. The modal flag is only
     * sent to analytics.
     */
    fun setOddsChangeAutoAcceptType(
        oddsChangeAutoAcceptType: OddsChangeAutoAcceptType?,
        oddsChangeModal: Boolean = false
    ) {
        // edit defaults to apply(), so the write may not be on disk yet when the store update and
        // analytics run.
        globalSharedPreferences.edit {
            putString("oddsChangeAutoAcceptType", oddsChangeAutoAcceptType?.apiValue)
        }
        // A null type (a new player) clears the choice back to the default, untracked.
        dispatch { it: GlobalSettingsState -> it.copy(oddsChangeAutoAcceptType = oddsChangeAutoAcceptType ?: OddsChangeAutoAcceptType.DEFAULT) }
        if (oddsChangeAutoAcceptType == null) return
        analyticsManager.track(
            AnalyticsEvent.AutoAcceptOddsSettingChanged,
            mapOf(
                AnalyticsParam.OddsChangeSetting to oddsChangeAutoAcceptType.analyticsValue,
                AnalyticsParam.OddsChangeModal to oddsChangeModal
            )
        )
    }

    fun setOddsDisplayMode(oddsDisplayMode: OddsDisplayMode) {
        globalSharedPreferences.edit {
            // The stored value is sharedPrefsValue, while analytics receive a separate typeName,
            // so the two strings may differ.
            putString("key_oddsDisplay", oddsDisplayMode.sharedPrefsValue)
        }
        dispatch { it: GlobalSettingsState -> it.copy(oddsDisplayMode = oddsDisplayMode) }
        analyticsManager.track(
            AnalyticsEvent.OddsDisplayModeSelected,
            mapOf(AnalyticsParam.OddsDisplayMode to oddsDisplayMode.analyticsOddsDisplayMode.typeName)
        )
    }

    fun setDayNightTheme(mode: Int) {
        globalSharedPreferences.edit { putInt("key_dayNightThemeMode", mode) }
        dispatch { it: GlobalSettingsState -> it.copy(dayNightThemeMode = mode) }
    }

    fun setLastSeenPlayerId(playerId: String?) {
        globalSharedPreferences.edit { putString("key_lastSeenPlayer", playerId) }
        dispatch { it: GlobalSettingsState -> it.copy(lastSeenPlayerId = playerId) }
    }

    fun initialize() = dispatch { _: GlobalSettingsState ->
        val prefs = globalSharedPreferences
        // An absent key yields Multiplier. A stored string that matches no entry also falls
        // back to Multiplier.
        val oddsDisplayMode = prefs.getString(
            "key_oddsDisplay",
            OddsDisplayMode.Multiplier.sharedPrefsValue,
        )
            ?.let { mode ->
                OddsDisplayMode.entries.firstOrNull { it.sharedPrefsValue == mode }
            }
            ?: OddsDisplayMode.Multiplier

        GlobalSettingsState(
            oddsDisplayMode = oddsDisplayMode,
            oddsChangeAutoAcceptType =
                prefs.getString("oddsChangeAutoAcceptType", null)
                    ?.let { OddsChangeAutoAcceptType.fromApiValue(it) }
                    ?: OddsChangeAutoAcceptType.DEFAULT,
            lastSeenPlayerId = prefs.getString("key_lastSeenPlayer", null),
            dayNightThemeMode = prefs.getInt("key_dayNightThemeMode", -1),
        )
    }

    fun hasSeenOddsOnboarding() = globalSharedPreferences.getBoolean("hasSeenOddsOnboarding", false)

    fun setHasSeenOddsOnboarding(seen: Boolean) = globalSharedPreferences.edit { putBoolean("hasSeenOddsOnboarding", seen) }

    /**
     * Every reducer is wrapped in SignInCallbackAdapter with 11 before it reaches the store.
     */
    fun dispatch(reducer: Function1<*, *>) {
        appStore.update(SignInCallbackAdapter(reducer as (Any?) -> Any?, 11) as (ApplicationState) -> ApplicationState)
    }

    companion object
}
