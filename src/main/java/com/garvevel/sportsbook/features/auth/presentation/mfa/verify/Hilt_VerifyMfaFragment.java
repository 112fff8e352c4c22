/*
 * Supplies the Hilt support that VerifyMfaFragment inherits: a FragmentComponentManager created
 * when first needed, a FragmentContextWrapper returned from getContext, and a one-time injector
 * lookup on attach. It also provides Hilt's ViewModel factory and an inflater whose context is
 * wrapped. initContextWrapper sets the wrapper and the flag once, and they are reused for the rest
 * of the fragment's life, which the attach check relies on.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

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

public abstract class Hilt_VerifyMfaFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock on the fast path, so it is volatile to let that read see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext does not fall back to null once the fragment has lost its base
     * context.
     */
    public boolean contextFixed;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Becomes true in whichever onAttach overload runs first; since androidx's onAttach(Context)
     * also calls onAttach(Activity) for an activity host, the second pass skips the lookup.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Only a caller that finds no manager takes the lock; the inner check prevents a second
        // manager when two threads both pass the outer check.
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
        // Returns null only when there is no base context and the context fix is not disabled;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps super.getContext(), so both onAttach overloads call this only after
            // super.onAttach has set the base context.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; the component and fragment are only type-checked.
            VerifyMfaFragment_GeneratedInjector injector = (VerifyMfaFragment_GeneratedInjector) generatedComponent();
            VerifyMfaFragment fragment = (VerifyMfaFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach belongs to
        // another activity; a first attach passes because no wrapper exists yet.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; the component and fragment are only type-checked.
            VerifyMfaFragment_GeneratedInjector injector = (VerifyMfaFragment_GeneratedInjector) generatedComponent();
            VerifyMfaFragment fragment = (VerifyMfaFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater rather than reusing the stored context wrapper,
        // and a new one is made on every call.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
