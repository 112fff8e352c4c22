/*
 * Dagger factory for the DateUtil helper, which the generated component reaches through get() when
 * that type is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.ui.util.DateUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideDateUtilFactory implements Factory<DateUtil> {
@Override
  public final DateUtil get() {
    throw null;
  }
}
