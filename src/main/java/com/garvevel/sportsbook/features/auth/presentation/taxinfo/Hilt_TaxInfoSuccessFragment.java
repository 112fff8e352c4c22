/*
 * Hilt base class for TaxInfoSuccessFragment, with the same attach, context, inflater and
 * ViewModel-factory handling as the tax info fragment base. The difference is that nothing is
 * injected: the first onAttach only fetches the component and casts it to the entry point
 * interface. That fetch still creates the component manager, which later generatedComponent calls
 * reuse. The wrapper, flags and lock are per-instance state shared by both onAttach overloads and
 * getContext.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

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

public abstract class Hilt_TaxInfoSuccessFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * When true, getContext returns the wrapper even after the base context becomes null; when
     * false it returns null in that case.
     */
    public boolean contextFixApplied;
    /**
     * Stops the component lookup from repeating on a second attach; never reset.
     */
    public boolean injected = false;
    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Dedicated lock object for creating the component manager.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before the lookup, so if it throws the lookup is not attempted again on a later
            // attach.
            injected = true;
            // 注入するメンバーがないため、コンポーネントの null 確認のみ行う
            ((TaxInfoSuccessFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; re-attaching to another activity breaks this condition.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // 注入するメンバーがないため、コンポーネントの null 確認のみ行う
            ((TaxInfoSuccessFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one manager is built even if two threads race here.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read only on the first build, together with the wrapper, so the flag cannot change
            // afterwards.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only with no base context and the flag false; otherwise the wrapper is returned,
        // built first if still missing.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle inflaterParams) {
        LayoutInflater inflater = super.onGetLayoutInflater(inflaterParams);
        // Every call clones the inflater around a new wrapper tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed over as the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
