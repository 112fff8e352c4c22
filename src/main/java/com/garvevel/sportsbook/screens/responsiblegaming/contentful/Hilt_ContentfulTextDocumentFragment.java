/*
 * Hilt base that injects the content document fragment and hands out component-aware contexts.
 * Either onAttach overload wraps the context, then, on the first attach only, fetches the lazily
 * built component, casts it to the generated injector and injects this fragment. getContext and
 * onGetLayoutInflater return FragmentContextWrapper instances tied to this fragment, and view
 * models are created through Hilt's fragment factory wrapped around the default one.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful;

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

public abstract class Hilt_ContentfulTextDocumentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContextWrapper and then reused; the second onAttach also uses it to
   * check which activity it belongs to.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the double-checked creation in generatedComponent; together with the volatile field, it
   * makes concurrent callers share one FragmentComponentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so when both onAttach overloads run, the fragment is injected only
   * once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ContentfulTextDocumentFragment_GeneratedInjector) generatedComponent()).inject(((ContentfulTextDocumentFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only if it comes from the same activity the existing wrapper belongs
    // to; otherwise the check fails with this message.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ContentfulTextDocumentFragment_GeneratedInjector) generatedComponent()).inject(((ContentfulTextDocumentFragment) this));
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
    // With no base context and the flag false, null is returned rather than a wrapper; with the
    // flag true, the existing or a newly built wrapper is returned even then.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
