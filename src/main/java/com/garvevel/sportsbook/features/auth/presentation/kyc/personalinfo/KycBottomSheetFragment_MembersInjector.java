/*
 * Dagger members injector for KycBottomSheetFragment whose injectMembers body is empty, so it
 * assigns no fields on the given instance.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KycBottomSheetFragment_MembersInjector implements MembersInjector<KycBottomSheetFragment> {
  @Override
  public void injectMembers(KycBottomSheetFragment instance) {
  }
}
