/*
 * Hilt base for KycFragment that builds a FragmentContextWrapper around the host context and
 * injects the fragment through KycFragment_GeneratedInjector, with the injected flag limiting
 * injection to the first attach. The component manager behind d() is created lazily and shared;
 * getContext and the layout inflater expose wrapper contexts rather than the host context.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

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

public abstract class Hilt_KycFragment extends BaseFragment implements GeneratedComponentManagerHolder {

	  public ViewComponentManager.FragmentContextWrapper contextWrapper;

	  public boolean contextChecked;

	  public volatile FragmentComponentManager componentManager;

	  public final Object componentManagerLock = new Object();

	  /**
	   * Set before inject is called, so a second onAttach on the same instance skips injection.
	   */
	  public boolean injected = false;

	@Override
	  public final void onAttach(Context context) {
	    super.onAttach(context);
	    initContextWrapper();
	    if (!injected) {
	  	  injected = true;
	      ((KycFragment_GeneratedInjector) d())
	          .inject((KycFragment) this);
	    }
	  }

	@Override
	  public final void onAttach(Activity activity) {
	    super.onAttach(activity);

	    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
	    // The condition is true on a first attach, when no wrapper exists, and otherwise only when
	    // FragmentComponentManager.b(wrapper) is the same object as the new activity.
	    Preconditions.a(
	        wrapper == null || FragmentComponentManager.b(wrapper) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments should not be"
	            + " retained.");

	    initContextWrapper();
	    if (!injected) {
	      injected = true;
	      ((KycFragment_GeneratedInjector) d())
	          .inject((KycFragment) this);
	    }
	  }

	@Override
	  public final Object d() {
		    // Fast path once a manager exists; the inner recheck under componentManagerLock keeps
		    // creation to one manager.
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
	  public final Context getContext() {
	    // Null only while the superclass has no context and contextChecked is false; in every
	    // other case the wrapper is built if needed and returned.
	    if (super.getContext() == null && !contextChecked) {
	      return null;
	    }
	    initContextWrapper();
	    return contextWrapper;
	  }

	@Override
	  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    return DefaultViewModelFactories.a(
	        this, super.getDefaultViewModelProviderFactory());
	  }

	  public final void initContextWrapper() {
	    // Guarded so the wrapper and contextChecked are computed once, from the context present at
	    // that first call.
	    if (contextWrapper == null) {
	      contextWrapper =
	          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
	      contextChecked = FragmentGetContextFix.a(super.getContext());
	    }
	  }

	@Override
	  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    // Does not reuse contextWrapper; every inflater request gets its own wrapper built from
	    // the base inflater.
	    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
	    return baseInflater.cloneInContext(
	        new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
	  }


}
