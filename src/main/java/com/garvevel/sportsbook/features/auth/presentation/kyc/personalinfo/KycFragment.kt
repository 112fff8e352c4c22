/*
 * Hosts the KYC personal-info Compose screen in a fragment that reports no toolbar and no bottom
 * bar, and routes the screen's step navigation through KycRouter using this fragment's
 * NavController. A back-press callback is registered in onViewCreated. When it fires, it reads the
 * current form snapshot from the view model's UI manager, tracks which fields and consents are
 * filled as an abandonment analytics event, and then hands the back press to the view model. The
 * callback is detached again in onDestroyView.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.features.auth.presentation.kyc.KycRouter
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class KycFragment : Hilt_KycFragment() {
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    @Inject
    lateinit var kycRouter: KycRouter

    private val viewModel by viewModels<KycViewModel>()

    override val isToolbarVisible: Boolean
        get() = false
    override val isBottomBarVisible: Boolean
        get() = false

    /**
     * One callback object lives as long as the fragment and is re-registered for each new view.
     * Because it is created enabled, it consumes every back press while registered, so the view
     * model decides what back does on this screen.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object :
        OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // The form state is read once, so the event reflects the form at the moment back is
            // pressed. Text counts as filled only when it is non-blank, so whitespace-only input
            // reports false. Consents report their enable flag.
            with(viewModel.uiManager.state.value.data) {
                mapOf(
                    AnalyticsParam.FirstNameFilled to firstNameState.value.isNotBlank(),
                    AnalyticsParam.LastNameFilled to lastNameState.value.isNotBlank(),
                    AnalyticsParam.DobFilled to birthdayState.value.isNotBlank(),
                    AnalyticsParam.PhoneNumberFilled to cellNumberState.value.isNotBlank(),
                    AnalyticsParam.Last4SsnFilled to ssnState.value.isNotBlank(),
                    AnalyticsParam.AddressLine1Filled to address1State.value.isNotBlank(),
                    AnalyticsParam.CityFilled to cityState.value.isNotBlank(),
                    AnalyticsParam.StateFilled to stateFieldState.value.isNotBlank(),
                    AnalyticsParam.ZipFilled to zipCodeState.value.isNotBlank(),
                    AnalyticsParam.TAndC1Filled to allowedAgeConsent.enable,
                    AnalyticsParam.TAndC2Filled to termsAndConditionsConsent.enable,
                    AnalyticsParam.TAndC3Filled to correctDataAndNotProhibitedPersonConsent.enable
                )
            }.also { fields ->
                viewModel.analyticsManager.track(
                    event = AnalyticsEvent.KYCAbandonedStep2,
                    params = fields
                )
            }
            // onBackPressed runs in the view model's scope, so it may suspend and keeps running if
            // this view is torn down first.
            viewModel.viewModelScope.launch {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // findNavController() is evaluated only when the screen asks for a step, not when the view
        // is built.
        return createComposeView {
            KycScreen(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
                model = viewModel,
                navigateToRequiredStep = { step -> kycRouter.navigate(findNavController(), step) }
            )
        }
    }

    override fun onDestroyView() {
        // Detaches the shared callback before the view goes away, so the next view's onViewCreated
        // registers it fresh.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the registration to viewLifecycleOwner keeps the callback active only while this
        // view's lifecycle is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }
}
