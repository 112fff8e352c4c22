/*
 * Connects FantasyRedirectionBottomSheetFragment to Hilt's fragment component. Each onAttach
 * overload first makes sure a context wrapper exists, then takes the component from a lazily built
 * FragmentComponentManager, casts it to the fragment's injector interface and injects the fragment
 * once. The wrapper also backs getContext and the cloned layout inflater, and the default
 * view-model factory is passed through Hilt's DefaultViewModelFactories.
 */
package com.garvevel.sportsbook.screens.alert;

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

public abstract class Hilt_FantasyRedirectionBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
   /**
    * Made once by ensureContextWrapper and kept afterwards, so repeated attaches keep the first
    * wrapper.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix; when true, getContext keeps giving out the wrapper after
    * super.getContext() becomes null.
    */
   public boolean contextAttached;
   /**
    * Created lazily by generatedComponent; the volatile read outside the lock skips synchronizing
    * once the manager exists.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the inject call, so when both onAttach overloads run, injection happens a single
    * time.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FantasyRedirectionBottomSheetFragment_GeneratedInjector)this.generatedComponent()).inject((FantasyRedirectionBottomSheetFragment)this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Since the stored wrapper keeps the first context, this condition holds only when there is
      // no wrapper yet or it resolves to the attaching activity.
      Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FantasyRedirectionBottomSheetFragment_GeneratedInjector)this.generatedComponent()).inject((FantasyRedirectionBottomSheetFragment)this);
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextAttached) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory builds the view models it knows, with the base factory passed
      // along as the delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }
}
