/*
 * Builds the Hilt fragment component for the odds onboarding sheet lazily, wraps the fragment's
 * Context in a FragmentContextWrapper, and routes layout inflation and ViewModel creation through
 * Hilt. Attaching comes first: either onAttach overload creates the wrapper and, once per
 * instance, looks up the component. getContext, onGetLayoutInflater and the ViewModel factory then
 * depend on that wrapper and component. componentManager, contextWrapper and the injected flag are
 * the state these methods share.
 */
package com.garvevel.sportsbook.screens.oddsonboarding;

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

public abstract class Hilt_OddsOnboardingSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never cleared, so a later attach skips the component lookup.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper's activity is the one now passed in.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper only once; later attaches keep the first one, and that wrapper is
        // what the check above compares against.
        initializeContext();
        // The lookup and casts run only on the first attach; a second onAttach through either
        // overload skips them.
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            OddsOnboardingSheetFragment_GeneratedInjector injector = (OddsOnboardingSheetFragment_GeneratedInjector) generatedComponent();
            OddsOnboardingSheetFragment fragment = (OddsOnboardingSheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no same-activity check before reusing an
        // existing wrapper.
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            OddsOnboardingSheetFragment_GeneratedInjector injector = (OddsOnboardingSheetFragment_GeneratedInjector) generatedComponent();
            OddsOnboardingSheetFragment fragment = (OddsOnboardingSheetFragment) this;
        }
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            // Uses super.getContext because the override below calls initializeContext, so calling
            // it here would recurse while the wrapper is still null.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read only together with the wrapper's creation, so the flag keeps its first value
            // for as long as that wrapper is kept.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the fix is enabled. When the fix is
        // disabled, it falls through and returns the wrapper kept from an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a new wrapper around the base inflater on every call instead of
        // reusing contextWrapper.
        return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
