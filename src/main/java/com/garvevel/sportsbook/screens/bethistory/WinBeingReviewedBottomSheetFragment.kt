/*
 * Hosts the compose content of the under-review sheet and wires its close and navigate callbacks
 * to handler objects built around this fragment. No XML layout is inflated; onCreateView returns
 * the compose view.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.screens.bethistory.ui.WinBeingReviewedBottomSheet
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sheet for a winning bet that is under review: chat with support, or close.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class WinBeingReviewedBottomSheetFragment : Hilt_WinBeingReviewedBottomSheetFragment() {

    @Inject lateinit var globalCommandManager: GlobalCommandManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // Both callbacks are objects taking this fragment plus a number. They are constructed
            // again each time this content lambda runs, so they hold no state between
            // recompositions.
            WinBeingReviewedBottomSheet(
                onClose = DismissSheetAction(this, 1),
                onNavigate = BottomSheetCommandHandler(this, 2),
            )
        }
}
