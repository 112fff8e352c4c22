/*
 * Shows the prefill prompt as a bottom sheet whose content is a Compose screen. The dialog gets a
 * back-key listener that cancels prefilling. The screen's waiting state follows the view model's
 * isPrefilling. Tapping the SMS link starts prefill, and try-again cancels it, both through the
 * same view model.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.features.auth.presentation.kyc.prefill.ui.PrefillScreen
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PrefillBottomSheetFragment : Hilt_PrefillBottomSheetFragment() {

    /**
     * Public so PrefillBackKeyListener can reach it; it is scoped to the fragment, so the listener
     * and the Compose screen share one instance.
     */
    val viewModel by viewModels<PrefillViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(PrefillBackKeyListener(fragment = this@PrefillBottomSheetFragment))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        val isPrefilling by viewModel.isPrefilling
            .collectAsStateWithLifecycle(initialValue = false)

        PrefillScreen(
            awaitingCallback = isPrefilling,
            onSMSLinkClick = { viewModel.prefill() },
            onTryAgainClick = { viewModel.cancelPrefill() },
        )
    }
}
