/*
 * Connects RewardsHubFragment to Hilt. On attach it builds a context wrapper tied to the fragment,
 * then gets the component from a lazily created FragmentComponentManager and injects the fragment
 * once. getContext and onGetLayoutInflater both hand out FragmentContextWrapper instances, so code
 * that uses the fragment's context or inflater sees the fragment component. View model creation
 * also goes through Hilt's DefaultViewModelFactories.
 */
package com.garvevel.sportsbook.screens.rewardshub;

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

public abstract class Hilt_RewardsHubFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first generatedComponent call. It is volatile so a manager published by one
     * thread is seen fully built by other threads in the double-checked lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second attach, or running both onAttach overloads, injects only
     * once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base
     * context. When it is true, getContext returns the wrapper even after super.getContext()
     * becomes null.
     */
    public boolean needsContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((RewardsHubFragment_GeneratedInjector)generatedComponent())
                    .inject((RewardsHubFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition is false only when a wrapper already exists and its activity differs from
        // the one attaching now, because initContext keeps the first wrapper.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContext();
        if (!injected) {
            injected = true;
            ((RewardsHubFragment_GeneratedInjector)generatedComponent())
                    .inject((RewardsHubFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a new FragmentContextWrapper bound to this
        // fragment, so inflated views see the fragment component.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Generated component for {@link Hilt_RewardsHubFragment}.
     */
    @Override
    public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {              componentManager = new FragmentComponentManager(this);
            }
        }
    }
        return componentManager.generatedComponent();
    }
}
