/*
 * A Hilt-built ViewModel that receives the global settings repository and the analytics manager
 * through constructor injection and exposes both as public properties, with no methods of its own.
 */
package com.garvevel.sportsbook.screens.oddsonboarding

import androidx.lifecycle.ViewModel

import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.screens.settings.GlobalSettingsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OddsOnboardingViewModel @Inject constructor(
    val settingsRepository: GlobalSettingsRepository,
    val analyticsManager: AnalyticsManagerImpl,
): ViewModel()
