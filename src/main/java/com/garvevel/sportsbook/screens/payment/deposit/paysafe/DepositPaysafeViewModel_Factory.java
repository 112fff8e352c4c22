/*
 * Dagger Factory type registered for DepositPaysafeViewModel; it holds no dependencies, and its
 * get() body is the only member it declares.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DepositPaysafeViewModel_Factory implements Factory<DepositPaysafeViewModel> {
    @Override
    public final DepositPaysafeViewModel get() {
        throw null;
    }
}
