/*
 * Dagger members injector for the email-sent fragment; injectMembers has an empty body, so calling
 * it leaves the fragment unchanged.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordEmailSentFragment_MembersInjector implements MembersInjector<ForgotPasswordEmailSentFragment> {

    @Override
    public void injectMembers(ForgotPasswordEmailSentFragment instance) {
    }
}
