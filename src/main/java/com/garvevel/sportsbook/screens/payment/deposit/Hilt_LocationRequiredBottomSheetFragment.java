/*
 * Gives LocationRequiredBottomSheetFragment its Hilt wiring on top of the bottom sheet base: a
 * fragment component created on first use, a context wrapper used by getContext and by a cloned
 * layout inflater, and field injection on attach. Both onAttach overloads build the wrapper first,
 * then inject through the component cast to the generated injector, guarded by a flag so injection
 * runs once per instance.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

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

public abstract class Hilt_LocationRequiredBottomSheetFragment
        extends BaseBottomSheetFragment
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Volatile field plus a recheck under the lock: concurrent first calls still create a
        // single FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Built only on the first call, from the host context at that time; later calls reuse
            // it, so the wrapper and the flag always come from the same context.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragment: returns null unless the flag, read when the wrapper was built, says
        // to keep returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before injecting, so a second onAttach never injects again.
            injected = true;
            ((LocationRequiredBottomSheetFragment_GeneratedInjector) d()).injectLocationRequiredBottomSheetFragment((LocationRequiredBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LocationRequiredBottomSheetFragment_GeneratedInjector) d()).injectLocationRequiredBottomSheetFragment((LocationRequiredBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper that pairs the inflater's context with
        // this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base class's factory to Hilt's helper, which returns the factory used for this
        // fragment's ViewModels.
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
