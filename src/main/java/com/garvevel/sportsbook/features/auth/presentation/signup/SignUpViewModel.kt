/*
 * Drives the sign-up form. Each field keeps its own MutableStateFlow, which the UI fills through
 * the change methods and then marks valid or invalid through the validate methods. The four field
 * flows, the loading flag and the alert are combined into one StateFlow, whose allowSubmit comes
 * from SignUpUiManager. Referral data collected in init can prefill the promo code. submit sends
 * the current raw field values to AuthManager. On success it signals submitSuccess and sends KYC
 * and notification-permission commands; on failure it records analytics and raises an alert chosen
 * by the error type.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AskNotificationPermission
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.getOrElse
import com.garvevel.sportsbook.data.common.referraldata.ReferralDataProvider
import com.garvevel.sportsbook.data.profile.data.remote.ProfileApiError
import com.garvevel.sportsbook.data.profile.data.repository.PromoCodeRepository
import com.garvevel.sportsbook.data.profile.domain.KycCommand
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.domain.AuthManager
import com.garvevel.sportsbook.features.auth.domain.validators.EmailValidator
import com.garvevel.sportsbook.features.auth.domain.validators.PasswordValidator
import com.garvevel.sportsbook.features.auth.domain.validators.UsernameValidator
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationErrorStringProvider
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult
import com.garvevel.sportsbook.features.auth.presentation.signup.model.SignUpState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every public method except trackAbandonedRegistration does its work in a coroutine on
 * viewModelScope, so updates land asynchronously and stop when the ViewModel is cleared.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val usernameValidator: UsernameValidator,
    private val passwordValidator: PasswordValidator,
    private val emailValidator: EmailValidator,

    uiManager: SignUpUiManager,
    private val authManager: AuthManager,
    private val globalCommandManager: GlobalCommandManager,
    private val referralDataProvider: ReferralDataProvider,
    private val errorStringProvider: ValidationErrorStringProvider,
    private val promoCodeRepository: PromoCodeRepository,
    private val analyticsManager: AnalyticsManagerImpl,
) : BaseViewModel() {

    /**
     * True only while submit waits for AuthManager.signUp; both the success path and the error
     * path set it back to false.
     */
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds the alert to show, or null when there is none; only the error branches of submit set
     * it.
     */
    private val alert: MutableStateFlow<SignUpState.Alert?> = MutableStateFlow(null)

    /**
     * Each field flow holds the typed text plus its validation result. A change replaces the whole
     * FieldState, while a validation copies in only errorMessage and valid.
     */
    private val usernameState: MutableStateFlow<SignUpState.FieldState> =
        MutableStateFlow(SignUpState.FieldState())

    private val passwordState: MutableStateFlow<SignUpState.FieldState> =
        MutableStateFlow(SignUpState.FieldState())

    private val emailState: MutableStateFlow<SignUpState.FieldState> =
        MutableStateFlow(SignUpState.FieldState())

    /**
     * Starts with valid = true so an empty promo code does not hold back allowSubmit on its own;
     * any promoCodeChange replaces it with a FieldState that uses the default validity.
     */
    private val promoCodeState: MutableStateFlow<SignUpState.FieldState> =
        MutableStateFlow(SignUpState.FieldState(valid = true))

    /**
     * Has no replay and no buffer, so emit suspends until the current collectors take the value,
     * and a value emitted while nothing collects is dropped.
     */
    val submitSuccess = MutableSharedFlow<Unit>()

    /**
     * The inner combine rebuilds the form through generateState whenever a field changes, and the
     * outer combine overlays loading and alert. Eagerly starts collecting at once in
     * viewModelScope, so state.value stays current even with no UI observer; SignUpState() is only
     * the value before the first combination.
     */
    val state: StateFlow<SignUpState> =
        combine(
            loading,
            alert,
            combine(
                usernameState,
                passwordState,
                emailState,
                promoCodeState,
                uiManager::generateState,
            ),
        ) { isLoading, alert, state ->
            state.copy(loading = isLoading, alert = alert)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SignUpState(),
        )

    init {
        // Runs for the ViewModel's whole lifetime, so each new referral emission that differs from
        // the current code replaces whatever the user typed.
        viewModelScope.launch {
            referralDataProvider.observeReferralData().collect {
                // A referral promo code wins over a referral username. For example, promoCode null
                // and username "abc" gives "abc", while null data or an empty result leaves the
                // field alone.
                val origin = it?.promoCode ?: it?.username
                if (!origin.isNullOrEmpty()) {
                    // Goes through promoCodeChange, so an unchanged code keeps its existing
                    // validation result, and the prefilled code is not validated here.
                    promoCodeChange(origin)
                }
            }
        }
    }

    /**
     * Maps the repository answer to a ValidationResult: true gives Success, while false, or an
     * error result turned into false by getOrElse, gives Failed with the default error string.
     */
    private suspend fun validatePromo(promoCode: String): ValidationResult =
        promoCodeRepository.validatePromoCode(promoCode)
            .getOrElse { false }
            .let {
                if (it) {
                    ValidationResult.Success
                } else {
                    ValidationResult.Failed(errorStringProvider.getDefaultError())
                }
            }

    fun promoCodeChange(promoCode: String) {
        viewModelScope.launch {
            val currentPromo = promoCodeState.value.value

            // Skipping an identical value keeps any validation result already attached to that
            // code, for example when a referral emits the same code again.
            if (promoCode != currentPromo) {
                promoCodeState.emit(SignUpState.FieldState(value = promoCode))
            }
        }
    }

    /**
     * Reads the field flows synchronously, so it reports the values as they stand at call time.
     * The filled flags use isNotBlank, so text made only of whitespace counts as empty.
     */
    fun trackAbandonedRegistration() {
        analyticsManager.track(
            AnalyticsEvent.RegistrationAbandonedStep1,
            mapOf(
                AnalyticsParam.EmailFilled to emailState.value.value.isNotBlank(),
                AnalyticsParam.PasswordFilled to passwordState.value.value.isNotBlank(),
                AnalyticsParam.PromoCodeFilled to promoCodeState.value.value.isNotBlank(),
                AnalyticsParam.UsernameFilled to usernameState.value.value.isNotBlank(),
                AnalyticsParam.PromoCode to promoCodeState.value.value,
            ),
        )
    }

    @Suppress("MagicNumber")
    fun applyBestAvailablePromoCode() {
        viewModelScope.launch {
            // Hands a fixed code to promoCodeChange, which applies it only if it differs from the
            // current value and does not validate it.
            promoCodeChange(
                promoCode = "BESTPROMO",
            )
        }
    }

    /**
     * Replacing the FieldState resets the error and validity to the FieldState defaults, so the
     * field has to pass emailValidate again before allowSubmit can count it.
     */
    fun emailChange(email: String) {
        viewModelScope.launch {
            emailState.emit(SignUpState.FieldState(value = email))
        }
    }

    /**
     * Same reset as emailChange: validity goes back to the FieldState default until
     * passwordValidate runs.
     */
    fun passwordChange(password: String) {
        viewModelScope.launch {
            passwordState.emit(SignUpState.FieldState(value = password))
        }
    }

    /**
     * Same reset as emailChange, undone only by usernameValidate.
     */
    fun usernameChange(username: String) {
        viewModelScope.launch {
            usernameState.emit(SignUpState.FieldState(value = username))
        }
    }

    /**
     * Runs the validator, then copies only its errorMessage and success into the current state.
     * Unlike promoCodeValidate, it does not compare the validated text with the value the field
     * holds at that moment.
     */
    fun emailValidate(email: String) {
        viewModelScope.launch {
            val validate = emailValidator.validate(email)
            emailState.update {
                it.copy(
                    errorMessage = validate.errorMessage,
                    valid = validate.success,
                )
            }
        }
    }

    /**
     * Same pattern as emailValidate, using PasswordValidator.
     */
    fun passwordValidate(password: String) {
        viewModelScope.launch {
            val validate = passwordValidator.validate(password)
            passwordState.update {
                it.copy(
                    errorMessage = validate.errorMessage,
                    valid = validate.success,
                )
            }
        }
    }

    /**
     * Same pattern as emailValidate, using UsernameValidator.
     */
    fun usernameValidate(username: String) {
        viewModelScope.launch {
            val validate = usernameValidator.validate(username)
            usernameState.update {
                it.copy(
                    errorMessage = validate.errorMessage,
                    valid = validate.success,
                )
            }
        }
    }

    /**
     * Validation here is a repository call, so the answer can arrive after the user has typed
     * more.
     */
    fun promoCodeValidate(promoCode: String) {
        viewModelScope.launch {
            val validate = validatePromo(promoCode)
            promoCodeState.update {
                // Drops a stale answer. If the user typed "AB" and then "ABC", the result for "AB"
                // arrives while the value is "ABC" and leaves the state unchanged.
                if (it.value != promoCode) return@update it
                it.copy(
                    errorMessage = validate.errorMessage,
                    valid = validate.success,
                )
            }
        }
    }

    /**
     * Navigation goes through the shared GlobalCommandManager, not through a fragment reference.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.Up)
        }
    }

    fun openPrivacyPolicy() {
        viewModelScope.launch {
            // The support page is looked up by this literal title.
            globalCommandManager.send(
                NavigateCommand.Support.ByTitle(
                    title = "Privacy Policy",
                ),
            )
        }
    }

    fun openTermsOfUse() {
        viewModelScope.launch {
            globalCommandManager.send(
                NavigateCommand.Support.ByTitle(
                    title = "Terms of Use",
                ),
            )
        }
    }

    /**
     * Sends the raw field values as they stand; allowSubmit is not checked again here.
     */
    fun submit() {
        viewModelScope.launch {
            // Set before the network call so that state reports loading while signUp is pending.
            loading.emit(true)

            when (
                val result = authManager.signUp(
                    username = usernameState.value.value,
                    password = passwordState.value.value,
                    email = emailState.value.value,
                    promoCode = promoCodeState.value.value,
                )
            ) {
                is Result.Success -> {
                    analyticsManager.track(
                        AnalyticsEvent.RegistrationSubmittedStep1,
                        mapOf(
                            AnalyticsParam.Success to true,
                            AnalyticsParam.PromoCode to promoCodeState.value.value,
                        ),
                    )
                    // Clears loading and then signals success. Because emit waits for the current
                    // collectors of submitSuccess, the KYC command below is sent only after they
                    // have received it.
                    loading.emit(false)
                    submitSuccess.emit(Unit)

                    // The KYC step is requested before the notification permission prompt, and
                    // both go through the shared command channel in this order.
                    globalCommandManager.send(
                        command = KycCommand.OpenRequiredKycStep(
                            requiredStep = RequiredStep.Kyc,
                        ),
                    )

                    globalCommandManager.send(AskNotificationPermission)
                }
                is Result.Error -> {
                    val error = result.error
                    // Loading is cleared before the error is classified, so every error branch
                    // below leaves the form idle.
                    loading.emit(false)
                    // Each branch records RegistrationSubmittedStep1 with Success false and a
                    // fixed error text, then sets the alert. UserAlreadyExists and NicknameInUse
                    // use INFO, and the remaining branches use ERROR.
                    when (error) {
                        is AuthApiError.UserAlreadyExists -> {
                            analyticsManager.track(
                                AnalyticsEvent.RegistrationSubmittedStep1,
                                mapOf(
                                    AnalyticsParam.Success to false,
                                    AnalyticsParam.PromoCode to promoCodeState.value.value,
                                    AnalyticsParam.ErrorText to "User already exists",
                                ),
                            )
                            // update ignores the previous alert, so the newest error always
                            // replaces an older one.
                            alert.update {
                                SignUpState.Alert(
                                    type = UnderdogAlertType.INFO,
                                    resId = R.string.common_error_user_already_exists,
                                )
                            }
                        }

                        is AuthApiError.NicknameInUse -> {
                            analyticsManager.track(
                                AnalyticsEvent.RegistrationSubmittedStep1,
                                mapOf(
                                    AnalyticsParam.Success to false,
                                    AnalyticsParam.PromoCode to promoCodeState.value.value,
                                    AnalyticsParam.ErrorText to "Nickname in use",
                                ),
                            )
                            alert.update {
                                SignUpState.Alert(
                                    type = UnderdogAlertType.INFO,
                                    resId = R.string.common_error_nickname_in_use,
                                )
                            }
                        }

                        is AuthApiError.CommonPassword -> {
                            analyticsManager.track(
                                AnalyticsEvent.RegistrationSubmittedStep1,
                                mapOf(
                                    AnalyticsParam.Success to false,
                                    AnalyticsParam.PromoCode to promoCodeState.value.value,
                                    AnalyticsParam.ErrorText to "Password too generic",
                                ),
                            )
                            alert.update {
                                SignUpState.Alert(
                                    type = UnderdogAlertType.ERROR,
                                    resId = R.string.common_password_common,
                                )
                            }
                        }

                        is AuthApiError.PasswordContainsUserData -> {
                            analyticsManager.track(
                                AnalyticsEvent.RegistrationSubmittedStep1,
                                mapOf(
                                    AnalyticsParam.Success to false,
                                    AnalyticsParam.PromoCode to promoCodeState.value.value,
                                    AnalyticsParam.ErrorText to "Password contains personal data",
                                ),
                            )
                            alert.update {
                                SignUpState.Alert(
                                    type = UnderdogAlertType.ERROR,
                                    resId = R.string.common_password_contains_user_data,
                                )
                            }
                        }

                        is ProfileApiError.Constraint -> {
                            // Constraint gets the same error text and alert as the else branch, so
                            // it shows the same generic whoops message as any error not listed
                            // above.
                            analyticsManager.track(
                                AnalyticsEvent.RegistrationSubmittedStep1,
                                mapOf(
                                    AnalyticsParam.Success to false,
                                    AnalyticsParam.PromoCode to promoCodeState.value.value,
                                    AnalyticsParam.ErrorText to "Something went wrong",
                                ),
                            )
                            alert.update {
                                SignUpState.Alert(
                                    type = UnderdogAlertType.ERROR,
                                    resId = R.string.common_error_api_common_whoops,
                                )
                            }
                        }

                        else -> {
                            analyticsManager.track(
                                AnalyticsEvent.RegistrationSubmittedStep1,
                                mapOf(
                                    AnalyticsParam.Success to false,
                                    AnalyticsParam.PromoCode to promoCodeState.value.value,
                                    AnalyticsParam.ErrorText to "Something went wrong",
                                ),
                            )
                            alert.update {
                                SignUpState.Alert(
                                    type = UnderdogAlertType.ERROR,
                                    resId = R.string.common_error_api_common_whoops,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
