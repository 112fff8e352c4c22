/*
 * Provides dependency injection for a bonus-terms bottom sheet through a FragmentComponentManager
 * created on first use. Both onAttach overloads prepare a context wrapper and then inject members.
 * getContext and the layout inflater return that wrapper instead of the raw host context. The
 * view-model factory is passed through DefaultViewModelFactories, so view models are built with
 * the fragment's component.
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

public abstract class Hilt_BonusTermsBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    public boolean disableGetContextFix;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * The manager is created lazily under componentLock, with a null check before and inside the
     * lock, so concurrent callers share one manager. Being volatile lets threads that skip the
     * lock see the finished object.
     */
    public volatile FragmentComponentManager componentManager = null;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater effectiveInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper bound to this fragment gives every view inflated
        // through it that wrapper as its context.
        return effectiveInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(effectiveInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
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
    public final Context getContext() {
        // Before attachment super.getContext() is null, and unless disableGetContextFix is already
        // true, null is returned instead of building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // The wrapper is built only once, so later calls keep the first wrapper and the first flag
        // value.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a later onAttach through either overload returns
        // early and members are injected at most once. The cast below requires this instance to be
        // a BonusTermsBottomSheetFragment.
        this.injected = true;
        ((BonusTermsBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBonusTermsBottomSheetFragment((BonusTermsBottomSheetFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // The condition passed here holds on first attach, when no wrapper exists yet. It also
        // holds when the activity resolved from the existing wrapper is the same activity.
        // Attaching to a different activity makes it false.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BonusTermsBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBonusTermsBottomSheetFragment((BonusTermsBottomSheetFragment) this);
    }
}
