/*
 * Reads and sets the app-wide AppCompat night mode. applyNightMode takes the stored mode from the
 * application store's current state and applies it globally. isNightMode answers from an explicit
 * default mode and otherwise from the application context's configuration. As a singleton, it
 * works on process-wide AppCompatDelegate state, not on any one screen.
 */
package com.garvevel.sportsbook.core.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.settings.GlobalSettingsRepository
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class DayNightThemeHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStore: Store<ApplicationState>,
    private val globalSettingsRepository: GlobalSettingsRepository,
) : DayNightThemeHelper {

    override fun setNightMode(nightMode: Int) {
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Explicit YES or NO modes answer directly, and any other mode, such as following the system,
     * falls back to the current configuration.
     */
    override fun isNightMode(): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()){
            AppCompatDelegate.MODE_NIGHT_NO ->  false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> {
                // Masking keeps only the night bits of uiMode.
                val currentNightMode =
                    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> false
                    Configuration.UI_MODE_NIGHT_YES -> true
                    else -> {
                        // An undefined night state is treated as night.
                        true
                    }
                }
            }
        }
    }

    override fun isFollowingSystem():Boolean{
        return !isNightMode()
    }

    /**
     * An unrecognised stored mode is saved back
     * as MODE_NIGHT_YES before being applied, so later reads see a supported value.
     */
    override fun applyNightMode() {
        // Reads a snapshot of the state at call time, so later setting changes need another call.
        val appState = appStore.mutableState.value
        val dayNightMode = when (appState.globalSettingsState.dayNightThemeMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
            AppCompatDelegate.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> {
                globalSettingsRepository.setDayNightTheme(AppCompatDelegate.MODE_NIGHT_YES)
                AppCompatDelegate.MODE_NIGHT_YES
            }
        }
        AppCompatDelegate.setDefaultNightMode(dayNightMode)
    }
}
