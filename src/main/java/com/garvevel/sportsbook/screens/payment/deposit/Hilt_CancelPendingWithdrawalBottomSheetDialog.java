/*
 * Gives the cancel-pending-withdrawal bottom sheet a lazily built Hilt fragment component and a
 * FragmentContextWrapper around its Context. It also passes layout inflation and the default
 * ViewModel factory through Hilt. Either onAttach overload must run first: it creates the wrapper
 * once and, on the first attach only, casts the component and this dialog. After that, getContext
 * returns the wrapper, onGetLayoutInflater clones the inflater into a new wrapper, and the
 * ViewModel factory wraps the superclass default. The mutable state shared by these methods is
 * componentManager, contextWrapper, contextFixDisabled and injected.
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
 * Abstract, and final on every override, so subclasses cannot replace the attach, context or
 * inflater handling.
 */
public abstract class Hilt_CancelPendingWithdrawalBottomSheetDialog extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock; volatile so a thread outside the lock reads either null or
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Guards the first-attach block; it is set before the casts, so the block never runs twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers take the lock, and the inner check stops
        // a second manager from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity matches the one given
        // now; the string describes the case where they differ.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check compares against the wrapper from an earlier attach
        // rather than one made for this attach.
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and dialog types are checked.
            CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector injector = (CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector) generatedComponent();
            CancelPendingWithdrawalBottomSheetDialog dialog = (CancelPendingWithdrawalBottomSheetDialog) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload reuses an existing wrapper without comparing activities first.
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and dialog types are checked.
            CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector injector = (CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector) generatedComponent();
            CancelPendingWithdrawalBottomSheetDialog dialog = (CancelPendingWithdrawalBottomSheetDialog) this;
        }
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            // super.getContext avoids the override below, which calls back into this method and
            // would loop while contextWrapper is null.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Evaluated once, together with the wrapper, so later detaches do not change it.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled and no host context, returns null. With the fix disabled, returns
        // the wrapper created on an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the base inflater on each call; contextWrapper is not
        // reused here.
        return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
