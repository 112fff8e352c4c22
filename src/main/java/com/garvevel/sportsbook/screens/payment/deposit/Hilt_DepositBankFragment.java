/*
 * Gives DepositBankFragment a lazily built Hilt fragment component, a FragmentContextWrapper
 * around its Context, and Hilt-aware inflation and ViewModel creation. On the first attach through
 * either overload, it casts the component to DepositBankFragment_GeneratedInjector and injects
 * this fragment through that interface. Later attaches keep the first wrapper and skip injection.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all assume an attach has
 * already run.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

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

/**
 * Extends BaseFragment rather than the bottom-sheet base; the component, context and injection
 * handling is otherwise the same per instance.
 */
public abstract class Hilt_DepositBankFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in generatedComponent sees a manager only after it is fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once per fragment instance, even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from each creating one.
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
        // True on the first attach, or when the existing wrapper belongs to the same activity as
        // the one passed in now.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            // Set before injecting, so a later attach skips injection even if the injection call
            // threw.
            injected = true;
            ((DepositBankFragment_GeneratedInjector) generatedComponent()).injectDepositBankFragment((DepositBankFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Makes the wrapper before injection; this overload does not compare activities against an
        // existing wrapper.
        initializeContext();
        if (!injected) {
            injected = true;
            ((DepositBankFragment_GeneratedInjector) generatedComponent()).injectDepositBankFragment((DepositBankFragment) this);
        }
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            // Reads the base context through super, because this class's getContext calls back
            // here.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag, read at wrapper
        // creation, is false.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the base inflater in a fresh FragmentContextWrapper before cloning it.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
