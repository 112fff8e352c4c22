/*
 * Connects TransactionsDateRangeFilterDialog to a fragment-scoped Hilt component using a lazily
 * built component manager and a context wrapper cached on the first attach. That attach also makes
 * a one-time cast of the component to the dialog's injector interface. The cached wrapper backs
 * getContext, and each inflater and the default view model factory are wrapped for Hilt as well.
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

public abstract class Hilt_TransactionsDateRangeFilterDialog extends BaseBottomSheetFragment
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards the injector step so it happens once per instance; it is never reset, so a detach and
     * re-attach does not repeat it.
     */
    public boolean injected = false;

    public boolean hasFragmentContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component is resolved
            TransactionsDateRangeFilterDialog_GeneratedInjector injector = (TransactionsDateRangeFilterDialog_GeneratedInjector) d();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Accepts the attach if nothing is cached yet or if FragmentComponentManager.b of the
        // cached wrapper is the same activity; otherwise the cached wrapper would keep pointing at
        // an earlier context.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TransactionsDateRangeFilterDialog_GeneratedInjector injector = (TransactionsDateRangeFilterDialog_GeneratedInjector) d();
        }
    }

    @Override
    public final Object d() {
        // Checked again inside the lock so concurrent first callers share one manager; the
        // volatile field keeps the unlocked read consistent.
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

    /**
     * Only the first call with no wrapper reads the base context, so a later context change leaves
     * both the wrapper and the flag as they were.
     */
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
