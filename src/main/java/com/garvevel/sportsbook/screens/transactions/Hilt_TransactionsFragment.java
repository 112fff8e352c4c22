/*
 * Makes TransactionsFragment injectable by Hilt. The first onAttach caches a wrapper around the
 * base context, gets the fragment component from d() and calls injectTransactionsFragment with
 * this. The injected flag and the double-checked componentManager each ensure a single run.
 * getContext, onGetLayoutInflater and the default view model factory all return Hilt wrappers
 * rather than the plain framework objects.
 */
package com.garvevel.sportsbook.screens.transactions;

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

public abstract class Hilt_TransactionsFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a thread that skips the lock in d() never sees a half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object componentManagerLock = new Object();

    /**
     * Set once, with the wrapper, from the base context at that moment; if true, getContext
     * returns the cached wrapper even when the base context is null.
     */
    public boolean hasFragmentContextFix;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Both casts are checked at run time: the component must implement
            // TransactionsFragment_GeneratedInjector and this must be a TransactionsFragment, or
            // ClassCastException is thrown.
            TransactionsFragment_GeneratedInjector injector = (TransactionsFragment_GeneratedInjector) d();

            injector.injectTransactionsFragment((TransactionsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper customContextWrapper = this.contextWrapper;
        // The first attach passes since no wrapper is cached; later ones pass only for the
        // activity matched by FragmentComponentManager.b of that wrapper, because the wrapper is
        // never replaced.
        Preconditions.a(customContextWrapper == null || FragmentComponentManager.b(customContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TransactionsFragment_GeneratedInjector injector = (TransactionsFragment_GeneratedInjector) d();

            injector.injectTransactionsFragment((TransactionsFragment) this);
        }
    }

    @Override
    public final Object d() {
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
        // Built fresh on every call around the inflater, independent of contextWrapper, so each
        // cloned inflater carries this fragment.
        ViewComponentManager.FragmentContextWrapper customContextWrapper = new ViewComponentManager.FragmentContextWrapper(
                baseLayoutInflater, this
        );

        return baseLayoutInflater.cloneInContext(customContextWrapper);
    }

}
