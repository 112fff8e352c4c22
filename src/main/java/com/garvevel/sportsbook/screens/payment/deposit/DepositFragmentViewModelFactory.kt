/*
 * Supplies view-model construction inputs by caseIndex. Index 0 returns creation extras whose Hilt
 * callback builds DepositViewModel through its assisted Factory, using the depositTrigger from
 * navArgs. Any other index returns the default factory.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import dagger.hilt.android.lifecycle.withCreationCallback

class DepositFragmentViewModelFactory(
    val fragment: DepositFragment,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            fragment.let {
                it.defaultViewModelCreationExtras.withCreationCallback<DepositViewModel.Factory> { factory ->
                    factory.create(it.navArgs.depositTrigger)
                }
            }
        }
        else -> {
            fragment.defaultViewModelProviderFactory
        }
    }
}
