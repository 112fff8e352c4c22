/*
 * Shows a Compose bottom sheet describing one bet status tag taken from the navigation arguments,
 * with a dismiss callback wired to the fragment. Unlike the alerts sheet, it always opens
 * expanded, fits its content, and can be dragged or cancelled.
 */
package com.garvevel.sportsbook.screens.betslip.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.screens.betslip.alerts.ui.BetStatusTagBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BetStatusTagBottomSheetFragment : Hilt_BetStatusTagBottomSheetFragment() {

    /**
     * Read lazily from the fragment's arguments, so a missing tagType throws on first access.
     */
    val args by navArgs<BetStatusTagBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        BetStatusTagBottomSheet(
            tagType = args.tagType,
            dismiss = ::dismiss
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetBehavior.from(view.parent as View).let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
            it.isFitToContents = true
            isCancelable = true
            it.isDraggable = true
            // Offset 0 has no effect here, because Material uses expandedOffset only when
            // fit-to-contents is off.
            it.expandedOffset = 0
        }
    }
}
