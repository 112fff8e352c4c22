/*
 * Implements DepositViewModel.Factory: each create call forwards the deposit trigger source and
 * assembles a DepositViewModel from singleton and view-model component dependencies plus helpers
 * built on the spot. The newly built pieces are a DepositUiManager, a PayPalDepositHelper wrapping
 * its own PayPalRepository, and deposit and withdrawal analytics managers. The workers, the
 * constraints checker and the dialog factory come from static component methods that take the
 * component instance as their argument.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.analytics.WithdrawalAnalyticsManager
import com.garvevel.sportsbook.core.analytics.DepositAnalyticsManager
import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType
import com.garvevel.sportsbook.screens.payment.deposit.DepositUiManager
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel
import com.garvevel.sportsbook.screens.payment.deposit.PayPalDepositHelper
import com.garvevel.sportsbook.screens.payment.deposit.PayPalRepository

internal class DepositViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    DepositViewModel.Factory {
    /**
     * All arguments are positional and must follow the DepositViewModel constructor order.
     * initialDepositSource comes first and is passed through unchanged.
     */
    override fun create(initialDepositSource: AnalyticsDepositTriggerType): DepositViewModel {
        // analyticsManager() is called three times: once passed directly through singletonC, and
        // once each through viewModelC.singletonC into DepositAnalyticsManager and
        // WithdrawalAnalyticsManager. PayPalRepository pairs the PayPal service with the shared
        // request executor, and the helper adds the PayPal client, the logger and the string
        // provider around it.
        return DepositViewModel(
            initialDepositSource,
            switchingProvider.singletonC.appStore.get(),
            DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.paymentWorker(switchingProvider.singletonC),
            DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.balanceWorker(switchingProvider.singletonC),
            switchingProvider.singletonC.depositMetadataStore.get(),
            switchingProvider.viewModelC.playerProfileManager(),
            DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter(),
            switchingProvider.singletonC.dateUtil(),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.constraintsChecker(switchingProvider.viewModelC),
            DepositUiManager(
                switchingProvider.viewModelC.singletonC.dateUtil(),
                DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter(),
                switchingProvider.viewModelC.singletonC.coreStringProvider(),
                switchingProvider.viewModelC.singletonC.depositUiStore.get()
            ),
            switchingProvider.singletonC.globalCommandManager.get(),
            PayPalDepositHelper(
                switchingProvider.viewModelC.singletonC.payPalClient.get(),
                PayPalRepository(
                    switchingProvider.viewModelC.singletonC.payPalService.get(),
                    switchingProvider.viewModelC.singletonC.apiRequestExecutor()
                ),
                switchingProvider.viewModelC.singletonC.logger.get(),
                switchingProvider.viewModelC.singletonC.stringProvider.get()
            ),
            switchingProvider.singletonC.locationManager.get(),
            switchingProvider.singletonC.garvevioEstablishDataGenerator.get(),
            switchingProvider.singletonC.coreStringProvider(),
            switchingProvider.singletonC.analyticsManager(),
            DepositAnalyticsManager(
                switchingProvider.viewModelC.singletonC.appStore.get(),
                switchingProvider.viewModelC.singletonC.analyticsManager()
            ),
            WithdrawalAnalyticsManager(
                switchingProvider.viewModelC.singletonC.analyticsManager()
            ),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.constraintDialogFactory(switchingProvider.viewModelC)
        )
    }
}
