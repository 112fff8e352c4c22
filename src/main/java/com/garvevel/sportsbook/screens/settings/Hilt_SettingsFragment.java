/*
 * Hilt base class for SettingsFragment, layered over BaseFragment. On attach it builds a context
 * wrapper once, then injects at most once per instance. Injection goes through a lazily created
 * component manager, cast to SettingsFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrappers bound to this fragment rather than the base context. The
 * injected and contextWrapper fields carry this state between lifecycle calls.
 */
package com.garvevel.sportsbook.screens.settings;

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

public abstract class Hilt_SettingsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need and then kept, so it stays bound to the first base context seen.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set to true before inject runs, so a repeated onAttach through either overload skips
   * injection.
   */
  public boolean injected = false;

  /**
   * volatile so the unlocked null check in d() sees a manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Wraps the base context once and records the getContext() fix flag for it.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.a(super.getContext()) ;
    }
  }

  /**
   * Double-checked locking: the first caller that finds componentManager null creates it under
   * componentManagerLock, and each call then returns componentManager.d().
   */
  @Override
  public final Object d() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) d()).inject((SettingsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Condition holds when no wrapper exists yet, or when FragmentComponentManager.b of that
    // wrapper is this same activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
         + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) d()).inject((SettingsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when the base context is null and the fix flag is false; otherwise callers get
    // the wrapper, never the base context.
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean getContextFixed;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so views inflated through this inflater get a context
    // tied to this fragment.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }
}
