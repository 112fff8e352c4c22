/*
 * Shows a bet's adjustments in a Compose bottom sheet. onCreateView reads betInfo from the
 * navigation arguments and passes it to betAdjustmentsBottomSheet together with a command
 * callback. Each command the sheet emits is forwarded to the injected globalCommandManager.
 * onViewCreated then opens the sheet fully expanded and makes it dismissible.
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
import com.garvevel.sportsbook.screens.bethistory.ui.betAdjustmentsBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Bottom sheet fragment that shows the bet adjustments for the bet info passed in its nav arguments.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BetAdjustmentsBottomSheetFragment : Hilt_BetAdjustmentsBottomSheetFragment() {

    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    /**
     * Read lazily through fromBundle, so a missing or null betInfo throws when the content is
     * first composed.
     */
    private val navArgs: BetAdjustmentsBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            betAdjustmentsBottomSheet(
                betInfo = navArgs.betInfo,
                // commands from the sheet are forwarded to the global command manager
                onCommand = { command ->
                    lifecycleScope.launch {
                        globalCommandManager.send(command)
                    }
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view.parent is the container that holds the BottomSheetBehavior; from throws if that
        // parent has none.
        BottomSheetBehavior.from(view.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at a peek
            // height.
            skipCollapsed = true
            isFitToContents = true
        }
        isCancelable = true
    }
}
