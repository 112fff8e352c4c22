/*
 * Prepares UpdatedPrivacyAndTosFragment for Hilt. On the first attach it builds and caches a
 * context wrapper, obtains the fragment component through d() and injects the fragment through
 * UpdatedPrivacyAndTosFragment_GeneratedInjector. The component manager is created lazily and at
 * most once, and getContext returns the cached wrapper. Each inflater and the default view model
 * factory are likewise routed through Hilt.
 */
package com.garvevel.sportsbook.screens.tos;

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

public abstract class Hilt_UpdatedPrivacyAndTosFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so a repeated onAttach on this instance leaves the already
     * injected fields alone.
     */
    public boolean injected = false;


    public boolean hasFragmentContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast of d()'s result throws ClassCastException if the component does not
            // implement the injector interface, and the cast of this requires the instance to be
            // an UpdatedPrivacyAndTosFragment.
            injected = true;
            ((UpdatedPrivacyAndTosFragment_GeneratedInjector) this.d()).injectUpdatedPrivacyAndTosFragment((UpdatedPrivacyAndTosFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check holds when no wrapper has been cached yet or when FragmentComponentManager.b
        // of the cached wrapper equals this activity; since ensureContextWrapper never replaces a
        // wrapper, attaching to another activity would keep the old one.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UpdatedPrivacyAndTosFragment_GeneratedInjector) this.d()).injectUpdatedPrivacyAndTosFragment((UpdatedPrivacyAndTosFragment) this);
        }
    }


    @Override
    public final Object d() {
        // Lock-free fast path once the manager exists; inside the lock the field is tested again
        // so two threads racing here create only one manager.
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
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasFragmentContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper customContextWrapper = new ViewComponentManager.FragmentContextWrapper(
                baseLayoutInflater, this
        );

        return baseLayoutInflater.cloneInContext(customContextWrapper);
    }
}
