/*
 * Hilt base for a BaseFragment: attaching builds the context wrapper, lazily creates the
 * FragmentComponentManager and injects the BetSlipFragment subclass through
 * BetSlipFragment_GeneratedInjector only once. After that, getContext and layout inflation hand
 * out FragmentContextWrapper objects, and view models come through the Hilt default factory.
 */
package com.garvevel.sportsbook.screens.betslip;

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

public abstract class Hilt_BetSlipFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the first creation of componentManager; final so every thread synchronizes on the
   * same object.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Both overloads can run during one attach; the flag, set before the injector call, keeps the
    // second from injecting again.
    if (!injected) {
      injected = true;
      ((BetSlipFragment_GeneratedInjector) generatedComponent()).injectBetSlipFragment((BetSlipFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds only if no wrapper exists yet or the existing wrapper resolves to this same activity,
    // which fails once the fragment is attached to a different activity.
    Preconditions.a((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((BetSlipFragment_GeneratedInjector) generatedComponent()).injectBetSlipFragment((BetSlipFragment) this);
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
    // Returns the component held by the manager; the onAttach methods cast it to the injector
    // interface.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate to Hilt's fragment factory, whose result
    // becomes the default for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper pairs the base context with this fragment, and disableGetContextFix is read
      // from that same base context.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
