/*
 * Gives DisableMfaMethodWarningFragment Hilt attach, context and view-model-factory handling on
 * top of BaseFragment. d lazily creates one FragmentComponentManager per instance. On the first
 * attach, its result is cast to DisableMfaMethodWarningFragment_GeneratedInjector and this is cast
 * to DisableMfaMethodWarningFragment. getContext returns a cached FragmentContextWrapper built by
 * initContextWrapper, while onGetLayoutInflater clones the inflater around a new wrapper on each
 * call.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable;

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

public abstract class Hilt_DisableMfaMethodWarningFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the answer FragmentGetContextFix.a gave for the base context seen when the wrapper was
     * made. getContext reads it to decide whether to return null.
     */
    public boolean fragmentContextFixApplied;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; later reads skip the lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads share this flag and it is set before the lookup, so a second attach, or
        // one overload leading to the other, does no further work here.
        if (!injected) {
            injected = true;
            // Either cast throws ClassCastException if the component or this object is not of the
            // expected type.
            DisableMfaMethodWarningFragment_GeneratedInjector injector = (DisableMfaMethodWarningFragment_GeneratedInjector) d();
            DisableMfaMethodWarningFragment fragment = (DisableMfaMethodWarningFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // This runs before initContextWrapper, so a wrapper from an earlier attach is compared
        // with the new activity through FragmentComponentManager.b.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DisableMfaMethodWarningFragment_GeneratedInjector injector = (DisableMfaMethodWarningFragment_GeneratedInjector) d();
            DisableMfaMethodWarningFragment fragment = (DisableMfaMethodWarningFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Example: a fragment detached before any wrapper exists gets null, because the flag is
        // still false. Once initContextWrapper has set the flag true, later calls return the
        // stored wrapper whatever the base context is.
        if (super.getContext() == null && !fragmentContextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            fragmentContextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
