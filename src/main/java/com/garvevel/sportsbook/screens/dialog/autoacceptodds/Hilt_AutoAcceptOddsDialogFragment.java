/*
 * Serves as the base class for AutoAcceptOddsDialogFragment and connects it, on top of
 * BaseBottomSheetFragment, to Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper, builds the fragment component manager once under a lock, and casts the
 * component to the fragment's entry point once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts. The default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AutoAcceptOddsDialogFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder{
  /**
   * Created once in initializeComponentContext and reused by getContext. onAttach(Activity)
   * compares its activity with a newly attached one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned. When it is true,
   * getContext keeps returning the wrapper after super.getContext() becomes null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach, contextFixApplied is still false, so this returns null instead of
    // wrapping a null context.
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
    // Uses double-checked locking: the volatile field lets later calls skip the lock, and the
    // second null check stops two threads from each creating a manager.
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
    // Read before initializeComponentContext runs, so a non-null value means an earlier attach
    // already built the wrapper.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag is set before the cast, so a second onAttach call does nothing here.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      AutoAcceptOddsDialogFragment_GeneratedInjector injector = (AutoAcceptOddsDialogFragment_GeneratedInjector) generatedComponent();
      AutoAcceptOddsDialogFragment fragment = (AutoAcceptOddsDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      AutoAcceptOddsDialogFragment_GeneratedInjector injector = (AutoAcceptOddsDialogFragment_GeneratedInjector) generatedComponent();
      AutoAcceptOddsDialogFragment fragment = (AutoAcceptOddsDialogFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's context instead of reusing
    // contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
