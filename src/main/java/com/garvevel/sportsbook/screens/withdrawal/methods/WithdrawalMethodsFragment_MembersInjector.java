/*
 * Dagger members injector for WithdrawalMethodsFragment. injectMembers has an empty body, so the
 * passed instance is not modified.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WithdrawalMethodsFragment_MembersInjector implements MembersInjector<WithdrawalMethodsFragment> {
    @Override
    public void injectMembers(WithdrawalMethodsFragment instance) {
    }
}
