package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for KycFragment. This class declares no members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class KycFragment_MembersInjector implements MembersInjector<KycFragment> {
}
