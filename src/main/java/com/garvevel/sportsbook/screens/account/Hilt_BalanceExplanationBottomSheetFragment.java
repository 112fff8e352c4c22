/*
 * Abstract BaseBottomSheetFragment subclass that wires BalanceExplanationBottomSheetFragment into
 * Hilt. On the first attach through either onAttach overload, it wraps the context, builds the
 * component and casts it to BalanceExplanationBottomSheetFragment_GeneratedInjector. That
 * interface declares no inject method, so nothing is injected, but a component of another type
 * makes the cast throw ClassCastException. getContext returns the cached wrapper, inflaters are
 * cloned around fresh wrappers, and ViewModel creation goes through DefaultViewModelFactories.
 */
package com.garvevel.sportsbook.screens.account;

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

public abstract class Hilt_BalanceExplanationBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextFixApplied;
    /**
     * volatile, so a manager assigned inside the lock in generatedComponent is seen by threads
     * doing the unlocked null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the casts, so only the first onAttach overload to run does this work, and
     * later attaches skip it.
     */
    public boolean injected = false;

    public Hilt_BalanceExplanationBottomSheetFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            BalanceExplanationBottomSheetFragment_GeneratedInjector injector = (BalanceExplanationBottomSheetFragment_GeneratedInjector) generatedComponent();
            BalanceExplanationBottomSheetFragment fragment = (BalanceExplanationBottomSheetFragment) this;
            // The injector has no members to inject; only its presence is checked
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A stored wrapper must give back this exact Activity through FragmentComponentManager.b.
        // With no wrapper yet, the condition holds outright.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            BalanceExplanationBottomSheetFragment_GeneratedInjector injector = (BalanceExplanationBottomSheetFragment_GeneratedInjector) generatedComponent();
            BalanceExplanationBottomSheetFragment fragment = (BalanceExplanationBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: each fragment gets one FragmentComponentManager even if several
        // threads ask for it at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextFixApplied is false. Because
        // that flag is set in this class only together with the wrapper, a true flag means there
        // is a wrapper to return.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs only while no wrapper exists. contextFixApplied is read from the same
        // super.getContext() value at that moment and is not updated afterwards.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater _result = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater itself in a new FragmentContextWrapper instead of reusing
        // fragmentContextWrapper.
        return _result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(_result, this));
    }
}
