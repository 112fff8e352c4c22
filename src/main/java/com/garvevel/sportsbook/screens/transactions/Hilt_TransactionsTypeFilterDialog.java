/*
 * Binds TransactionsTypeFilterDialog to a Hilt fragment component. d() builds a
 * FragmentComponentManager once, and the first onAttach caches a context wrapper and casts the
 * component to the dialog's injector interface without calling anything on it. getContext serves
 * the cached wrapper, and onGetLayoutInflater and getDefaultViewModelProviderFactory hand back
 * Hilt wrappers of the inflater and factory.
 */
package com.garvevel.sportsbook.screens.transactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TransactionsTypeFilterDialog extends BaseBottomSheetFragment
        implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Lock for creating componentManager only; once the volatile field is set, d() no longer
     * synchronizes.
     */
    public final Object componentManagerLock = new Object();

    public boolean hasFragmentContextFix;

    /**
     * Once true it stays true, so the component is resolved a single time per instance even if
     * both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component is resolved
            TransactionsTypeFilterDialog_GeneratedInjector injector = (TransactionsTypeFilterDialog_GeneratedInjector) d();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes while no wrapper exists or when FragmentComponentManager.b of the
        // cached wrapper is this activity; ensureContextWrapper never replaces the wrapper, so a
        // different activity would keep the earlier one.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            TransactionsTypeFilterDialog_GeneratedInjector injector = (TransactionsTypeFilterDialog_GeneratedInjector) d();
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
        // Null before the first attach, when the base context is missing and the flag is still
        // false; with the flag set it keeps serving the cached wrapper.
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
        // Skipped once a wrapper exists, so the flag is computed from the first base context only.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasFragmentContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper customContextWrapper = new ViewComponentManager.FragmentContextWrapper(
                baseLayoutInflater,
                this
        );

        return baseLayoutInflater.cloneInContext(customContextWrapper);
    }
}
