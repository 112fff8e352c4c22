/*
 * Hosts the alternate lines bottom sheet as a Compose view driven by AltLinesViewModel. UI state
 * is collected from the view model and passed to AltLinesScreen, whose close and selection
 * callbacks go straight to the view model. Start, stop and dismissal are forwarded to the view
 * model as well.
 */
package com.garvevel.sportsbook.screens.altlines

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AltLinesBottomSheetFragment : Hilt_AltLinesBottomSheetFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes.
     */
    private val viewModel: AltLinesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        LifecycleDisposableEffect(
            LocalLifecycleOwner.current,
            onStart = { viewModel.onStart() },
            onStop = { viewModel.onStop() },
        )

        // The empty-list, null-field state renders until the flow emits, and collection pauses
        // while the lifecycle is below STARTED.
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(
            initialValue = AltLinesUiState(emptyList(), null, null, null, "", 0L, ""),
        )

        AltLinesScreen(
            altLinesUiState = uiState,
            onClickClose = viewModel::onClickClose,
            onClickSelection = viewModel::onClickSelection,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is notified before the base class handles the dismissal.
        viewModel.onDismiss()
        super.onDismiss(dialog)
    }
}
