/*
 * Members injector for PromoBottomSheetFragment. Its injectMembers does nothing, so any fragment
 * passed in keeps its fields unchanged.
 */
package com.garvevel.sportsbook.screens.home.promos;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromoBottomSheetFragment_MembersInjector implements MembersInjector<PromoBottomSheetFragment> {
  @Override
  public void injectMembers(PromoBottomSheetFragment instance) {
  }
}
