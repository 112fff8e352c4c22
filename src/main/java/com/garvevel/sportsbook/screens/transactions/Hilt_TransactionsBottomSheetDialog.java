/*
 * Gives TransactionsBottomSheetDialog a Hilt fragment component. d() lazily creates one
 * FragmentComponentManager, and the first attach caches a context wrapper and casts the component
 * to the dialog's injector interface. getContext hands back the cached wrapper, while
 * onGetLayoutInflater and getDefaultViewModelProviderFactory swap in Hilt-aware versions of the
 * inflater and factory.
 */
package com.garvevel.sportsbook.screens.transactions;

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

public abstract class Hilt_TransactionsBottomSheetDialog extends BaseBottomSheetFragment
        implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;

    /**
     * Held only while componentManager is first created; later d() calls read the volatile field
     * without locking.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Stored together with the wrapper in ensureContextWrapper and never reset, so it reflects the
     * base context seen at the first wrap.
     */
    public boolean hasFragmentContextFix;

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;


    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component is resolved
            TransactionsBottomSheetDialog_GeneratedInjector injector = (TransactionsBottomSheetDialog_GeneratedInjector) d();
        }
    }



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Lets a re-attach through only when no wrapper exists yet or when
        // FragmentComponentManager.b of the cached one is this very activity, because the cached
        // wrapper is never rebuilt.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Same one-time step as onAttach(Context); the cast is still checked, so a component
            // lacking the interface fails here with ClassCastException.
            TransactionsBottomSheetDialog_GeneratedInjector injector = (TransactionsBottomSheetDialog_GeneratedInjector) d();
        }
    }


    @Override
    public final Context getContext() {
        // Returns null before attach, when there is no base context and the flag is still false;
        // after detach it returns the old cached wrapper only when the flag was set.
        if (super.getContext() == null && !hasFragmentContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasFragmentContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper customContextWrapper = new ViewComponentManager.FragmentContextWrapper(
                baseLayoutInflater, this
        );

        return baseLayoutInflater.cloneInContext(customContextWrapper);
    }
}
