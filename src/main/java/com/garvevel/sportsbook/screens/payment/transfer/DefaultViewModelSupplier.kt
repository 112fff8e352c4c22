/*
 * Lets the transfer bottom sheet fragment expose, as an untyped Function0 picked by a fixed index,
 * either creation extras carrying a Hilt assisted-factory callback or its default view model
 * factory.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import androidx.lifecycle.ViewModelProvider
import com.garvevel.sportsbook.screens.bethistory.ui.SwitchFunction1
import dagger.hilt.android.lifecycle.withCreationCallback

// index 0 supplies the creation extras, any other index the default factory
class DefaultViewModelSupplier(
	private val fragment: ConfirmWinningsTransferBottomSheetFragment,
	private val index: Int
) : Function0<Any> {
	override fun invoke(): Any = when (index) {
		// The callback receives the Factory, passes it to SwitchFunction1(fragment, 2), and casts
		// that call's result to the view model.
		0 -> fragment.defaultViewModelCreationExtras.withCreationCallback<ConfirmWinningsTransferViewModel.Factory> { SwitchFunction1(fragment, 2)(it) as ConfirmWinningsTransferViewModel }
		else -> fragment.defaultViewModelProviderFactory as ViewModelProvider.Factory
	}
}
