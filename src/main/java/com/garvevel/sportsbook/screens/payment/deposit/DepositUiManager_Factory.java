/*
 * Dagger Factory type for DepositUiManager, whose get a Dagger graph calls for that type. The
 * annotations carry scope and qualifier metadata and suppress warnings.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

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
public final class DepositUiManager_Factory implements Factory<DepositUiManager> {
  @Override
  public final DepositUiManager get() {
    throw null;
  }
}
