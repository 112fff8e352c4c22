/*
 * Hilt entry point installed in ActivityComponent; the activity component implements it, so
 * GarvevioActivity's context listener can cast d() to this type and inject the activity.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GarvevioActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GarvevioActivity_GeneratedInjector {

    void injectGarvevioActivity(GarvevioActivity garvevioActivity);
}
