/*
 * Connects ConfirmWinningsTransferBottomSheetFragment, a bottom sheet, to a Hilt fragment
 * component. On attach it builds a context wrapper once and obtains the component from a lazily
 * created FragmentComponentManager, guarded by the injected flag. Its entry point has no inject
 * method, so nothing is injected into the fragment. getContext returns the shared wrapper, each
 * layout inflater is cloned around a new wrapper, and ViewModels get Hilt's fragment factory.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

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

public abstract class Hilt_ConfirmWinningsTransferBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {

	/**
	 * Written only while componentLock is held and read without it; volatile makes that pattern
	 * see a complete manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Once true, later onAttach calls skip the component lookup, so it runs at most once per
	 * instance.
	 */
	public boolean injected = false;

	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * Remains false until the wrapper exists, which is why getContext returns null before the
	 * first attach when there is no base context.
	 */
	public boolean disableGetContextFix;

	public final void initContextWrapper() {
		if (componentContext == null) {
			// super.getContext is used because the overridden getContext calls initContextWrapper
			// and would loop while componentContext is null.
			Context context = super.getContext();
			componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
		// The check fails only when a wrapper already exists and its activity differs from the one
		// being attached, which happens when the instance is attached a second time.
		Preconditions.a(
				(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initContextWrapper();
		if (!injected) {
			injected = true;
			// The entry point declares no inject method, so only the component is created here
			ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector injector =
					(ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector) generatedComponent();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			// The entry point declares no inject method, so only the component is created here
			ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector injector =
					(ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector) generatedComponent();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper around the inflater is created on every call rather than reusing
		// componentContext.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Uses double-checked locking, so concurrent first callers create a single manager and
		// later calls take no lock.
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
		// With the fix disabled and no base context, the earlier wrapper is returned as is,
		// because initContextWrapper only builds one when componentContext is null.
		initContextWrapper();
		return componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The base class's default factory is handed to Hilt's fragment factory as the second
		// argument.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}
}
