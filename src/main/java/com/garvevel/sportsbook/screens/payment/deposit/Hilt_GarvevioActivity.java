/*
 * Supplies GarvevioActivity's Hilt plumbing: an activity component manager created on first use,
 * injection through a listener added in the constructor, a ViewModel factory built from the
 * activity entry point, and a saved-state holder. onCreate fetches the holder from the manager and
 * gives it the default creation extras when it has none; onDestroy sets them back to null.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.LazyClassKeyMap;

/**
 * Base for GarvevioActivity. Injection runs from a context-available listener registered in the
 * constructor, not from onCreate.
 */
public abstract class Hilt_GarvevioActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_GarvevioActivity() {
        // Registered in the constructor, before onCreate, so injection runs as soon as the context
        // is available; the listener holds this instance cast to the concrete subclass.
        addOnContextAvailableListener(new Hilt_GarvevioActivity$1((GarvevioActivity) this));
    }

    @Override
    public final Object d() {
        return componentManager().d();
    }

    /**
     * Builds a {@link HiltViewModelFactory} from the activity entry point's internal factory,
     * delegating to the default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory =
                ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(DefaultViewModelFactories.ActivityEntryPoint.class, this)).a();
        // Null check on the default factory: getClass throws NullPointerException if it is null,
        // before the Hilt factory is built.
        defaultFactory.getClass();
        ViewModelComponentBuilder viewModelComponentBuilder = factoryFactory.b;
        LazyClassKeyMap keyMap = factoryFactory.a;
        return new HiltViewModelFactory(keyMap, defaultFactory, viewModelComponentBuilder);
    }

    public final ActivityComponentManager componentManager() {
        // Same double-checked pattern as the fragments: volatile read outside the lock and a
        // recheck inside, so only one ActivityComponentManager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the application is a generated component manager;
        // otherwise savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.a == null) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
