/*
 * Hilt base for KycBottomSheetFragment: each onAttach overload builds a FragmentContextWrapper
 * around the host context, then injects the fragment through its generated injector, but only on
 * the first attach. d() lazily creates the component manager under a lock; getContext and
 * onGetLayoutInflater return wrapper contexts instead of the raw one.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_KycBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {

	  public ViewComponentManager.FragmentContextWrapper contextWrapper;

	  public boolean contextChecked;

	  /**
	   * Volatile so the unlocked check in d() sees a manager fully built by another thread.
	   */
	  public volatile FragmentComponentManager componentManager;

	  public final Object componentManagerLock = new Object();

	  public boolean injected = false;

	@Override
	  public final void onAttach(Context context) {
	    super.onAttach(context);
	    initContextWrapper();
	    if (!injected) {
	  	  injected = true;
	      ((KycBottomSheetFragment_GeneratedInjector) d())
	          .inject((KycBottomSheetFragment) this);
	    }
	  }

	@Override
	  public final void onAttach(Activity activity) {
	    super.onAttach(activity);

	    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
	    // Holds on the first attach, when no wrapper exists yet; on later attaches
	    // FragmentComponentManager.b of the stored wrapper must be this very activity object.
	    Preconditions.a(
	        wrapper == null || FragmentComponentManager.b(wrapper) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments should not be"
	            + " retained.");

	    initContextWrapper();
	    if (!injected) {
	      injected = true;
	      ((KycBottomSheetFragment_GeneratedInjector) d())
	          .inject((KycBottomSheetFragment) this);
	    }
	  }

	@Override
	  public final Object d() {
		    if (componentManager == null) {
		      // Rechecked inside the lock so two threads that both saw null create only one
		      // manager.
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
	    // Before attach super.getContext() is null, so this returns null unless contextChecked was
	    // set earlier; otherwise callers get the wrapper, never the raw context.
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
	    // Only the first call builds the wrapper and sets contextChecked; later calls keep what
	    // that first call captured.
	    if (contextWrapper == null) {
	      contextWrapper =
	          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
	      contextChecked = FragmentGetContextFix.a(super.getContext());
	    }
	  }

	@Override
	  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
	    // A new wrapper around the base inflater on each call, separate from contextWrapper, so
	    // views inflated here get a context tied to this fragment.
	    return baseInflater.cloneInContext(
	        new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
	  }


}
