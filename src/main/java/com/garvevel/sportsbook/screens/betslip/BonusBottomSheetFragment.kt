/*
 * Shows a bottom sheet with a list of bonuses for a single bet, which it gets from the navigation
 * argument betForBonus. That argument reaches BonusViewModel through an assisted factory. The
 * composable collects the view model's UI state while the lifecycle allows it. An apply tap goes
 * to BonusSheetHandler, and cancel dismisses the sheet. Once the view exists, onViewCreated forces
 * the host sheet to open fully expanded and turns off cancelling.
 */
package com.garvevel.sportsbook.screens.betslip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.screens.betslip.ui.BonusBottomSheet
import com.garvevel.sportsbook.screens.betslip.ui.BonusBottomSheetUiState
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BonusBottomSheetFragment : Hilt_BonusBottomSheetFragment() {
    val args: BonusBottomSheetFragmentArgs by navArgs()
    val viewModel: BonusViewModel by viewModels(
        extrasProducer = {
            // Hands the navigation argument to the assisted view model factory
            defaultViewModelCreationExtras.withCreationCallback<BonusViewModel.Factory> { factory ->
                factory.create(args.betForBonus)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Until the flow first emits, the sheet renders with an empty list, no selection and no
        // bonuses used elsewhere, so the first frame still has a valid state.
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(
            initialValue = BonusBottomSheetUiState(
                availableBonuses = listOf(),
                selectedBonusId = null,
                bonusIdsAppliedToOtherBets = emptySet(),
            ),
        )
        BonusBottomSheet(
            state = uiState,
            onApply = { BonusSheetHandler(this@BonusBottomSheetFragment, 1)(it) },
            onCancel = {
                dismiss()
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior is attached to the container that holds this view, so it is looked up on
        // the parent rather than on the compose view.
        val parentView = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.run {
            // The sheet opens fully expanded, and skipCollapsed keeps a drag from stopping at a
            // collapsed state.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isFitToContents = true
        }
        // Back presses and taps outside the sheet no longer dismiss it. In this class, the cancel
        // callback's dismiss() is what closes the sheet.
        isCancelable = false
    }
}
