package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for KycFragment. injectMembers sets none of KycFragment's fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class KycFragment_MembersInjector implements MembersInjector<KycFragment> {
  @Override
  public void injectMembers(KycFragment instance) {
  }
}
