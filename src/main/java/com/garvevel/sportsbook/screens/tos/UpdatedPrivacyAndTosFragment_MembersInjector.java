/*
 * Members injector for UpdatedPrivacyAndTosFragment whose injectMembers has an empty body, so
 * calling it changes nothing on the instance.
 */
package com.garvevel.sportsbook.screens.tos;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdatedPrivacyAndTosFragment_MembersInjector implements
        MembersInjector<UpdatedPrivacyAndTosFragment> {
    @Override
    public void injectMembers(UpdatedPrivacyAndTosFragment instance) {
    }
}
