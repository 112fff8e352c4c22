/*
 * Runs the location-required sheet's actions by caseIndex. Index 0 returns the view-model factory,
 * index 1 performs the pending deposit, and any other index drops it; both of the last two close
 * the sheet.
 */
package com.garvevel.sportsbook.screens.payment.deposit

class LocationRequiredDialogAction(
    val fragment: LocationRequiredBottomSheetFragment,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            fragment.defaultViewModelProviderFactory
        }
        1 -> {
            fragment.let { host ->
                host.viewModel.apply {
                    initiatedDepositMethod?.let { method ->
                        performDeposit(method)
                    }
                    // The method is cleared after use so that the same deposit cannot be performed
                    // again later.
                    initiatedDepositMethod = null
                }
                host.dismiss()
                Unit
            }
        }
        else -> {
            fragment.let {
                it.viewModel.initiatedDepositMethod = null
                it.dismiss()
                Unit
            }
        }
    }
}
