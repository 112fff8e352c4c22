/*
 * Backs a confirmation sheet for moving a fixed winnings amount, which is bound to each instance
 * through the assisted factory. The state flow re-emits the formatted amount together with a
 * loading flag whenever the submitting flag changes. confirmTransfer raises that flag, runs the
 * transfer through the balance worker, and then closes the screen.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.wallet.domain.worker.BalanceWorkerImpl
import com.garvevel.sportsbook.screens.payment.transfer.model.ConfirmWinningsTransferState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ConfirmWinningsTransferViewModel.Factory::class)
class ConfirmWinningsTransferViewModel @AssistedInject constructor(
	@Assisted private val winningsAmount: Float,
	private val balanceWorker: BalanceWorkerImpl,
	private val currencyFormatter: CurrencyFormatter,
	private val stringProvider: StringProvider,
	private val globalCommandManager: GlobalCommandManager
) : BaseViewModel() {

	/**
	 * This is the only input that changes state, and it starts false, so the first emission shows
	 * loading off.
	 */
	private val submitting = MutableStateFlow(false)

	val state: Flow<ConfirmWinningsTransferState> =
		submitting.map { isSubmitting -> ConfirmWinningsTransferState(
			amount = currencyFormatter.formatCurrencyOrZero(winningsAmount.toBigDecimal()),
			loading = isSubmitting
		) }

	fun confirmTransfer() {
		viewModelScope.launch {
			submitting.emit(true)
			// The Float amount is widened to Double for the worker, and both Result branches end
			// with NavigateCommand.Up, so the sheet closes whether the transfer succeeds or fails.
			when (val result = balanceWorker.transferFantasyWinnings(winningsAmount.toDouble())) {
				is Result.Success -> {
					globalCommandManager.send(NavigateCommand.Up)
				}

				is Result.Error -> {
					// The toast command is sent before the navigation command, so the error
					// message is queued ahead of closing the screen.
					globalCommandManager.send(
						ShowToastCommand(stringProvider.resolveString(R.string.common_error))
					)
					globalCommandManager.send(NavigateCommand.Up)
				}
			}
		}
	}

	@AssistedFactory
	interface Factory {
		/**
		 * The amount given here goes straight into the constructor's assisted parameter instead of
		 * coming from the injection graph.
		 */
		fun create(winningsAmount: Float) : ConfirmWinningsTransferViewModel
	}

}
