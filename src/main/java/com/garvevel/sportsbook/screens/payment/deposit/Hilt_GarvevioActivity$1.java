/*
 * Context-available listener that injects GarvevioActivity the first time its context is ready,
 * setting the activity's injected flag before calling the generated injector so later callbacks
 * skip injection.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GarvevioActivity$1 implements OnContextAvailableListener
{
    public final GarvevioActivity activity;

    public Hilt_GarvevioActivity$1(final GarvevioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final ComponentActivity componentActivity) {
        GarvevioActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((GarvevioActivity_GeneratedInjector) activity.d()).injectGarvevioActivity(activity);
        }
    }
}
