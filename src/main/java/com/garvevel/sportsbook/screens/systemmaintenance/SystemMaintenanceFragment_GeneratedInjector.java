/*
 * Entry point installed in FragmentComponent whose one method injects a SystemMaintenanceFragment;
 * Hilt_SystemMaintenanceFragment casts its component to this interface on first attach and calls
 * it.
 */
package com.garvevel.sportsbook.screens.systemmaintenance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SystemMaintenanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SystemMaintenanceFragment_GeneratedInjector {
    void injectSystemMaintenanceFragment(SystemMaintenanceFragment systemMaintenanceFragment);
}
