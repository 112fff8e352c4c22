/*
 * Adds Hilt injection to KycStartFragment on top of BaseFragment. On first attach, d lazily builds
 * a FragmentComponentManager, casts its result to KycStartFragment_GeneratedInjector, and injects
 * this fragment. getContext and onGetLayoutInflater hand out FragmentContextWrapper objects around
 * the base context or inflater. getDefaultViewModelProviderFactory passes the superclass factory
 * through DefaultViewModelFactories.a. The wrapper, the fix flag, the manager and the injected
 * flag are state kept per instance and shared by these methods.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.start;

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

public abstract class Hilt_KycStartFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by initContextWrapper and then reused by getContext for as long as this
     * instance lives.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean fragmentContextFixApplied;
    /**
     * Volatile so that the first null test in d sees a fully built manager without taking the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag, and it is set before inject runs, so only the
        // first attach injects.
        if (!injected) {
            injected = true;
            ((KycStartFragment_GeneratedInjector) d()).inject((KycStartFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // This check runs before initContextWrapper, so a wrapper left over from an earlier attach
        // is compared, through FragmentComponentManager.b, with this activity.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((KycStartFragment_GeneratedInjector) d()).inject((KycStartFragment) this);
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking: the second null test under componentLock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is false. Once a wrapper
        // exists with the flag true, that same wrapper is returned even after the base context is
        // gone.
        if (super.getContext() == null && !fragmentContextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            fragmentContextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call, unlike the cached contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
