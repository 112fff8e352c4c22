/*
 * Dagger Factory type for WithdrawalAmountValidator, whose get a Dagger graph calls for that type.
 * The annotations hold scope and qualifier metadata and suppress cast warnings.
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
public final class WithdrawalAmountValidator_Factory implements Factory<WithdrawalAmountValidator> {
  @Override
  public final WithdrawalAmountValidator get() {
    throw null;
  }
}
