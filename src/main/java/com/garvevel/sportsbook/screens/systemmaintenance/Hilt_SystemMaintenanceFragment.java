/*
 * Hooks SystemMaintenanceFragment into a fragment-scoped Hilt component. On the first attach it
 * caches a context wrapper, fetches the component through d() and passes the fragment to its
 * injector. The injected flag limits injection to one run even if both onAttach overloads fire.
 * getContext, layout inflation and the default view model factory all hand out Hilt wrappers
 * instead of the plain ones.
 */
package com.garvevel.sportsbook.screens.systemmaintenance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvevel.sportsbook.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SystemMaintenanceFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so the lock-free first read in d() sees a fully built manager published by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Recorded together with the wrapper; when true, getContext keeps returning the cached wrapper
     * after the base context turns null.
     */
    public boolean hasFragmentContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            SystemMaintenanceFragment_GeneratedInjector injector = ((SystemMaintenanceFragment_GeneratedInjector) d());

            injector.injectSystemMaintenanceFragment((SystemMaintenanceFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists, or when FragmentComponentManager.b
        // of the cached wrapper is this same activity; the wrapper is never rebuilt, so a
        // different activity would leave it on the old context.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            SystemMaintenanceFragment_GeneratedInjector injector = ((SystemMaintenanceFragment_GeneratedInjector) d());

            injector.injectSystemMaintenanceFragment((SystemMaintenanceFragment) this);
        }
    }

    // Lazily creates the component manager and returns its component
    @Override
    public final Object d() {
        // Double-checked locking: the outer test skips the lock once the field is set, and the
        // inner one stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Before any attach the base context is null and the flag is still false, so this returns
        // null rather than wrapping a null context.
        if (super.getContext() == null && !hasFragmentContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasFragmentContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
