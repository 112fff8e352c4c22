/*
 * Exposes the injected global settings repository, which the dialog fragment calls directly to
 * save the user's choice.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds

import androidx.lifecycle.ViewModel
import com.garvevel.sportsbook.screens.settings.GlobalSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AutoAcceptOddsDialogViewModel @Inject constructor(
    val settingsRepository: GlobalSettingsRepository
) : ViewModel()
