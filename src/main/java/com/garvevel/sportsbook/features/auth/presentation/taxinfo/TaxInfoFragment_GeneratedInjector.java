/*
 * Entry point installed in the fragment component; the tax info fragment's base casts its
 * component to this type and calls inject on the first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TaxInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TaxInfoFragment_GeneratedInjector {
  // Takes the concrete fragment, which the base passes by casting itself.
  void inject(TaxInfoFragment taxInfoFragment);
}
