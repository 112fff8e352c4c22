/*
 * Dagger factory, marked with generated, scope and qualifier metadata, whose get method is where
 * the graph requests a ConstraintDialogFactory.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConstraintDialogFactory_Factory implements Factory<ConstraintDialogFactory> {
    @Override
    public ConstraintDialogFactory get() {
        throw null;
    }
}
