/*
 * Ties PaymentMethodsFragment to a Hilt fragment component. On attach it builds one context
 * wrapper, then asks a lazily created FragmentComponentManager for the component and injects the
 * fragment through PaymentMethodsFragment_GeneratedInjector. The wrapper built in
 * initContextWrapper is shared by getContext and the attach check. Layout inflaters are cloned
 * around new wrappers. ViewModels get Hilt's fragment factory as the default.
 */
package com.garvevel.sportsbook.screens.payment.methods;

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

public abstract class Hilt_PaymentMethodsFragment extends BaseFragment implements GeneratedComponentManagerHolder {

	/**
	 * Read outside the lock in generatedComponent; volatile makes a manager assigned under
	 * componentLock visible to every thread that reads it afterwards.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Makes inject run at most once per instance, whichever onAttach overload runs first or if
	 * both run.
	 */
	public boolean injected = false;

	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * Assigned only inside initContextWrapper, so it stays false until the wrapper has been built.
	 */
	public boolean disableGetContextFix;

	public final void initContextWrapper() {
		// The wrapper is built once and kept, so later attaches and getContext calls reuse the
		// same object.
		if (componentContext == null) {
			// Calls super.getContext because this class's getContext calls initContextWrapper,
			// which would recurse while componentContext is still null.
			Context context = super.getContext();
			componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
		// The condition passes when no wrapper exists yet or the wrapper's activity is the one now
		// being attached; attaching the same instance to a second activity makes it false.
		Preconditions.a(
				(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((PaymentMethodsFragment_GeneratedInjector) generatedComponent()).inject((PaymentMethodsFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((PaymentMethodsFragment_GeneratedInjector) generatedComponent()).inject((PaymentMethodsFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper around the inflater is made on each call, rather than reusing
		// componentContext.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked creation: the outer test skips the lock once a manager exists, and the
		// inner test stops two threads that both saw null from creating two managers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Without a base context, no context is handed out unless the Hilt context fix is disabled
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		// Reached when a base context exists, or when the fix is disabled; in that case a wrapper
		// kept from an earlier attach is returned even after the base context has gone.
		initContextWrapper();
		return componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The base class's own default factory is passed in as the second argument to Hilt's
		// fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}
}
