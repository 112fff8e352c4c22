/*
 * Base class for TaxInfoFragment that connects it to Hilt. On attach, it builds a context wrapper
 * once and injects the fragment at most once through the fragment component. The component manager
 * is created lazily under a lock. getContext, the layout inflater and the default ViewModel
 * factory all route through Hilt wrappers tied to this fragment. Both onAttach overloads share the
 * injected flag and the stored wrapper, so whichever runs first does the work.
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

public abstract class Hilt_TaxInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the library flag when the wrapper is first built; when true, getContext skips its
     * null return and hands back the wrapper even if the base context is null.
     */
    public boolean contextFixApplied;
    /**
     * Prevents a second onAttach from injecting again; nothing here ever resets it.
     */
    public boolean injected = false;
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before the component lookup, so if the lookup or inject throws, a later attach
            // will not retry injection.
            injected = true;
            ((TaxInfoFragment_GeneratedInjector) generatedComponent()).inject((TaxInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed holds on a first attach, when no wrapper exists yet, or when the
        // existing wrapper resolves to this same activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TaxInfoFragment_GeneratedInjector) generatedComponent()).inject((TaxInfoFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from creating two managers.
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
            // Wraps whatever base context exists at this moment; because the wrapper is built only
            // once, later attaches keep this first one.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle inflaterParams) {
        LayoutInflater inflater = super.onGetLayoutInflater(inflaterParams);
        // A fresh wrapper around the inflater is used for each call, so views inflated for this
        // fragment see a context bound to it.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory as the delegate, so ViewModels for this fragment are obtained
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
