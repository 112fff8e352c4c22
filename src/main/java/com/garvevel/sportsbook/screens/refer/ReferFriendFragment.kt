/*
 * Shows the refer-a-friend screen in Compose and turns its taps into a clipboard copy, a system
 * share sheet or a terms-of-use request. The view model's uiState flow is collected with lifecycle
 * awareness. Each new value recomposes ReferFriendScreen with the latest data. The click lambdas
 * read uiState.link only when tapped, so they use whatever link is current at that moment.
 */
package com.garvevel.sportsbook.screens.refer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.refer.ui.ReferFriendScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ReferFriendFragment : Hilt_ReferFriendFragment() {

    private val viewModel: ReferFriendViewModel by viewModels()

    @Inject
    lateinit var toolbarManager: ToolbarManager

    /**
     * No analytics page is reported for this screen.
     */
    override val analyticsPage: AnalyticsPage? get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {

            // Read from the composition locals, so it has to be taken inside the composable block,
            // not in the fragment body.
            val clipboardManager = LocalClipboardManager.current
            // Collection pauses while the fragment's lifecycle is below STARTED. Until the view
            // model emits, this holds the default ReferUiData.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ReferFriendScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = UnderdogTheme.colors.background,
                        shape = RectangleShape,
                    ),
                toolbarManager = toolbarManager,
                data = uiState,
                onIconClick = {
                    clipboardManager.setText(AnnotatedString(uiState.link))
                },
                onButtonClick = {
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, uiState.link),
                            null,
                        ),
                    )
                },
                viewModel::openTermsOfUse,
            )
        }
    }
}
