/*
 * Hilt base class for the forgot-password fragment. Attaching wraps the host context and injects
 * the fragment once through a component that is built on first request. The component is built
 * lazily behind componentLock. Context and layout inflation go through FragmentContextWrapper
 * instances bound to this fragment, so inflated views can reach its component. Default ViewModel
 * creation is routed through Hilt's fragment factory.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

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

public abstract class Hilt_ForgotPasswordFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile publication lets generatedComponent's lock-free null check see a manager that
     * another thread finished building.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set to true once injection starts, so a repeat attach or the second onAttach overload does
     * not inject again.
     */
    public boolean injected;
    /**
     * When true, getContext keeps returning the wrapper after detach instead of null.
     */
    public boolean usesContextFix;

    public Hilt_ForgotPasswordFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper's activity matches this
        // one; a different activity means the fragment was kept across hosts.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag is set first so the sibling onAttach(Context) call in the same attach
        // finds it true and skips.
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordFragment_GeneratedInjector) generatedComponent()).inject((ForgotPasswordFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordFragment_GeneratedInjector) generatedComponent()).inject((ForgotPasswordFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, because two threads may both have seen null outside
                // it.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null here unless usesContextFix is true, in which case the
        // existing or a new wrapper is returned.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the base factory and delegates to it for view models it does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and never replaced, and usesContextFix is recorded
            // alongside it from the same base context.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around the inflater itself, so inflated views get
        // this fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
