/*
 * Zero-argument callback for the transactions screen whose branch selects one action. Branch 0
 * returns the fragment's default view-model factory, while branch 1, branch 3 and any other branch
 * open the type filter, reversal filter and date-range filter dialogs. Branch 2 starts a
 * withdrawal, detouring to the tax-info screen when the player's profile constraints include
 * missing tax information.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.ui.extensions.navigate

class TransactionsFragmentCallbacks(
    val fragment: TransactionsFragment, val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                return fragment.defaultViewModelProviderFactory
            }

            1 -> {
                fragment.navigate(R.id.action_transactionsFragment_to_transactionsTypeFilterDialog)
                return Unit
            }

            2 -> {
                // Missing tax information has to be filled in before a withdrawal
                if (fragment.playerProfileManager.getProfileConstraints()?.contains(ProfileConstraint.MISSED_TAX_INFORMATION) == true) {
                    fragment.navigate(
                        AccountNavGraphDirections.toTaxInfo(TaxInfoSource.Withdraw)
                    )
                } else {
                    // Also reached when getProfileConstraints returns null, because null compared
                    // with true is false.
                    fragment.navigate(R.id.action_transactionsFragment_to_withdrawalFragment)
                }
                return Unit
            }

            3 -> {
                fragment.navigate(ActionOnlyNavDirections(R.id.action_transactionsFragment_to_reversalFilterDialog))
                return Unit
            }

            else -> {
                fragment.navigate(ActionOnlyNavDirections(R.id.action_transactionsFragment_to_transactionsDateRangeFilterDialog))
                return Unit
            }
        }
    }
}
