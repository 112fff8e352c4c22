/*
 * Dagger MembersInjector for KycDocumentsFragment, the type Dagger uses to fill in the injectable
 * members of an already constructed fragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycDocumentsFragment_MembersInjector implements MembersInjector<KycDocumentsFragment> {

    @Override
    public void injectMembers(KycDocumentsFragment instance) {
        throw null;
    }
}
