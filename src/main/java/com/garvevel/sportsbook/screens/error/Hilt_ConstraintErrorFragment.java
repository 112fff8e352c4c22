/*
 * Connects ConstraintErrorFragment, a BaseFragment, to Hilt. Attaching builds a
 * FragmentContextWrapper around the host context, creates the fragment component on first demand,
 * and calls inject on ConstraintErrorFragment_GeneratedInjector, guarded so it happens at most
 * once per instance. The wrapper is then what getContext returns, and each inflater is cloned onto
 * a wrapper of its own.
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

public abstract class Hilt_ConstraintErrorFragment extends BaseFragment implements GeneratedComponentManagerHolder{
  /**
   * Null until the first attach, or until a getContext call made while a base context exists.
   * initializeComponentContext never replaces it once it is set.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Declared volatile, so a thread that sees it non-null outside the lock also sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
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
    // Reached from both onAttach overloads before inject, so the manager exists by the time
    // injection runs.
    return componentManager.generatedComponent();
  }

  /**
   * {@inheritDoc}
   *
   * @return The ViewModel provider factory for this fragment.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed, along with this fragment, to
    // DefaultViewModelFactories.getFragmentFactory, and that result replaces the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ConstraintErrorFragment_GeneratedInjector) generatedComponent()).inject(((ConstraintErrorFragment) this));
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this one does not compare the new context with an existing
    // wrapper before reusing it.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ConstraintErrorFragment_GeneratedInjector) generatedComponent()).inject(((ConstraintErrorFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
