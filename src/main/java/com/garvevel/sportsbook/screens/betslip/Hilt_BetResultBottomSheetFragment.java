/*
 * Wires a bottom-sheet fragment into Hilt. Both onAttach overloads build a context wrapper, get
 * the component from one lazily created FragmentComponentManager and cast it to
 * BetResultBottomSheetFragment_GeneratedInjector to inject the subclass once. getContext, layout
 * inflation and the default view-model factory all go through Hilt wrappers built on that shared
 * state.
 */
package com.garvevel.sportsbook.screens.betslip;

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

public abstract class Hilt_BetResultBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in generatedComponent shows other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so injection runs at most once per instance.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((BetResultBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBetResultBottomSheetFragment((BetResultBottomSheetFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True when no wrapper exists yet or the wrapper's activity is this activity; the wrapper is
    // never reset, so re-attaching to another activity makes it false.
    Preconditions.a((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((BetResultBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBetResultBottomSheetFragment((BetResultBottomSheetFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null build only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // disableGetContextFix stays false until the first wrapper is built, so a fragment with no
    // base context yet returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContextWrapper() {
    // Runs once; later calls keep the first wrapper and flag even if the base context changes.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh FragmentContextWrapper around the inflater on each call instead of reusing
    // contextWrapper, so inflated views get the Hilt context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
