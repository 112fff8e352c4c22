/*
 * Hilt entry point installed in FragmentComponent for DisableMfaMethodWarningFragment. It declares
 * no methods, and Hilt_DisableMfaMethodWarningFragment casts the result of d to this type on the
 * first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisableMfaMethodWarningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisableMfaMethodWarningFragment_GeneratedInjector {
}
