/*
 * Gives SessionExpiredBottomSheetDialog the same Hilt wiring as the other bottom sheets: a
 * fragment component built on first use, a context wrapper returned by getContext and used for the
 * layout inflater, and an attach step guarded by the injected flag. Its generated injector
 * interface declares no methods, so the attach step only fetches the component through d() and
 * casts it and this fragment; no fields are set.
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

/**
 * A base fragment that manages a {@link FragmentComponentManager}.
 */
public abstract class Hilt_SessionExpiredBottomSheetDialog extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field yields one FragmentComponentManager even
        // under concurrent first access.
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
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, from the context present at first
            // initialization.
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null; then null is returned unless the flag keeps the
        // old wrapper in use.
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
        // Rejects attaching to a different activity than the one the existing wrapper was built
        // for, since fragments must not be retained across hosts.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast forces the component to be created and throws ClassCastException if it
            // doesn't implement the injector interface.
            SessionExpiredBottomSheetDialog_GeneratedInjector generatedInjector = (SessionExpiredBottomSheetDialog_GeneratedInjector) d();
            SessionExpiredBottomSheetDialog injectedFragment = (SessionExpiredBottomSheetDialog) this;
            // getClass only null-checks the injector; nothing else is called on it.
            generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SessionExpiredBottomSheetDialog_GeneratedInjector generatedInjector = (SessionExpiredBottomSheetDialog_GeneratedInjector) d();
            SessionExpiredBottomSheetDialog injectedFragment = (SessionExpiredBottomSheetDialog) this;
            generatedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call ties each cloned inflater's context to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
