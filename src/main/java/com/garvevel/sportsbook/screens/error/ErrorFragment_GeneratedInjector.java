/*
 * Entry-point interface in Hilt's FragmentComponent for ErrorFragment. It has no methods, so
 * Hilt_ErrorFragment only casts its component to this type.
 */
package com.garvevel.sportsbook.screens.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ErrorFragment.class
)
public interface ErrorFragment_GeneratedInjector {
}
