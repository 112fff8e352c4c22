/*
 * Dagger Factory type for TaxInfoViewModel, carrying empty scope and qualifier metadata; get is
 * its only method.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxInfoViewModel_Factory implements Factory<TaxInfoViewModel> {
  /**
   * 解説：このファクトリからは生成されず、常に例外を投げる
   */
  @Override
  public final TaxInfoViewModel get() {
    throw null;
  }
}
