/*
 * Hilt base class for ResetPasswordFragment. Its first attach wraps the host context in a
 * FragmentContextWrapper, lazily builds the fragment component, casts it to
 * ResetPasswordFragment_GeneratedInjector and injects the fragment a single time. Context lookups
 * and layout inflation see wrapped contexts, and ViewModel creation is routed through Hilt's
 * DefaultViewModelFactories. The two onAttach overloads share the injection flag and the wrapper.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword;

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

public abstract class Hilt_ResetPasswordFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initContextWrapper first runs; after that it is kept, so later attaches reuse
   * this first wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned in the same step as the wrapper and true when isFragmentGetContextFixDisabled reports
   * the fix disabled; getContext reads it.
   */
  public boolean contextFixApplied;

  /**
   * Marked volatile so the first, unlocked null check in generatedComponent cannot see a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before inject, so a second onAttach call, through either overload, skips
   * injection.
   */
  public boolean componentInjected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ResetPasswordFragment_GeneratedInjector) generatedComponent()).inject((ResetPasswordFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passes when no wrapper exists yet or when the wrapper's activity equals the
    // activity now attaching.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ResetPasswordFragment_GeneratedInjector) generatedComponent()).inject((ResetPasswordFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager once, guarded by double-checked locking.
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
    // Without a host context, null is returned unless the context fix is disabled.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes marked @HiltViewModel are built by Hilt, and all others fall through to the wrapped
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own new wrapper, so views inflated with it resolve the fragment's
    // component.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }
}
