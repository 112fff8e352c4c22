/*
 * Implements VerifyMfaViewModel.Factory, building a VerifyMfaViewModel from the caller's String
 * argument plus an MFA manager, the MFA store and a string provider.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.VerifyMfaViewModel

internal class VerifyMfaViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    VerifyMfaViewModel.Factory {
    /**
     * The String parameter, named leagueId here, is forwarded unchanged as the first constructor
     * argument.
     */
    override fun create(leagueId: String): VerifyMfaViewModel {
        return VerifyMfaViewModel(
            leagueId,
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.mfaManager(switchingProvider.viewModelC),
            switchingProvider.singletonC.mfaStore.get(),
            switchingProvider.singletonC.stringProvider.get()
        )
    }
}
