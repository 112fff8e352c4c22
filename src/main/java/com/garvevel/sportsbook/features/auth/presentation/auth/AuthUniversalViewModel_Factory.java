/*
 * Dagger factory, marked with generated, scope and qualifier metadata, whose get method is where
 * the graph requests an AuthUniversalViewModel.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthUniversalViewModel_Factory implements Factory<AuthUniversalViewModel> {
    @Override
    public AuthUniversalViewModel get() {
        throw null;
    }
}
