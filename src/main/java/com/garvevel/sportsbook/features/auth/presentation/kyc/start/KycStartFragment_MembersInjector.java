/*
 * Dagger members injector for KycStartFragment. injectMembers has an empty body, so calling it
 * sets nothing on the instance.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.start;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycStartFragment_MembersInjector implements MembersInjector<KycStartFragment> {
    @Override
    public void injectMembers(KycStartFragment instance) {
    }
}
