/*
 * Shows a bottom sheet with a winnings amount that comes from the navigation argument and is
 * formatted as currency. Confirming navigates to the confirm-transfer dialog with the same
 * unformatted float amount. Cancelling dismisses the sheet. Hilt injects `currencyFormatter` when
 * the fragment attaches, which is before `onCreateView` builds the composable that uses it.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvevel.sportsbook.screens.payment.transfer.ui.AvailableWinningsTransferBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AvailableWinningsTransferBottomSheetFragment :
    Hilt_AvailableWinningsTransferBottomSheetFragment() {

    /**
     * Resolved lazily from the fragment's arguments bundle on first access; `fromBundle` throws if
     * `amount` is absent.
     */
    private val navArgs: AvailableWinningsTransferBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // The float goes through its string form before becoming a `BigDecimal`. This keeps
            // 0.1f as 0.1 instead of 0.100000001490116119384765625, which is what the exact binary
            // value would give.
            AvailableWinningsTransferBottomSheet(
                amount = currencyFormatter.formatCurrencyOrZero(BigDecimal(navArgs.amount.toString())),
                onConfirm = {
                    navigate(
                        AvailableWinningsTransferBottomSheetFragmentDirections.ToConfirmWinningsTransferDialog(
                            amount = navArgs.amount
                        )
                    )
                },
                onCancel = { dismiss() }
            )
        }
    }

    /**
     * Declared `lateinit`, so any read before Hilt injection throws instead of yielding null.
     */
    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

}
