/*
 * Base class connecting AltLinesBottomSheetFragment to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper, and routes
 * layout inflation and default view model creation through Hilt. onAttach creates the wrapper and
 * fetches the component once per instance, guarded by injected. Subclasses must be
 * AltLinesBottomSheetFragment, since onAttach casts this to that type.
 */
package com.garvevel.sportsbook.screens.altlines;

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

public abstract class Hilt_AltLinesBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully built
     * manager, as the double-checked locking below requires.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean contextWrapperFixed = false;
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // injected is set before the component is fetched, so if both onAttach overloads run, the
        // work happens only once.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into the fragment; only the component and fragment types are checked.
            AltLinesBottomSheetFragment_GeneratedInjector injector = (AltLinesBottomSheetFragment_GeneratedInjector) generatedComponent();
            AltLinesBottomSheetFragment fragment = (AltLinesBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with this message when a wrapper already exists for a different activity, meaning
        // the fragment is being attached to a new host.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AltLinesBottomSheetFragment_GeneratedInjector injector = (AltLinesBottomSheetFragment_GeneratedInjector) generatedComponent();
            AltLinesBottomSheetFragment fragment = (AltLinesBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextWrapperFixed is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextWrapperFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on every call and the inflater is cloned with it, so inflated
        // views get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
