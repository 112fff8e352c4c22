/*
 * Base class that UniversalVerifyMfaFragment extends, through which Hilt supplies the fragment's
 * component and context. It builds one FragmentComponentManager on first demand, under a lock. On
 * first attach it wraps the host context in a FragmentContextWrapper and looks up the injector
 * once. getContext returns that wrapper, and onGetLayoutInflater returns an inflater with a
 * wrapped context. Default ViewModel creation goes through Hilt's fragment factory.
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

public abstract class Hilt_UniversalVerifyMfaFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so that the first null check in generatedComponent, made without the lock,
     * sees a manager that another thread has finished building.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is created; when true, getContext
     * keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextFixed;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
     * activity, so both overloads run during one attach; this flag limits the injector lookup to
     * the first of them.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // racing threads from each creating one.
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
        // For example, before attach or after detach super.getContext() is null: with contextFixed
        // false this returns null like a plain Fragment, and with it true it returns the stored
        // wrapper.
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
        // The wrapper is built only once, so later calls, including the one from the second
        // onAttach path, keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is already set when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; the component and fragment are only type-checked.
            UniversalVerifyMfaFragment_GeneratedInjector injector = (UniversalVerifyMfaFragment_GeneratedInjector) generatedComponent();
            UniversalVerifyMfaFragment fragment = (UniversalVerifyMfaFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException if a wrapper from an earlier attach belongs to a
        // different activity; on a first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; the component and fragment are only type-checked.
            UniversalVerifyMfaFragment_GeneratedInjector injector = (UniversalVerifyMfaFragment_GeneratedInjector) generatedComponent();
            UniversalVerifyMfaFragment fragment = (UniversalVerifyMfaFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new wrapper, so views inflated with it get a
        // context bound to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
