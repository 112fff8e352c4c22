/*
 * Hilt base for a bottom-sheet fragment whose entry point declares no inject method. Attaching
 * still sets up the context wrapper and creates the FragmentComponentManager, casts its component
 * to BettingAvailabilityFragment_GeneratedInjector and casts this to the subclass, but sets no
 * members. Context lookups, layout inflation and the default view-model factory go through Hilt
 * wrappers.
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

public abstract class Hilt_BettingAvailabilityFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads reading it outside the lock see the manager only after it is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the cast-and-check step so it happens only on the first attach through either overload.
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
      // Getting the component builds the manager on first use; a component not implementing the
      // interface throws ClassCastException here.
      BettingAvailabilityFragment_GeneratedInjector injector = (BettingAvailabilityFragment_GeneratedInjector) generatedComponent();
      // Throws ClassCastException if the concrete instance is not a BettingAvailabilityFragment.
      BettingAvailabilityFragment fragment = (BettingAvailabilityFragment) this;
      // The injector has no members to inject; only the component is checked.
      injector.getClass();
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True for a first attach or a repeat attach to the same activity; the cached wrapper ties the
    // fragment to the first activity it saw.
    Preconditions.a((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      BettingAvailabilityFragment_GeneratedInjector injector = (BettingAvailabilityFragment_GeneratedInjector) generatedComponent();
      BettingAvailabilityFragment fragment = (BettingAvailabilityFragment) this;
      // The injector has no members to inject; only the component is checked.
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Before any wrapper exists the flag is still false, so a fragment without a base context
    // reports null instead of wrapping one.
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
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a new wrapper each time, separate from the cached contextWrapper,
    // so views inflated here see the Hilt fragment context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
