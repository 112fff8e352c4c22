/*
 * Empty class that carries only Dagger's qualifier, scope and metadata annotations for
 * UniversalVerifyMfaViewModel.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UniversalVerifyMfaViewModel_Factory {
}
