/*
 * Shows the auto-accept-odds choice as a bottom-sheet dialog. The positive button saves
 * AlwaysAccept through the view model's settings repository, then closes the sheet. The other
 * choice only closes it. When the view is created, the sheet is forced fully open.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Given this class, the Hilt base class extends BaseBottomSheetFragment, so the fragment stays
 * that kind of sheet.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AutoAcceptOddsDialogFragment : Hilt_AutoAcceptOddsDialogFragment() {

    private val viewModel by viewModels<AutoAcceptOddsDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            AutoAcceptOddsBottomSheetScreen(onPositiveButtonClick = {
                viewModel.settingsRepository.setOddsChangeAutoAcceptType(OddsChangeAutoAcceptType.AlwaysAccept, true)
                dismiss()
            }, onDismiss = {
                dismiss()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).let {
            // The parent is the sheet container that holds the behavior, not the Compose view.
            // from throws if that container has none.
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With the expanded state, hiding goes straight from open to gone, with no
                // half-height stop.
                skipCollapsed = true
                isFitToContents = true
            }
        }
        isCancelable = true
    }
}
