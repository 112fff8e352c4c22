/*
 * Hilt base class for the prefill bottom sheet. It wraps the fragment's context in a
 * FragmentContextWrapper, creates its FragmentComponentManager lazily, and runs a one-time inject
 * step when the fragment attaches. Both onAttach overloads call ensureContextWrapper before
 * inject, so the wrapper exists before the component is requested. getContext and
 * onGetLayoutInflater then return wrapped contexts. componentManager is created at most once under
 * componentManagerLock, while injected and contextWrapper are set once during attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PrefillBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has already published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first inject, so a repeated onAttach through either overload skips the component
   * lookup.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds when no wrapper exists yet or when the wrapper's activity is this same
    // activity; it and the message go to Preconditions.a before the existing wrapper is kept.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper, so views this fragment inflates see
    // the wrapped context and not the raw one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // super.getContext() has since changed.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Stores the result of isFragmentGetContextFixDisabled for the same base context; getContext
      // reads it after detach.
      usesFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentContextWrapper contextWrapper;

  public boolean usesFragmentGetContextFix;

  private void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and this fragment are only checked for their types.
      PrefillBottomSheetFragment_GeneratedInjector injector = (PrefillBottomSheetFragment_GeneratedInjector) generatedComponent();
      PrefillBottomSheetFragment fragment = (PrefillBottomSheetFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // When the base context is null and the flag is false, this returns null; otherwise it returns
    // the wrapper, which is never cleared once created.
    if (super.getContext() == null && !usesFragmentGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the base default factory to
    // DefaultViewModelFactories.getFragmentFactory, and ViewModelProvider uses the result when no
    // factory is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @SuppressWarnings("hiding")
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call delegates to the single manager; inject casts this result to the fragment's
    // injector interface.
    return componentManager.generatedComponent();
  }
}
