/*
 * Dagger members injector for the forgot-password fragment; its injectMembers body is empty, so
 * the fragment is returned untouched.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {

    @Override
    public void injectMembers(ForgotPasswordFragment instance) {
    }
}
