/*
 * Entry point for the success fragment, installed in the fragment component; it declares no
 * methods, and the fragment base only casts the component to it.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TaxInfoSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TaxInfoSuccessFragment_GeneratedInjector {
}
