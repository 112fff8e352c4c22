/*
 * Builds the settings screen's item list and handles taps on its rows. One `combine` merges five
 * sources: global settings from the app store, a biometrics state, the enforce-MFA flag, an MFA
 * card built from the phone number and the MFA store, and the profile. It rebuilds the whole list
 * whenever any of them emits, but only after each has produced a value. The local
 * `MutableStateFlow`s start at `false` or `""` and are filled by the `update*` methods the screen
 * calls. Row taps persist through the settings repository, change the local flows, or send an
 * `Event` for the fragment to handle.
 */
package com.garvevel.sportsbook.screens.settings

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.auth.data.local.CredentialStore
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.biometrics.BiometricsManager
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.domain.validators.CellNumberValidator
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.settings.model.Header
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.screens.settings.model.SettingsBiometricsState
import com.garvevel.sportsbook.screens.settings.model.SettingsCardItem
import com.garvevel.sportsbook.screens.settings.model.SettingsItem
import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem
import com.garvevel.sportsbook.screens.settings.model.SettingsUiState
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * `appStore` and `session` are plain constructor parameters, not properties. They are read only by
 * the `settingsUiStateFlow` initializer, its lambda and the `init` block.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsRepository: GlobalSettingsRepository,
    private val stringProvider: StringProvider,
    val biometricsManager: BiometricsManager,
    val credentialStore: CredentialStore,
    val dateUtil: DateUtil,
    val logger: Logger,
    private val dayNightThemeHelper: DayNightThemeHelper,
    private val analyticsManager: AnalyticsManagerImpl,
    private val profileManager: PlayerProfileManager,
    private val cellNumberValidator: CellNumberValidator,
    private val commandManager: GlobalCommandManager,
    private val mfaStore: Store<MfaState>,
    private val universalAuthManager: UniversalAuthManager,
    private val mfaTokenProvider: MfaTokenProvider,
    private val mfaManager: MfaManager,
    private val authFeatureFlagManager: AuthFeatureFlagManager,
    appStore: Store<ApplicationState>,
    session: SessionImpl
) : ViewModel() {

    /**
     * Stays `false` until `updateBiometricsState` runs.
     */
    private val biometricsAvailableFlow = MutableStateFlow(false)
    /**
     * Public and mutable. Disabling the biometrics row sets it to `false` directly. It only
     * becomes `true` through `updateBiometricsState`.
     */
    val biometricsEnabledFlow = MutableStateFlow(false)
    /**
     * `Channel()` with default capacity is a rendezvous channel, so `send` suspends until the
     * fragment receives. Every send is therefore wrapped in a launched coroutine.
     */
    val eventChannel = Channel<Event>()
    private val enforceMfaFlow = MutableStateFlow(false)
    /**
     * Holds the raw number from the profile or from user typing. Trimming happens only when the
     * MFA card is built.
     */
    private val phoneNumberFlow = MutableStateFlow("")

    /**
     * `distinctUntilChanged` stops unrelated app-state changes from rebuilding the list. The two
     * inner `combine`s fold four flows into two, so the outer call stays within the typed
     * five-flow overload.
     */
    val settingsUiStateFlow: Flow<SettingsUiState> = combine(
        appStore.state.map { it.globalSettingsState }.distinctUntilChanged(),
        combine(
            biometricsAvailableFlow,
            biometricsEnabledFlow,
            ::generateSettingsBiometricsState
        ),
        enforceMfaFlow,
        combine(
            phoneNumberFlow,
            mfaStore.state,
            ::generateMfaSettingsCardItem
        ),
        profileManager.profileFlow
    ) { globalSettingsState: GlobalSettingsState,
        settingsBiometricsState: SettingsBiometricsState,
        settingsEnforcedMfa: Boolean,
        mfaSettingsCardItem: SettingsCardItem.MfaSettingsCardItem,
        profileData: Profile? ->

        val settingsItems = mutableListOf<SettingsItem>()
        settingsItems.add(Header(text = stringProvider.getString(R.string.odds_format)))
        // One row per enum entry in declaration order. Only the entry equal to the stored mode is
        // marked selected.
        val oddsFormatItems = OddsDisplayMode.entries.map { mode ->
            SettingsRowItem.OddsFormatItem(
                title = stringProvider.getString(mode.titleResId),
                isSelected = mode == globalSettingsState.oddsDisplayMode,
                oddsDisplayMode = mode
            )
        }
        settingsItems.add(
            SettingsCardItem.OddsFormatCardItem(oddsFormatItemList = oddsFormatItems)
        )

        val dayNightThemeItems = mutableListOf<SettingsRowItem.DayNightThemeItem>()
        val themeMode = globalSettingsState.dayNightThemeMode
        // Only available on Android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below Android 10 only the day and night rows exist. A stored
            // `MODE_NIGHT_FOLLOW_SYSTEM` would then leave no theme row selected.
            dayNightThemeItems.add(
                SettingsRowItem.DayNightThemeItem(
                    mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                    title = stringProvider.getString(R.string.system_day_night_mode),
                    isSelected = themeMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                )
            )
        }
        dayNightThemeItems.add(
            SettingsRowItem.DayNightThemeItem(
                mode = AppCompatDelegate.MODE_NIGHT_NO,
                title = stringProvider.getString(R.string.day_theme),
                isSelected = themeMode == AppCompatDelegate.MODE_NIGHT_NO
            )
        )
        dayNightThemeItems.add(
            SettingsRowItem.DayNightThemeItem(
                mode = AppCompatDelegate.MODE_NIGHT_YES,
                title = stringProvider.getString(R.string.night_theme),
                isSelected = themeMode == AppCompatDelegate.MODE_NIGHT_YES
            )
        )
        settingsItems.add(
            SettingsCardItem.DayNightThemeCardItem(
                dayNightThemeItems.toList()
            )
        )

        // Logged-out users get only the odds-format and theme cards. Auth state is read whenever
        // the list is rebuilt, not observed as a flow.
        if (session.authState.isLoggedIn()) {
            settingsItems.add(Header(text = stringProvider.getString(R.string.boost_odds_changes)))

            // Built the same way as the odds-format rows, keyed on the stored auto-accept type.
            val autoAcceptItems = OddsChangeAutoAcceptType.entries.map { type ->
                SettingsRowItem.AutoAcceptTypeItem(
                    title = stringProvider.getString(type.titleResId),
                    isSelected = type == globalSettingsState.oddsChangeAutoAcceptType,
                    autoAcceptType = type
                )
            }
            settingsItems.add(SettingsCardItem.OddsChangeCardItem(autoAcceptItems))

            // The biometrics card appears only when the combined biometrics state reports
            // `canAuthenticate`. Its switch reflects `biometricsEnabledFlow`.
            if (settingsBiometricsState.canAuthenticate) {
                settingsItems.add(
                    SettingsCardItem.BiometricsCardItem(
                        listOf(
                            SettingsRowItem.BiometricsStateItem(
                                stringProvider.getString(R.string.enable_biometrics),
                                settingsBiometricsState.enabled
                            )
                        )
                    )
                )
            }

            // The `== false` comparison shows the card only when the profile and its constraints
            // are both non-null and lack `MFA_NOT_ENABLED`. A null profile or null constraints
            // gives null, which hides the card.
            if (profileData?.constraints?.containsConstraint(ProfileConstraint.MFA_NOT_ENABLED) == false) {
                settingsItems.add(mfaSettingsCardItem)
            }

            // The enforce row appears only if the profile lists at least one MFA method. Its
            // selection comes from `enforceMfaFlow`, so it shows `false` until
            // `updateEnforceMfaState` or a toggle sets it.
            val mfaMethods = profileData?.mfaMethods ?: emptyList()
            if (mfaMethods.isNotEmpty()) {
                settingsItems.add(
                    SettingsCardItem.EnforceMfaCardItem(
                        SettingsRowItem.EnforceMfaItem(
                            title = stringProvider.getString(R.string.lable_require_on_signin),
                            isSelected = settingsEnforcedMfa
                        )
                    )
                )
            }
        }

        // `toList()` hands the UI a snapshot rather than the mutable builder list.
        SettingsUiState(settingsItemList = settingsItems.toList())
    }

    sealed class Event {
        /** Asks the fragment to run the biometric prompt that stores the credentials. */
        data object EnableBiometrics : Event()
    }

    /** A tapped row saves its choice; switches flip their current value. */
    fun onClickSettingsRowItem(item: SettingsRowItem) {
        when (item) {
            is SettingsRowItem.OddsFormatItem -> settingsRepository.setOddsDisplayMode(item.oddsDisplayMode)
            is SettingsRowItem.AutoAcceptTypeItem -> settingsRepository.setOddsChangeAutoAcceptType(item.autoAcceptType)
            is SettingsRowItem.DayNightThemeItem -> {
                // Persisting the choice and applying it through the helper are both needed. The
                // repository only stores the mode; the helper changes the running theme.
                settingsRepository.setDayNightTheme(item.mode)
                dayNightThemeHelper.setNightMode(item.mode)
            }
            is SettingsRowItem.EnforceMfaItem -> enforceMfaSelected(!item.isSelected)
            is SettingsRowItem.BiometricsStateItem -> if (item.isSelected) {
                // Turning biometrics off clears stored credentials and updates the flow
                // immediately, without asking the manager again.
                biometricsManager.clearStoredCredentials()
                biometricsEnabledFlow.value = false
            } else {
                // Turning biometrics on only asks the fragment to prompt. The switch stays off
                // until `updateBiometricsState` runs again after the prompt.
                viewModelScope.launch { eventChannel.send(Event.EnableBiometrics) }
            }
        }
    }

    private fun generateSettingsBiometricsState(
        biometricsAvailable: Boolean,
        biometricsEnabled: Boolean
    ) = SettingsBiometricsState(biometricsAvailable, biometricsEnabled)

    /**
     * Resolves the number shown on the MFA card. A 12-character typed value `123456789012` becomes
     * `12345678901`. An enabled SMS authenticator's non-null name replaces it: a 13-character name
     * is cut to 11, and a 10-character name such as `1234567890` passes through `take(11)`
     * unchanged. A null name keeps the local number.
     */
    private fun generateMfaSettingsCardItem(
        phoneNumber: String,
        mfaState: MfaState
    ): SettingsCardItem.MfaSettingsCardItem {
        val smsAuthenticator = mfaState.findEnabledSmsAuthenticator()
        val maxCellLength = 11

        // Start by trimming whatever number is sitting in local state anyway.
        // A number from the authenticator takes priority though.
        var resolvedCellNumber = if (phoneNumber.length > maxCellLength) {
            phoneNumber.take(maxCellLength)
        } else {
            phoneNumber
        }

        if (smsAuthenticator != null) {
            val authenticatorNumber = smsAuthenticator.name
            resolvedCellNumber = if (authenticatorNumber != null && authenticatorNumber.length != maxCellLength) {
                authenticatorNumber.take(maxCellLength)
            } else {
                authenticatorNumber ?: resolvedCellNumber
            }
        }

        // Whenever an SMS authenticator exists, the card is valid without checking the number.
        // Otherwise the validator judges the trimmed local number.
        val isValidCellNumber = smsAuthenticator != null ||
            cellNumberValidator.validate(resolvedCellNumber).success

        return SettingsCardItem.MfaSettingsCardItem(
            valid = isValidCellNumber,
            enabled = smsAuthenticator != null,
            cellNumber = resolvedCellNumber
        )
    }

    /**
     * Runs once per ViewModel instance. The list itself is not rebuilt here; only the MFA store
     * and token cache are affected through the managers.
     */
    init {
        // Kick off the MFA authenticator refresh once a user is logged in.
        viewModelScope.launch {
            // Respect the feature gate and only poke when the session is alive.
            if (!authFeatureFlagManager.isAuthFeatureEnabled() || !session.authState.isLoggedIn()) {
                return@launch
            }

            val mfaToken = universalAuthManager.challengeMfa(Auth0Scope.READ_MFA.scopeString)
            // A null challenge result skips both caching the token and retrieving the
            // authenticator. The token is cached under the `READ_MFA` scope string before the
            // retrieve call.
            mfaToken?.let {
                mfaTokenProvider.cacheToken(Auth0Scope.READ_MFA.scopeString, it.accessToken)
                mfaManager.retrieveActiveAuthenticator()
            }
        }
    }

    /**
     * Only a `Success` result emits. A null phone number becomes `""`, and any other result leaves
     * the previous number in place.
     */
    fun updatePlayerProfile() {
        viewModelScope.launch {
            val profileResponse = profileManager.fetchProfile()
            if (profileResponse is Result.Success) {
                phoneNumberFlow.emit(profileResponse.content.phoneNumber ?: "")
            }
        }
    }

    fun updateEnforceMfaState() {
        viewModelScope.launch {
            // Reads the profile's current value once rather than observing it. A null profile,
            // null `secureInfo` or null flag all give `false`.
            val mfaState = profileManager.profileFlow.value?.secureInfo?.enforceAtSignIn ?: false
            enforceMfaFlow.emit(mfaState)
        }
    }

    fun updateBiometricsState() {
        viewModelScope.launch {
            // `isAvailable()` is called again for the enabled flag. That flag is `true` only when
            // biometrics are available and a decrypt cipher is returned.
            biometricsAvailableFlow.emit(biometricsManager.isAvailable())
            biometricsEnabledFlow.emit(biometricsManager.isAvailable() && biometricsManager.getDecryptCipher() != null)
        }
    }

    /**
     * Each emitted value rebuilds the MFA card, including its trimmed number and validity.
     */
    fun mfaCellNumberChanged(cellNumber: String) {
        viewModelScope.launch {
            phoneNumberFlow.emit(cellNumber)
        }
    }

    /**
     * The deeplink carries the raw value of `phoneNumberFlow`, not the trimmed number shown on the
     * card.
     */
    fun navigateToEnableMfa() {
        viewModelScope.launch {
            commandManager.send(
                NavigateCommand.DeeplinkInternal(
                    uriString = "sportsbook://enableMfa?phoneNumber=${phoneNumberFlow.value}"
                )
            )
        }
    }

    /**
     * The local flag is emitted before the profile worker call, so the row updates at once. The
     * worker's outcome is not checked here, and the flag keeps the new value either way.
     */
    fun enforceMfaSelected(enabled: Boolean) {
        viewModelScope.launch {
            enforceMfaFlow.emit(enabled)
            profileManager.playerProfileWorker.updateRequestOnEverySignIn(enabled)
        }
    }
}
