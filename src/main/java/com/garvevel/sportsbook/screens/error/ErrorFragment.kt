/*
 * Shows a full-screen error alert built from the ErrorData nav argument and routes its clicks. The
 * primary button chooses by data subtype: a connection error restarts the activity, a constraint
 * error signs out through the view model, and anything else pops back. Hyperlink clicks carry an
 * action string, and only one value is handled. The toolbar is hidden and analytics reports a
 * generic page.
 */
package com.garvevel.sportsbook.screens.error

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookActivity
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.error.model.ErrorData
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ErrorFragment : Hilt_ErrorFragment() {
    /**
     * Parsed lazily from the fragment arguments, and it throws if the required data is absent.
     */
    private val navArgs by navArgs<ErrorFragmentArgs>()
    private val viewModel by viewModels<ErrorViewModel>()
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other
    override val isToolbarVisible: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Read each time the composition runs, and its fields are placed into the alert's slots
        // exactly as listed.
        val data = navArgs.data
        UnderdogFullScreenAlert(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            type = UnderdogFullScreenAlertType.Error,
            title = data.supportMessage,
            message = data.message,
            hyperlinks = data.getLinks(::handleHyperlinkClick),
            secondaryText = data.title,
            primaryText = data.actionText,
            onPrimaryClick = ::handleButtonClick,
        )
    }

    // Opens the linked app, or its store page when it is not installed.
    private fun handleHyperlinkClick(action: String) {
        // Any other action string is ignored.
        when (action) {
            "AGE_RESTRICTION" -> {
                val activity = requireActivity()
                val name = getString(R.string.app_id)
                // Prefers launching the package named by app_id. When no launch intent exists, it
                // builds a store-details view intent for the same id.
                val intent =
                    activity.packageManager.getLaunchIntentForPackage(name)?.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                        ?: Intent(Intent.ACTION_VIEW).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.parse("market://details?id=${name}")
                        }
                activity.startActivity(intent)
            }
        }
    }

    private fun handleButtonClick() {
        when (navArgs.data) {
            is ErrorData.Connection -> {
                val context: Context = requireContext()
                val intent = Intent(context, SportsbookActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK starts the activity on a fresh task and
                    // discards the current back stack, so the app reloads from its entry point.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent, SportsbookActivity.splashScreenOptions)
            }

            is ErrorData.Constraint -> {
                // Navigation after sign-out is handled by the view model, not here.
                viewModel.signOut()
            }

            else -> popBackStack()
        }
    }
}
