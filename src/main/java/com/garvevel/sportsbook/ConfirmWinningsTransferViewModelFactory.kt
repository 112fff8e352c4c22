/*
 * Implements ConfirmWinningsTransferViewModel.Factory, pairing the caller's winnings amount with a
 * balance worker, a currency formatter, a string provider and the global command manager from the
 * singleton component.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.screens.payment.transfer.ConfirmWinningsTransferViewModel

internal class ConfirmWinningsTransferViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    ConfirmWinningsTransferViewModel.Factory {
    /**
     * The Float amount is forwarded unchanged, with no range or sign check at this point.
     */
    override fun create(amountWinningsToTransfer: Float): ConfirmWinningsTransferViewModel {
        return ConfirmWinningsTransferViewModel(
            amountWinningsToTransfer,
            DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.balanceWorker(switchingProvider.singletonC),
            DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter(),
            switchingProvider.singletonC.stringProvider.get(),
            switchingProvider.singletonC.globalCommandManager.get()
        )
    }
}
