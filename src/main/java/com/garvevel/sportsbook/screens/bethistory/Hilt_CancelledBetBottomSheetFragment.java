/*
 * Base for CancelledBetBottomSheetFragment that connects the sheet to Hilt. On attach it wraps the
 * host context, lazily builds a fragment component and injects the subclass once. getContext, the
 * layout inflater and the default ViewModel factory are routed through this wrapper or component.
 * As a result, the views and ViewModels created under the sheet can resolve Hilt bindings.
 */
package com.garvevel.sportsbook.screens.bethistory;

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

public abstract class Hilt_CancelledBetBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and then reused; getContext hands out this wrapper in place
   * of the raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper. When true, getContext keeps returning the wrapper after the
   * host context has become null.
   */
  public boolean usesGetContextFix;

  /**
   * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so a later re-attach of the same instance does not inject a second time.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs on every attach but builds the wrapper only the first time.
    ensureContextWrapper();
    // The flag is set before inject is called, so a nested onAttach during injection skips
    // injecting again.
    if (!injected) {
      injected = true;
      ((CancelledBetBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((CancelledBetBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper's
    // activity is this same activity. An existing wrapper from a different activity makes it
    // false.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CancelledBetBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((CancelledBetBottomSheetFragment) this);
    }
  }

  /**
   * Returns the component cached by this fragment, creating it if necessary.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The outer check avoids the lock once a manager exists, and the inner
    // check stops two threads from each creating one.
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
    // Before the first attach the flag is still false, so a null host context yields null. After
    // an attach with the flag true, the wrapper is returned even once the sheet is detached.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the delegate, so Hilt-built ViewModels and ordinary
    // ones both come from this owner.
    return DefaultViewModelFactories.getFragmentFactory(
              /* owner = */ this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag, and later calls keep both. That
    // is why onAttach(Activity) compares activities.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(
              /* base = */ super.getContext(), /* fragment = */ this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh wrapper around the inflater instead of reusing contextWrapper, so
    // inflated views receive a context tied to this sheet.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
