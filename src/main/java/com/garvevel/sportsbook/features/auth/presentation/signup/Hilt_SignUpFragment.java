/*
 * Base class that gives SignUpFragment its Hilt dependencies and a Hilt-aware context. On first
 * attach it builds a context wrapper, casts the lazily built fragment component to the generated
 * injector, and injects the fragment once. getContext and the layout inflater both hand out
 * wrappers bound to this fragment. The default ViewModel factory is wrapped by Hilt.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup;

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

public abstract class Hilt_SignUpFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs. The two onAttach overloads can both run during one attach, so this
     * keeps injection to at most once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SignUpFragment_GeneratedInjector) this.generatedComponent()).inject((SignUpFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails unless no wrapper exists yet or the wrapper's activity is this same activity. This
        // rejects a reattach to a different activity with the message below.
        Preconditions.a(fragmentContextWrapper == null ||
                        FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SignUpFragment_GeneratedInjector) this.generatedComponent()).inject((SignUpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see a context that carries its Hilt component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Without a host context there is nothing to wrap, unless the get-context fix is disabled.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }

        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    /**
     * Hilt's factory wraps the default one so that injected ViewModels can be created from this
     * fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later callers skip the lock, and the
        // inner check stops two racing threads from each creating a manager.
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
        // The body runs only once. contextFixed is read from the host context at that moment, and
        // getContext later uses it to decide whether a wrapper may be returned with no host.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixed =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
