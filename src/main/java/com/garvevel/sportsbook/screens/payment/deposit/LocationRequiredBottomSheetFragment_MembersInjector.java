package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector type for LocationRequiredBottomSheetFragment; declares no fields here.
 */
@QualifierMetadata
@DaggerGenerated
public final class LocationRequiredBottomSheetFragment_MembersInjector implements MembersInjector<LocationRequiredBottomSheetFragment> {
  @Override
  public void injectMembers(LocationRequiredBottomSheetFragment instance) {
  }
}
