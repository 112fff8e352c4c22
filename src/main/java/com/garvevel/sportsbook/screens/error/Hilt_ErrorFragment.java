/*
 * Attaches ErrorFragment, a BaseFragment subclass, to Hilt. On attach it wraps the host context
 * once, creates the FragmentComponentManager lazily with double-checked locking, and casts the
 * component to ErrorFragment_GeneratedInjector, which has no inject method, so no fields are set.
 * getContext returns the wrapper, each inflater is cloned onto a fresh wrapper, and ViewModels
 * come from Hilt's fragment factory.
 */
package com.garvevel.sportsbook.screens.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garvevel.sportsbook.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ErrorFragment extends BaseFragment implements GeneratedComponentManagerHolder{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays false until initializeComponentContext runs, which keeps getContext returning null
   * before any attach.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the entry-point cast happens once per fragment instance
   * even if both are called.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // For example, a detached fragment with contextFixApplied false gives null, and with it true
    // the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Wraps the base context from the superclass, not this class's overridden getContext, which
      // would recurse back into this method.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * {@inheritDoc}
   *
   * @return The ViewModel provider factory for this fragment.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // contextWrapper is non-null only after an earlier attach, so this compares the previous
    // activity with the new one.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      ErrorFragment_GeneratedInjector injector = (ErrorFragment_GeneratedInjector) generatedComponent();
      ErrorFragment fragment = (ErrorFragment) this;
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      ErrorFragment_GeneratedInjector injector = (ErrorFragment_GeneratedInjector) generatedComponent();
      ErrorFragment fragment = (ErrorFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater is kept as the base, and cloneInContext gives a copy bound to a new
    // wrapper without altering the original.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
