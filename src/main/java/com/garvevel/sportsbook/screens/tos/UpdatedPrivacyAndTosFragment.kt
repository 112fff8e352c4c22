/*
 * Shows a full-screen flow for accepting updated privacy and terms documents, drawing one of three
 * Compose screens chosen by the view model's visible-screen state. The fragment collects that
 * state and passes view model methods down as callbacks, so navigation, fetching and acceptance
 * all go through the view model. An error dialog is drawn over the current screen while the
 * acceptance-error flag is set. A back callback registered in onViewCreated and removed in
 * onDestroyView sends back presses to the overview.
 */
package com.garvevel.sportsbook.screens.tos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentViewState
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UpdatedPrivacyAndTosFragment : Hilt_UpdatedPrivacyAndTosFragment() {

    override val analyticsPage = AnalyticsPage.Other
    override val isToolbarVisible = false
    override val isBottomBarVisible = false

    private val viewModel: PrivacyAndTosViewModel by viewModels()
    @Inject lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl

    /**
     * Enabled from construction and never disabled here, so while registered it consumes every
     * back press; on the overview it simply reselects the overview.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.navigateTo(PrivacyAndTosScreen.Overview)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Used until the flow first emits: overview screen, both flags false, both documents
        // Loading.
        val state by viewModel.uiState.collectAsStateWithLifecycle(
            UpdateTosScreenState(
                PrivacyAndTosScreen.Overview,
                false,
                false,
                ContentfulTextDocumentViewState.Loading,
                ContentfulTextDocumentViewState.Loading
            )
        )
        // Drawn outside the screen switch, so it overlays whichever of the three screens is shown;
        // both the button and dismissal call dismissDialog.
        if (state.errorWhileAccepting) {
            UnderdogDialog(
                primaryButtonText = stringResource(R.string.got_it),
                onPrimaryClick = viewModel::dismissDialog,
                onDismiss = viewModel::dismissDialog,
                title = stringResource(R.string.error),
                message = stringResource(R.string.error_message)
            )
        }

        when (state.visibleScreen) {
            // Accept is enabled only while no acceptance is in progress, which blocks repeated
            // submissions.
            PrivacyAndTosScreen.Overview -> UpdatedPrivacyAndTosScreen(
                !state.acceptanceInProgress,
                navigateTo = viewModel::navigateTo,
                acceptTerms = viewModel::acceptTerms
            )
            // Each content screen gets the fetch method for its own document and navigateTo for
            // leaving.
            PrivacyAndTosScreen.PrivacyContent -> PrivacyAndTosContentScreen(
                state.privacyContent,
                cdaRichDocumentRenderer,
                viewModel::fetchPrivacy,
                viewModel::navigateTo
            )
            PrivacyAndTosScreen.TermsContent -> PrivacyAndTosContentScreen(
                state.termsContent,
                cdaRichDocumentRenderer,
                viewModel::fetchTerms,
                viewModel::navigateTo
            )
        }
    }

    override fun onDestroyView() {
        // Detaches the single shared callback instance so a recreated view can register it again.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the callback is only active while the view is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
