/*
 * Gives a WithdrawalFragment subclass Hilt injection on top of BaseFragment. Each instance lazily
 * builds one FragmentComponentManager. It wraps the host context once for getContext and wraps
 * each layout inflater anew. The first onAttach of either overload injects the fragment by casting
 * the component to WithdrawalFragment_GeneratedInjector. The runtime object must be a
 * WithdrawalFragment, since this is cast to it before injection.
 */
package com.garvevel.sportsbook.screens.withdrawal;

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

public abstract class Hilt_WithdrawalFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixNeeded;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building a manager. The volatile field makes the outer read see a fully built
     * one.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextFixNeeded still holds
        // false, so this returns null. contextFixNeeded only becomes true inside
        // initContextWrapper, so when it is true a wrapper already exists and is returned even
        // with no base context.
        if (super.getContext() == null) {
            if (!this.contextFixNeeded) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        if (fragmentContextWrapper != null && FragmentComponentManager.b(fragmentContextWrapper) != activity) {
            z = false;
        }
        // On the first attach contextWrapper is null, so z stays true. A later attach passes false
        // only when FragmentComponentManager.b of the old wrapper is a different object from the
        // new activity.
        Preconditions.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is shared with onAttach(Context), so whichever overload runs first does the
        // single injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WithdrawalFragment_GeneratedInjector) d()).inject((WithdrawalFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WithdrawalFragment_GeneratedInjector) d()).inject((WithdrawalFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
