/*
 * Hilt base class for ChangePasswordEmailSentFragment. On the first of either onAttach overload it
 * builds a context wrapper and injects the fragment through a lazily created
 * FragmentComponentManager. Later attaches reuse the wrapper and skip injection, while getContext,
 * onGetLayoutInflater and the default ViewModel factory return wrapped or decorated values.
 */
package com.garvevel.sportsbook.screens.accountinfo;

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

public abstract class Hilt_ChangePasswordEmailSentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  // Created lazily by setupContextWrapper()
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned only when contextWrapper is first created, from FragmentGetContextFix.a applied to
   * the base context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so a manager created under the lock by one thread is visible to another thread's
   * unlocked read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before inject so a second onAttach, from either overload, skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangePasswordEmailSentFragment_GeneratedInjector) generatedComponent()).inject((ChangePasswordEmailSentFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes while no wrapper exists or while FragmentComponentManager.b of the stored wrapper is
    // identical to the activity now attaching.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangePasswordEmailSentFragment_GeneratedInjector) generatedComponent()).inject((ChangePasswordEmailSentFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentManagerLock means at most one manager is created per
    // fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before setup the flag is false, so a null base context yields null rather than a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Idempotent: a non-null wrapper is kept as is, and the flag is read only alongside its
   * creation.
   */
  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
        new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is built each time instead of reusing contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
