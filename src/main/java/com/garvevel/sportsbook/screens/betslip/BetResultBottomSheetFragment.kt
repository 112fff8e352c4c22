/*
 * Reads the bet slip store's current banner when the compose content runs and lists the failed
 * picks it carries. The sheet's dismiss callback closes this fragment.
 */
package com.garvevel.sportsbook.screens.betslip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.betslip.ui.BetResultBottomSheet
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Lists the picks the "picks could not be placed" banner reports.
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BetResultBottomSheetFragment : Hilt_BetResultBottomSheetFragment() {

    @Inject
    internal lateinit var betSlipStore: Store<BetSlipState>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // A banner of any other type, or no banner, gives null here, so the sheet receives an
        // empty results list.
        val banner = betSlipStore.value.betSlipBanner as? BetSlipBanner.PicksCouldNotBePlaced
        BetResultBottomSheet(results = banner?.errorInfoList.orEmpty(), onDismiss = ::dismiss)
    }
}
