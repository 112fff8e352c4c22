/*
 * Hosts the Compose settings screen in a fragment and wires its callbacks to SettingsViewModel.
 * When the screen opens it tracks an analytics event, and each onStart asks the view model to
 * refresh biometrics, MFA enforcement and profile state. Any event the view model sends through
 * its channel opens a biometric setup prompt backed by an encryption cipher.
 * SettingsBiometricCallback, which holds this fragment, handles that prompt's outcome. Logout
 * bypasses the view model and goes through the global command manager.
 */
package com.garvevel.sportsbook.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.features.auth.biometrics.BiometricsManager
import com.garvevel.sportsbook.screens.settings.model.SettingsUiState
import com.garvevel.sportsbook.screens.settings.ui.SettingsScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.biometric.BiometricPrompt
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * SettingsBiometricCallback reads this view model through the fragment, so it stays visible
     * outside the class.
     */
    val viewModel: SettingsViewModel by viewModels()
    @Inject
    lateinit var toolbarManager: ToolbarManager
    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl
    @Inject
    lateinit var biometricsManager: BiometricsManager
    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        // Keyed on Unit, the effect runs once when the composition is created, not on each
        // recomposition, so the page-open event is tracked once per view.
        LaunchedEffect(key1 = Unit) {
            analyticsManager.track(AnalyticsEvent.PageOpened, mapOf(AnalyticsParam.AccountPage to AnalyticsAccountPage.Settings))
        }

        SettingsScreen(
            toolbarManager = toolbarManager,
            settingsUiState = viewModel.settingsUiStateFlow.collectAsStateWithLifecycle(SettingsUiState(emptyList())).value,
            onSettingRowItemClicked = viewModel::onClickSettingsRowItem,
            updateMfaCellNumber = viewModel::mfaCellNumberChanged,
            enableMfaClicked = viewModel::navigateToEnableMfa,
            logoutClickListener = this::logout,
        )
    }

    /** Signs the player out as the account screen does, through the activity's sign-out command. */
    private fun logout() {
        // Runs in the fragment's lifecycle scope, not the view's, so the send is tied to the
        // fragment instance.
        lifecycleScope.launch { globalCommandManager.send(AuthCommand.SignOut(SignOutType.Manual)) }
    }

    override fun onStart() {
        super.onStart()
        // These run on every start, not only the first, so returning to the screen reloads
        // biometrics, MFA and profile state.
        viewModel.updateBiometricsState()
        viewModel.updateEnforceMfaState()
        viewModel.updatePlayerProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops when the view is destroyed and begins again
        // with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // With receiveAsFlow, each event reaches only one collector. collectLatest cancels
            // handling of an earlier event if a newer one arrives. The event value is ignored, so
            // any event opens the prompt.
            viewModel.eventChannel.receiveAsFlow().collectLatest {
                // When no encryption cipher is available, the prompt is skipped and only a debug
                // line is logged.
                biometricsManager.getEncryptCipher()?.let { cipher ->
                    val biometricsCallback = SettingsBiometricCallback(this@SettingsFragment)
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(requireContext().getString(R.string.common_biometrics_setup_title))
                        .setSubtitle(requireContext().getString(R.string.common_biometrics_setup_subtitle))
                        .setConfirmationRequired(false)
                        .setNegativeButtonText(requireContext().getString(R.string.common_cancel))
                        .build()
                    // Wrapping the cipher in a CryptoObject binds it to this authentication, so
                    // the callback gets a cipher the biometric unlocked.
                    androidx.biometric.BiometricPrompt(this@SettingsFragment, biometricsCallback)
                        .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                } ?: viewModel.logger.debug("Biometrics", "Could not find a cipher")
            }
        }
    }
}
