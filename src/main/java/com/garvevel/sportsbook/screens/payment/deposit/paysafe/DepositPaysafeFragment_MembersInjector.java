/*
 * Dagger members injector for DepositPaysafeFragment. Its constructor takes no dependencies, and
 * injectMembers sets nothing on the instance it receives.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DepositPaysafeFragment_MembersInjector implements MembersInjector<DepositPaysafeFragment> {

    public DepositPaysafeFragment_MembersInjector() {
    }

    @Override
    public void injectMembers(DepositPaysafeFragment instance) {
    }
}
