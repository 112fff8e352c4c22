/*
 * Dagger factory, marked with generated, scope and qualifier metadata, whose get method is where
 * the graph requests a ConstraintsChecker.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConstraintsChecker_Factory implements Factory<ConstraintsChecker> {
    @Override
    public ConstraintsChecker get() {
        throw null;
    }
}
