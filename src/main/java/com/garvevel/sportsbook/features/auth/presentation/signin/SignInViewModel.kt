/*
 * Drives the sign-in screen: it turns field edits and biometric events into sign-in attempts and
 * exposes the combined screen state as flows. Manual and biometric sign-ins both go through
 * signIn, which maps each error result to a SignInError and analytics event, or sends the user to
 * an MFA challenge whose outcome later arrives at handleVerifyMfaResult. After a successful
 * sign-in, trackSuccessfulLogin either runs the verification-constraint check straight away or
 * first sets biometricsState to Request so the credentials can be encrypted. Both the encryption
 * callbacks and the constraint check converge on handleKycConstraint, which ends the loading state
 * and routes to a constraint screen or a cached deep link.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.deeplinks.DeepLinkHandler
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsLoginMethodType
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AskNotificationPermission
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.data.remote.ProfileApiError
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.biometrics.BiometricsCredentials
import com.garvevel.sportsbook.features.auth.biometrics.BiometricsManager
import com.garvevel.sportsbook.features.auth.domain.AuthManager
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.features.auth.presentation.signin.model.BiometricsState
import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInError
import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.nio.charset.Charset
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val uiManager: SignInUiManager,
    private val authManager: AuthManager,
    private val mfaManager: MfaManager,
    private val biometricsManager: BiometricsManager,
    private val globalCommandManager: GlobalCommandManager,
    private val analyticsManager: AnalyticsManagerImpl,
    private val dateUtil: DateUtil,
    private val logger: Logger,
    private val constraintsChecker: ConstraintsChecker,
    private val deepLinkHandler: DeepLinkHandler
) : BaseViewModel() {

    /**
     * Reflects the user's choice to keep credentials for biometric sign-in; init sets it true only
     * when a decrypt cipher already exists, and onBiometricsFailure forces it false.
     */
    private val biometricsEnabled = MutableStateFlow(false)
    /**
     * Device support for biometrics; it stays false until updateBiometricsAvailability runs.
     */
    private val biometricsAvailable = MutableStateFlow(false)
    /**
     * Rebuilt whenever either flag changes; note the argument order is available first, then
     * enabled.
     */
    val biometricsUiState: Flow<SignInState.BiometricsState> = combine(
        biometricsEnabled,
        biometricsAvailable
    ) { enabled, available -> SignInState.BiometricsState(available, enabled) }

    private val loading = MutableStateFlow(false)
    private val username = MutableStateFlow(SignInState.FieldState())
    private val password = MutableStateFlow(SignInState.FieldState())
    private val error = MutableStateFlow<SignInError?>(null)
    /**
     * Remembers how the pending sign-in started so that the MFA outcome, which arrives later
     * through handleVerifyMfaResult, can report the same method; it is set only in
     * handleMfaRequired.
     */
    private var loginMethod = AnalyticsLoginMethodType.Manual

    /**
     * Public and mutable so callbacks outside this class can observe it; None means no prompt,
     * Submit offers biometric sign-in, and Request asks to encrypt freshly used credentials.
     */
    val biometricsState: MutableStateFlow<BiometricsState> =
        MutableStateFlow(BiometricsState.None)

    /**
     * A shared flow with no replay, so an emission made while nothing collects is dropped rather
     * than queued.
     */
    val notificationPermissionEvents = MutableSharedFlow<Unit>()

    /**
     * A getter, so every read builds a new combined flow; the five sources are passed to
     * uiManager's state function, which forms a SignInState each time any of them emits.
     */
    val state: Flow<SignInState>
        get() = combine(
            loading,
            username,
            password,
            error,
            biometricsUiState,
            uiManager::state
        )

    init {
        viewModelScope.launch {
            // Biometric sign-in is offered only when the device supports it and the manager can
            // supply a decrypt cipher.
            val enabled =
                biometricsManager.isAvailable() && biometricsManager.getDecryptCipher() != null
            biometricsEnabled.emit(enabled)
            biometricsState.emit(
                if (enabled) {
                    BiometricsState.Submit
                } else {
                    BiometricsState.None
                }
            )
        }
    }

    /**
     * A value of only spaces counts as invalid; for example, "  " gives valid = false and "a"
     * gives valid = true.
     */
    fun usernameChanged(username: String) {
        viewModelScope.launch {
            this@SignInViewModel.username.emit(
                SignInState.FieldState(value = username, valid = username.isNotBlank())
            )
        }
    }

    fun passwordChanged(password: String) {
        viewModelScope.launch {
            this@SignInViewModel.password.emit(
                SignInState.FieldState(value = password, valid = password.isNotBlank())
            )
        }
    }

    /**
     * Reads the latest field values at call time, so the sign-in uses whatever was last emitted by
     * usernameChanged and passwordChanged.
     */
    fun manualSignIn() {
        viewModelScope.launch {
            signIn(
                username = username.value.value,
                password = password.value.value,
                type = AnalyticsLoginMethodType.Manual
            )
        }
    }

    fun openContactSupport() {
        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.CustomerSupport)
        }
    }

    fun onEnableBiometricsValueChange(enabled: Boolean) {
        // Only consulted after a successful sign-in, where it decides whether credentials are
        // requested for encryption.
        biometricsEnabled.value = enabled
    }

    /**
     * Stores the signed-in credentials under the cipher the prompt unlocked, then continues to
     * the constraint check.
     */
    fun onBiometricsEncryptionSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // The current time stored here is what biometricsSignIn later compares against its 30-day
        // limit.
        biometricsManager.storeCredentials(
            result,
            BiometricsCredentials(username.value.value, password.value.value, System.currentTimeMillis())
        )
        biometricsState.value = BiometricsState.None
        checkProfileConstraints()
    }

    fun updateBiometricsAvailability() {
        viewModelScope.launch {
            biometricsAvailable.emit(biometricsManager.isAvailable())
        }
    }

    private suspend fun signIn(
        username: String,
        password: String,
        type: AnalyticsLoginMethodType
    ) {
        // Loading is cleared in each error branch except MfaRequired, which leaves it set through
        // navigation; on success it is cleared later by handleKycConstraint.
        loading.emit(true)
        val result = authManager.signIn(username, password)
        when (result) {
            is Result.Error -> when (val error = result.error) {
                is AuthApiError.InvalidCredentials -> {
                    handleInvalidCredentialsError(type)
                }

                is AuthApiError.TooManyLoginAttempts -> {
                    handleAttemptsError(type)
                }

                is AuthApiError.MfaRequired -> {
                    handleMfaRequired(type)
                }

                is ProfileApiError.Constraint -> handleCriticalConstraint(
                    error.constraint,
                    type,
                    false
                )

                else -> {
                    trackError("General Error", type, false)
                    loading.emit(false)
                    this.error.emit(SignInError.General)
                }
            }

            is Result.Success -> {
                // The active authenticator is fetched on success as well as in the MFA path,
                // before analytics and the constraint check run.
                mfaManager.retrieveActiveAuthenticator()
                trackSuccessfulLogin(type, false)
            }
        }
    }

    private suspend fun handleMfaRequired(type: AnalyticsLoginMethodType) {
        // Hides any biometric prompt state before leaving the screen for the MFA challenge.
        biometricsState.emit(BiometricsState.None)
        mfaManager.retrieveActiveAuthenticator()
        loginMethod = type
        globalCommandManager.send(NavigateCommand.MfaChallenge(Auth0Scope.AUTH))
    }

    private suspend fun handleAttemptsError(type: AnalyticsLoginMethodType) {
        trackError("Too Many Login Attempts", type, false)
        loading.emit(false)
        error.emit(SignInError.TooManyLoginAttempts)
    }

    private suspend fun handleCriticalConstraint(
        constraint: ProfileConstraint,
        type: AnalyticsLoginMethodType,
        isMfa: Boolean
    ) {
        // Four account states share one error that carries the constraint itself; any constraint
        // not listed here falls back to the general error.
        val signInError = when (constraint) {
            ProfileConstraint.BLOCKED,
            ProfileConstraint.RG_BLOCKED,
            ProfileConstraint.CLOSED,
            ProfileConstraint.DUPLICATED -> {
                trackError("User blocked or account closed", type, isMfa)
                SignInError.Constraint(constraint)
            }

            ProfileConstraint.EXCLUDED -> {
                trackError("Excluded", type, isMfa)
                SignInError.Exclusion()
            }

            ProfileConstraint.TIME_LIMIT -> {
                trackError("Time Limit Reached", type, isMfa)
                SignInError.TimeLimitReached()
            }

            else -> {
                trackError("General error", type, isMfa)
                SignInError.General
            }
        }

        // The error is emitted before loading is cleared, so the screen never shows an idle state
        // without the message.
        error.emit(signInError)

        loading.emit(false)
    }

    private suspend fun handleInvalidCredentialsError(type: AnalyticsLoginMethodType) {
        trackError("Invalid Credentials", type, false)
        loading.emit(false)
        error.emit(SignInError.InvalidCredentials)

        // Remove stored credentials if they exist
        biometricsManager.clearStoredCredentials()
    }

    private fun trackError(errorText: String, type: AnalyticsLoginMethodType, isMfa: Boolean) {
        // The MFA event omits the login method parameter, while the plain sign-in event includes
        // it.
        if (isMfa) {
            analyticsManager.track(
                AnalyticsEvent.MFAOnLoginSubmitted,
                mapOf(
                    AnalyticsParam.ErrorText to errorText,
                    AnalyticsParam.Success to false
                )
            )
        } else {
            analyticsManager.track(
                AnalyticsEvent.SignInSubmitted,
                mapOf(
                    AnalyticsParam.ErrorText to errorText,
                    AnalyticsParam.Success to false,
                    AnalyticsParam.LoginMethod to type.typeName
                )
            )
        }
    }

    private suspend fun handleKycConstraint() {
        val constraint = constraintsChecker.findVerificationConstraint()
        // Emitted before navigation and before loading ends, so a collector sees it while still on
        // this screen.
        notificationPermissionEvents.emit(Unit)
        if (constraint != null) {
            globalCommandManager.send(NavigateCommand.ConstraintError(constraint))
        } else {
            // A link kept while signed out opens now; after a constraint, its screen replays it.
            deepLinkHandler.handleCachedDeepLink()
        }
        // Loading ends only after navigation or the deep-link replay has been requested, then the
        // notification permission command follows.
        loading.emit(false)
        globalCommandManager.send(AskNotificationPermission)
    }

    fun handleVerifyMfaResult(
        result: VerifyMfaResult
    ) {
        viewModelScope.launch {
            when (result) {
                is VerifyMfaResult.Success -> {
                    // A verified MFA code still needs a profile check; a constraint found there is
                    // reported as an MFA failure.
                    val mfaResponse = authManager.verifyProfileAfterSignIn()
                    when (mfaResponse) {
                        is Result.Error -> when (val error = mfaResponse.error) {
                            is ProfileApiError.Constraint -> {
                                handleCriticalConstraint(error.constraint, loginMethod, true)
                            }

                            else -> {
                                trackError("General Error", loginMethod, true)
                                loading.emit(false)
                                this@SignInViewModel.error.emit(SignInError.General)
                            }
                        }

                        is Result.Success -> {
                            trackSuccessfulLogin(loginMethod, true)
                        }
                    }
                }

                is VerifyMfaResult.TokenExpired -> {
                    // Expired tokens and constraint errors are tracked as Manual, not with the
                    // stored loginMethod.
                    trackError("MFA token expired", AnalyticsLoginMethodType.Manual, true)
                    loading.emit(false)
                    error.emit(SignInError.VerificationCodeExpired)
                }

                is VerifyMfaResult.Skipped -> {
                    // A skipped challenge just releases the loading state without an error or
                    // analytics event.
                    loading.emit(false)
                }

                is VerifyMfaResult.ConstraintError -> {
                    handleCriticalConstraint(result.constraint, AnalyticsLoginMethodType.Manual, true)
                }
            }
        }
    }

    private fun trackSuccessfulLogin(type: AnalyticsLoginMethodType, isMfa: Boolean) {
        if (isMfa) {
            analyticsManager.track(
                AnalyticsEvent.MFAOnLoginSubmitted,
                mapOf(
                    AnalyticsParam.Success to true,
                    AnalyticsParam.LoginMethod to type.typeName
                )
            )
        } else {
            analyticsManager.track(
                AnalyticsEvent.SignInSubmitted,
                mapOf(
                    AnalyticsParam.Success to true,
                    AnalyticsParam.LoginMethod to type.typeName
                )
            )
        }
        // LoggedIn is tracked for every successful sign-in, in addition to the submitted event
        // above.
        analyticsManager.track(AnalyticsEvent.LoggedIn)

        // The check runs directly when credentials are already stored or biometrics are switched
        // off; for example, enabled is true with no cipher yet, so the state becomes Request. The
        // flow then resumes through onBiometricsEncryptionSucceeded or onBiometricsError, both of
        // which call checkProfileConstraints.
        if ((biometricsManager.isAvailable() && biometricsManager.getDecryptCipher() != null) ||
            !biometricsEnabled.value
        ) {
            checkProfileConstraints()
        } else {
            biometricsState.value = BiometricsState.Request
        }
    }

    fun biometricsSignIn(result: BiometricPrompt.AuthenticationResult) {
        viewModelScope.launch {
            val credentials = try {
                // Decrypts the stored payload with the cipher unlocked by the prompt, reads the
                // bytes as UTF-8 JSON and parses them into BiometricsCredentials.
                biometricsManager.getCiphertextWrapper()
                    ?.let { encryptedPayload ->
                        result.cryptoObject?.cipher?.let { cipher ->
                            val adapter = biometricsManager.moshi.adapter(
                                BiometricsCredentials::class.java
                            )
                            cipher.doFinal(
                                encryptedPayload.ciphertext
                            ).let { bytes ->
                                String(bytes, Charset.forName("UTF-8"))
                                    .let { adapter.fromJson(it) }
                            }
                        }
                    }
            } catch (e: Exception) {
                // Any decryption or parsing exception yields null, as does a missing payload or
                // cipher; in that case nothing further happens and no error is shown.
                null
            }
            credentials?.let {
                // Compares calendar dates in the system time zone, not elapsed hours.
                val encryptionTime = Instant.ofEpochMilli(credentials.encryptTimestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()

                // Stored credentials are only used while they are younger than 30 days
                if (ChronoUnit.DAYS.between(encryptionTime, LocalDate.now()) < 30) {
                    // For example, credentials stored on Jan 1 are used through Jan 30 (29 days)
                    // and refused on Jan 31 (30 days).
                    signIn(
                        it.username,
                        it.password,
                        AnalyticsLoginMethodType.Biometrics
                    )
                } else {
                    // Expired credentials are removed, so the user must type the password again to
                    // store a fresh copy.
                    error.emit(SignInError.UserNamePasswordLoginRequired)
                    biometricsManager.clearStoredCredentials()
                }
            }
        }
    }

    fun onBiometricsError(errorMessage: String) {
        // A prompt error is treated as declining enrollment: the sign-in still completes through
        // the constraint check, just without stored credentials.
        biometricsState.value = BiometricsState.None
        checkProfileConstraints()
        logger.logWarning("Biometrics", errorMessage)
    }

    fun onBiometricsFailure(errorMessage: String) {
        // Recorded as a failed non-MFA sign-in using the biometric method, then both the toggle
        // and any stored credentials are reset.
        trackError(errorMessage, AnalyticsLoginMethodType.Biometrics, false)
        biometricsEnabled.value = false
        biometricsManager.clearStoredCredentials()
        biometricsState.value = BiometricsState.None
        logger.logWarning("Biometrics", errorMessage)
    }

    /**
     * Public entry point so the biometric callbacks and the screen can finish the post-sign-in
     * flow without awaiting it.
     */
    fun checkProfileConstraints() {
        viewModelScope.launch {
            handleKycConstraint()
        }
    }
}
