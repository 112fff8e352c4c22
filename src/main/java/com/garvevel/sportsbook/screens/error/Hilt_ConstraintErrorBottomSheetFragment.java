/*
 * Hilt base class for ConstraintErrorBottomSheetFragment, built on BaseBottomSheetFragment. The
 * first onAttach wraps the host context, lazily creates the FragmentComponentManager, and asks the
 * resulting component to inject the fragment through
 * ConstraintErrorBottomSheetFragment_GeneratedInjector. Later context lookups and inflaters use
 * wrapped contexts, and ViewModel factories come from Hilt's fragment factory.
 */
package com.garvevel.sportsbook.screens.error;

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

public abstract class Hilt_ConstraintErrorBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Separate monitor used in generatedComponent to guard creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before the first inject call, so whichever onAttach overload runs second skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null before attach. After detach the result depends on contextFixApplied: false
    // gives null, and true gives the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Computed from the same base context, and only on the first call because of the null check
      // above.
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
    // Passes when this is the first attach, or when the earlier wrapper resolves to the same
    // activity. A fragment re-attached to a different activity fails the condition.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ConstraintErrorBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(((ConstraintErrorBottomSheetFragment) this));
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ConstraintErrorBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(((ConstraintErrorBottomSheetFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
