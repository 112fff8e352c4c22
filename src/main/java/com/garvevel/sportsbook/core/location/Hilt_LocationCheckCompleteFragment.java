/*
 * Base class that hooks LocationCheckCompleteFragment into Hilt. On attach it wraps the host
 * context, lazily builds a fragment component manager, and injects the fragment once through the
 * LocationCheckCompleteFragment_GeneratedInjector entry point. getContext hands out that same
 * wrapper, and cloned layout inflaters also get a fragment-bound wrapper.
 */
package com.garvevel.sportsbook.core.location;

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

public abstract class Hilt_LocationCheckCompleteFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and returned by getContext; stays null until the first
   * attach or getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The injected flag limits injection to one run, even if both onAttach overloads are called.
    if (!injected) {
      injected = true;
      // Both casts fail with ClassCastException unless the component implements the entry point
      // and this instance is a LocationCheckCompleteFragment.
      LocationCheckCompleteFragment_GeneratedInjector generatedInjector = (LocationCheckCompleteFragment_GeneratedInjector) this.generatedComponent() ;
      LocationCheckCompleteFragment fragment = (LocationCheckCompleteFragment) this ;
      generatedInjector.injectLocationCheckCompleteFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // The condition holds when no wrapper exists yet, or when FragmentComponentManager.b of the
    // existing wrapper is this same activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      LocationCheckCompleteFragment_GeneratedInjector generatedInjector = (LocationCheckCompleteFragment_GeneratedInjector) this.generatedComponent() ;
      LocationCheckCompleteFragment fragment = (LocationCheckCompleteFragment) this ;
      generatedInjector.injectLocationCheckCompleteFragment(fragment);
    }
  }

  /**
   * Volatile so the unlocked null test in generatedComponent sees a fully built manager created on
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Lazily creates this fragment's component manager (double-checked under a lock)
   * and returns its generated component.
   */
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

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      Context base = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(base, this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater on every call lets views inflated here resolve a context
    // tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
