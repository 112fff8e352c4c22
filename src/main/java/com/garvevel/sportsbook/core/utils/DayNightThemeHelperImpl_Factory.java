/*
 * Dagger-generated Factory through which the graph asks for DayNightThemeHelperImpl via
 * Provider.get; it carries scope and qualifier metadata but holds no fields.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DayNightThemeHelperImpl_Factory implements Factory<DayNightThemeHelperImpl> {
    @Override // javax.inject.Provider
    public DayNightThemeHelperImpl get() {
        throw null;
    }
}
