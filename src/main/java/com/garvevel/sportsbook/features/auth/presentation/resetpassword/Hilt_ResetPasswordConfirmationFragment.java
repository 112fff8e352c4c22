/*
 * Hilt base class for ResetPasswordConfirmationFragment. On attach it builds a
 * FragmentContextWrapper around the host context, then casts the lazily built fragment component
 * to ResetPasswordConfirmationFragment_GeneratedInjector and injects the fragment once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory goes
 * through Hilt's DefaultViewModelFactories. Both onAttach overloads share the componentInjected
 * flag and the contextWrapper field.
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

public abstract class Hilt_ResetPasswordConfirmationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs; it is never replaced after that, so a repeat attach
   * reuses the first wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Written together with the wrapper from isFragmentGetContextFixDisabled, so it is true when
   * that flag reports the fix disabled.
   */
  public boolean contextFixApplied;

  /**
   * Declared volatile so the unlocked null check in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so injection happens once even if onAttach runs again or through both
   * overloads.
   */
  public boolean componentInjected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ResetPasswordConfirmationFragment_GeneratedInjector) generatedComponent()).inject((ResetPasswordConfirmationFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper's
    // activity is the one now attaching.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ResetPasswordConfirmationFragment_GeneratedInjector) generatedComponent()).inject((ResetPasswordConfirmationFragment) this);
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
    // Hilt's factory creates @HiltViewModel classes and hands all other classes to the superclass
    // factory it wraps.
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
    // A fresh wrapper for each inflater lets views inflated through it reach the fragment's
    // component.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }
}
