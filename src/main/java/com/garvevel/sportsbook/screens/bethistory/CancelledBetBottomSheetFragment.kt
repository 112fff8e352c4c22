/*
 * Shows CancelledBetBottomSheet for the problem type given in navigation arguments and passes it
 * dismiss and problem-picked callbacks; onViewCreated then sets the sheet to open fully expanded
 * and stay dismissible.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.screens.bethistory.ui.CancelledBetBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class CancelledBetBottomSheetFragment : Hilt_CancelledBetBottomSheetFragment() {

    @Inject lateinit var globalCommandManager: GlobalCommandManager
    /**
     * Parsed lazily from the arguments Bundle on first access, and throws if the fragment has no
     * arguments.
     */
    private val args by navArgs<CancelledBetBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            CancelledBetBottomSheet(
                problemType = args.problemType,
                dismissSheet = ::dismiss,
                onProblemPicked = BottomSheetCommandHandler(this, 1)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws IllegalArgumentException unless this parent carries a
        // BottomSheetBehavior.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet instead of stopping at a half-height
        // state.
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        isCancelable = true
    }
}
