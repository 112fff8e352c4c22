/*
 * Dagger factory for the CurrencyFormatter used by the UI, reached through get() by the generated
 * component on injection; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.ui.util.CurrencyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
@Override
  public final CurrencyFormatter get() {
    throw null;
  }
}
