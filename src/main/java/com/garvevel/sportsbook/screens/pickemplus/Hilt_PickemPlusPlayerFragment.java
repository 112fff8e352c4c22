/*
 * Base fragment that adds Hilt injection to PickemPlusPlayerFragment. The contextWrapper, injected
 * flag and component manager are shared by both onAttach overloads. Whichever overload runs first
 * builds the wrapper and injects the fragment through the generated injector obtained from
 * generatedComponent, and later calls only reuse that state. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the context, inflater and view-model factory through
 * Hilt wrappers bound to this fragment.
 */
package com.garvevel.sportsbook.screens.pickemplus;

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

public abstract class Hilt_PickemPlusPlayerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      PickemPlusPlayerFragment_GeneratedInjector injector = ((PickemPlusPlayerFragment_GeneratedInjector) this.generatedComponent());
      PickemPlusPlayerFragment fragment = (PickemPlusPlayerFragment) this;
      injector.injectPlayerFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds when no wrapper exists yet or the wrapper resolves to this same
    // activity. Attaching to another activity after a wrapper was built makes it false.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Does nothing after the first call, because initContextWrapper only builds the wrapper while
    // it is null.
    initContextWrapper();
    if (!injected) {
      injected = true;
      PickemPlusPlayerFragment_GeneratedInjector injector = ((PickemPlusPlayerFragment_GeneratedInjector) this.generatedComponent());
      PickemPlusPlayerFragment fragment = (PickemPlusPlayerFragment) this;
      injector.injectPlayerFragment(fragment);
    }
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from building two managers.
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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read once at wrapper creation; later changes to the fix setting do not update it.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(new ViewComponentManager.FragmentContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
