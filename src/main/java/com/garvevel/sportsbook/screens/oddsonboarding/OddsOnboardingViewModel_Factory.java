/*
 * Dagger Factory type for OddsOnboardingViewModel: get is the method a Dagger graph calls for that
 * type. The annotations carry Dagger scope and qualifier metadata and suppress warnings.
 */
package com.garvevel.sportsbook.screens.oddsonboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OddsOnboardingViewModel_Factory implements Factory<OddsOnboardingViewModel> {
    @Override
    public final OddsOnboardingViewModel get() {
        throw null;
    }
}
