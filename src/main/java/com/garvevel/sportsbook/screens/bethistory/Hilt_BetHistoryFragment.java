/*
 * Base for BetHistoryFragment that connects the screen to Hilt. On attach it wraps the host
 * context, lazily builds a fragment component and injects the subclass once. getContext, the
 * layout inflater and the default ViewModel factory then go through that wrapper or component.
 * This lets child views and ViewModels resolve Hilt bindings.
 */
package com.garvevel.sportsbook.screens.bethistory;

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

public abstract class Hilt_BetHistoryFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and reused afterwards; getContext returns it instead of
   * the raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper. When true, getContext still returns the wrapper after the
   * host context has become null.
   */
  public boolean usesGetContextFix;

  /**
   * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so re-attaching the same instance does not inject it again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Called on every attach, but it builds the wrapper only the first time.
    ensureContextWrapper();
    // The flag is set before inject runs, so a nested onAttach during injection does not inject
    // twice.
    if (!injected) {
      injected = true;
      ((BetHistoryFragment_GeneratedInjector) generatedComponent()).inject((BetHistoryFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when there is no wrapper, or when the wrapper's activity is this
    // activity. A wrapper from another activity makes it false.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BetHistoryFragment_GeneratedInjector) generatedComponent()).inject((BetHistoryFragment) this);
    }
  }

  /**
   * Returns the component cached by this fragment, creating it if necessary.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The outer check skips the lock once a manager exists, and the inner
    // check stops two threads from both creating one.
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
  public final Context getContext() {
    // Before the first attach the flag is false, so a null host context returns null. After an
    // attach with the flag true, the wrapper is returned even once detached.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the delegate, so this owner serves both Hilt-built
    // and ordinary ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(
              /* owner = */ this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Only the first call creates the wrapper and reads the flag, and later calls keep both.
    // onAttach(Activity) checks the activity for this reason.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(
              /* base = */ super.getContext(), /* fragment = */ this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on each call instead of reusing contextWrapper,
    // so inflated views get a context tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
