/*
 * Lets Hilt inject DepositPaysafeFragment. Either onAttach overload wraps the host context, and
 * the first attach then asks the lazily built fragment component to inject the fragment.
 * getContext hands out that same wrapper. Layout inflation clones the inflater around a fragment
 * context wrapper, and the default view model factory is routed through Hilt's fragment factory.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe;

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

public abstract class Hilt_DepositPaysafeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and kept afterwards; getContext returns it instead of
     * the base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True unless the context fix flag is disabled for the base context; getContext reads it to
     * decide whether a missing base context yields null.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * whichever thread created it under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so a second onAttach call through either overload does not inject
     * the fragment again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DepositPaysafeFragment_GeneratedInjector) generatedComponent()).inject((DepositPaysafeFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when the existing wrapper resolves to
        // this same activity; the message describes the case it rejects.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DepositPaysafeFragment_GeneratedInjector) generatedComponent()).inject((DepositPaysafeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the context fix is enabled, the base context is null
        // and null is returned rather than the earlier wrapper.
        if (super.getContext() == null && (contextWrapper == null || contextFixApplied)) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a fresh wrapper around the inflater rather than contextWrapper, so views
        // inflated for this fragment see a fragment-bound context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

}
