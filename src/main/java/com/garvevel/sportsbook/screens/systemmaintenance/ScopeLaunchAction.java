/*
 * Callback that, on every invoke, launches a new coroutine in the stored scope whose body is
 * SystemMaintenanceFragment$onCreateView$1$1$1 built with the stored fragment, then returns
 * Kotlin's Unit value.
 */
package com.garvevel.sportsbook.screens.systemmaintenance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ScopeLaunchAction implements Function0 {
    public final ContextScope scope;

    /**
     * The same fragment instance is handed to every coroutine this action starts.
     */
    public final SystemMaintenanceFragment fragment;

    public ScopeLaunchAction(ContextScope contextScope, SystemMaintenanceFragment systemMaintenanceFragment) {
        this.scope = contextScope;
        this.fragment = systemMaintenanceFragment;
    }

    @Override
    public final Object invoke() {

        // Launches the coroutine in the given scope with the default context and start mode
        BuildersKt.d(
                this.scope,
                null, null,
                new SystemMaintenanceFragment$onCreateView$1$1$1(
                        this.fragment, null
                ),
                3
        );

        return Unit.a;
    }
}
