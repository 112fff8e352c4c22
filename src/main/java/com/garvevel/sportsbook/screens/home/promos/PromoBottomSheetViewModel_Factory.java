/*
 * Dagger Factory type for PromoBottomSheetViewModel. It is built through a public no-argument
 * constructor and holds no providers or other fields.
 */
package com.garvevel.sportsbook.screens.home.promos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoBottomSheetViewModel_Factory implements Factory<PromoBottomSheetViewModel> {
  public PromoBottomSheetViewModel_Factory() {
  }

  @Override
  public final PromoBottomSheetViewModel get() {
    throw null;
  }
}
