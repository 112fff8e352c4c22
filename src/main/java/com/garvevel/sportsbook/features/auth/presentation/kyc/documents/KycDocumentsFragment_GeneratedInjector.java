/*
 * Entry point installed in the fragment component. Hilt_KycDocumentsFragment casts its generated
 * component to this interface and calls it to inject KycDocumentsFragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = KycDocumentsFragment.class)
public interface KycDocumentsFragment_GeneratedInjector {

    void injectKycDocumentsFragment(KycDocumentsFragment fragment);
}
