/*
 * Hosts the sign-in screen as a Compose view inside a fragment and connects it to SignInViewModel
 * and the platform biometric prompt. Input from SignInScreen goes straight to view-model methods,
 * and the view model's state flow drives the screen. Its biometricsState flow chooses between an
 * enrolment prompt backed by an encrypt cipher and a login prompt backed by a decrypt cipher, and
 * both prompts report back to the view model. Biometric availability is rechecked on every
 * onStart, and each notificationPermissionEvents emission leaves the auth graph.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.biometrics.BiometricsManager
import com.garvevel.sportsbook.features.auth.presentation.signin.model.BiometricsState
import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInState
import com.garvevel.sportsbook.features.auth.presentation.signin.ui.SignInScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.observeNavResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SignInFragment : Hilt_SignInFragment() {

    /**
     * Scoped to this fragment, so state survives configuration changes while the view and its
     * collectors are rebuilt.
     */
    private val viewModel: SignInViewModel by viewModels()

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var biometricsManager: BiometricsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Login

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The Unit key starts this effect once each time the view enters composition, so
        // PageOpened is tracked per view creation rather than on every recomposition.
        LaunchedEffect(Unit) {
            analyticsManager.track(AnalyticsEvent.PageOpened)
        }

        // remember keeps one flow instance across recompositions; the blank state with both
        // biometric flags false is shown until the flow first emits, and collection pauses while
        // the lifecycle is below STARTED.
        val signInState by remember { viewModel.state }.collectAsStateWithLifecycle(
                SignInState(
                    SignInState.FieldState(),
                    SignInState.FieldState(),
                    false,
                    null,
                    false,
                    SignInState.BiometricsState(false, false)
                )
            )

        // Navigation callbacks stay in the fragment because they need findNavController; all other
        // callbacks are view-model method references.
        SignInScreen(
            modifier = Modifier.fillMaxSize(),
            state = signInState,
            toolbarManager = toolbarManager,
            onCreateAccount = {
                findNavController().navigate(R.id.signUpFragment)
            },
            onForgotPassword = {
                findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment())
            },
            onContinue = viewModel::manualSignIn,
            onUsernameChanged = viewModel::usernameChanged,
            onPasswordChanged = viewModel::passwordChanged,
            onEnableBiometricsChanged = viewModel::onEnableBiometricsValueChange,
            onContactSupport = viewModel::openContactSupport
        )
    }

    override val isBottomBarVisible: Boolean
        get() = false

    override val isToolbarVisible: Boolean
        get() = false

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment returns to the foreground, so a change to
        // enrolled biometrics made while away is picked up.
        viewModel.updateBiometricsAvailability()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the collector is cancelled with the view and restarted if
        // the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.biometricsState.collect { biometricsState ->
                if (biometricsState is BiometricsState.Request) {
                    // Request means enrolment: a null encrypt cipher skips the prompt and reports
                    // an error instead.
                    biometricsManager.getEncryptCipher()?.let { cipher ->
                        val biometricPrompt = BiometricPrompt(
                            this@SignInFragment, // instance of the fragment
                            object : BiometricPrompt.AuthenticationCallback() {
                                // Also called when the user taps the negative button; single
                                // unrecognised attempts go to onAuthenticationFailed, which is not
                                // overridden, so the prompt keeps listening.
                                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                    viewModel.onBiometricsError(errString.toString())
                                }

                                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                    // The result's cryptoObject holds the cipher, now unlocked by
                                    // authentication, for the view model to encrypt with.
                                    viewModel.onBiometricsEncryptionSucceeded(result)
                                }
                            }
                        )
                        // A negative button text is required here because device credentials are
                        // not among the allowed authenticators, and a CryptoObject needs strong
                        // biometrics.
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(requireContext().getString(R.string.add_biometric_title))
                            .setSubtitle(requireContext().getString(R.string.add_biometric_subtitle))
                            .setNegativeButtonText(requireContext().getString(R.string.cancel))
                            .setAllowedAuthenticators(BIOMETRIC_STRONG)
                            .build()
                        // Wrapping the cipher binds it to this authentication, so it can only be
                        // used after a successful scan.
                        val authenticationCryptoObject = BiometricPrompt.CryptoObject(cipher)
                        biometricPrompt.authenticate(promptInfo, authenticationCryptoObject)
                    } ?: viewModel.onBiometricsError("Could not find an encryption cipher")
                } else if (biometricsState is BiometricsState.Submit) {
                    // Submit means sign-in, which reports problems through onBiometricsFailure
                    // rather than the enrolment path's onBiometricsError.
                    biometricsManager.getDecryptCipher()?.let { cipher ->
                        val biometricPrompt = BiometricPrompt(
                            this@SignInFragment, // instance of the fragment
                            object : BiometricPrompt.AuthenticationCallback() {
                                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                    viewModel.onBiometricsFailure(errString.toString())
                                }

                                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                    // Passes the unlocked decrypt cipher so the view model can
                                    // recover what enrolment stored.
                                    viewModel.biometricsSignIn(result)
                                }
                            }
                        )
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(requireContext().getString(R.string.login))
                            .setSubtitle(requireContext().getString(R.string.login_with_biometrics))
                            .setNegativeButtonText(requireContext().getString(R.string.dialog_close))
                            .setAllowedAuthenticators(BIOMETRIC_STRONG)
                            .build()
                        val authenticationCryptoObject = BiometricPrompt.CryptoObject(cipher)
                        biometricPrompt.authenticate(promptInfo, authenticationCryptoObject)
                    } ?: viewModel.onBiometricsFailure("Could not find a decryption cipher")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The event's value is ignored; only its arrival triggers leaving the auth flow.
            viewModel.notificationPermissionEvents.collect {
                // Leave the auth flow once sign-in has completed
                val controller = findNavController()
                // Pops the whole auth graph, including its start, without saving its state. Only
                // when that pop succeeds is one more entry popped, to leave the screen that opened
                // sign-in, if a screen stays beneath it.
                if (controller.popBackStack(R.id.nav_graph_auth, true, false) && controller.previousBackStackEntry != null) {
                    controller.popBackStack()
                }
            }
        }

        // Results sent back to this destination under the given key are forwarded to
        // handleVerifyMfaResult.
        observeNavResult(
            returnDestinationId = R.id.signInFragment,
            key = "VERIFY_MFA_RESULT_KEY",
            onResult = viewModel::handleVerifyMfaResult
        )
    }
}
