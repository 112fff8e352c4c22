/*
 * Dagger Factory for KycDataMapper, carrying Dagger's scope and qualifier metadata annotations and
 * suppressing unchecked, raw-type and Kotlin-internal warnings.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers;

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
    "KotlinInternalInJava"
})
public final class KycDataMapper_Factory implements Factory<KycDataMapper> {
  // get takes no arguments, and the class holds no providers for dependencies.
  @Override
  public KycDataMapper get() {
    throw null;
  }
}
