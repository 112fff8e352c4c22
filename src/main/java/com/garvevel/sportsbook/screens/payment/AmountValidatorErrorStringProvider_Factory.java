/*
 * Dagger Factory type for AmountValidatorErrorStringProvider: get is the method a Dagger graph
 * calls for it. The annotations carry scope and qualifier metadata and suppress raw-type and cast
 * warnings.
 */
package com.garvevel.sportsbook.screens.payment;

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
public final class AmountValidatorErrorStringProvider_Factory implements Factory<AmountValidatorErrorStringProvider> {
  @Override
  public final AmountValidatorErrorStringProvider get() {
    throw null;
  }
}
