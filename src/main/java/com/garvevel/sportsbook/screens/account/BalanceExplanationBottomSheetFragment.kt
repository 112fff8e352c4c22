/*
 * Hosts the balance explanation sheet as a Compose view inside a Hilt-injected bottom sheet
 * fragment.
 */
package com.garvevel.sportsbook.screens.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvevel.sportsbook.screens.account.ui.BalanceExplanationBottomSheet
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/** Explains the cash and bonus balances (sportsbook://sheet/balance_explanation); the button closes it. */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BalanceExplanationBottomSheetFragment : Hilt_BalanceExplanationBottomSheetFragment() {
    /**
     * Ignores the inflater and container; createComposeView builds the view the sheet shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // dismiss() is the fragment's own, so the button closes the sheet through normal
            // bottom sheet dismissal.
            BalanceExplanationBottomSheet(onClick = { dismiss() })
        }
}
