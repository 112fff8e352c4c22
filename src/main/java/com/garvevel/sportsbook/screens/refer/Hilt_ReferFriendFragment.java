/*
 * Gives ReferFriendFragment its Hilt injection. It builds a fragment component on demand, injects
 * the fragment once on first attach, and wraps both its context and its layout inflater in
 * FragmentContextWrapper. generatedComponent lazily creates a FragmentComponentManager under a
 * lock. Each onAttach calls initContext before injecting through
 * ReferFriendFragment_GeneratedInjector. The default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package com.garvevel.sportsbook.screens.refer;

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

public abstract class Hilt_ReferFriendFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the double-checked creation in generatedComponent gives other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stops a second injection when both onAttach overloads run or when attach happens again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean isGetContextFixed;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is this
        // same activity. Re-attaching to a different activity makes it false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        // Set before the cast and inject call. The cast requires this object to actually be a
        // ReferFriendFragment.
        this.injected = true;
        ((ReferFriendFragment_GeneratedInjector) generatedComponent()).inject((ReferFriendFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReferFriendFragment_GeneratedInjector) generatedComponent()).inject((ReferFriendFragment) this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a FragmentContextWrapper, so views inflated through it get a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the context at that moment. Later
            // calls leave both values as they are.
            this.isGetContextFixed = !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach when the fix is enabled, null is returned as the platform
        // does. Without the fix, the wrapper is returned even after detach.
        if (super.getContext() == null && (this.contextWrapper == null || this.isGetContextFixed)) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
