/*
 * Packs three fragment actions into one function with no arguments, picked by classId. Each action
 * returns Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable;

import androidx.lifecycle.ViewModelKt;

import com.garvevel.sportsbook.ui.extensions.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class DisableMfaMethodWarningAction implements Function0 {
    /**
     * A value of 0 hands a DisableMfaMethodWarningViewModel$removeSmsAuthenticator$1 block to
     * BuildersKt.d. A value of 1, or any other value, calls popBackStack on the fragment.
     */
    public final int classId;
    public final DisableMfaMethodWarningFragment fragment;

    public DisableMfaMethodWarningAction(DisableMfaMethodWarningFragment disableMfaMethodWarningFragment, int classId) {
        this.classId = classId;
        this.fragment = disableMfaMethodWarningFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        final DisableMfaMethodWarningFragment disableMfaMethodWarningFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                DisableMfaMethodWarningViewModel disableMfaMethodWarningViewModel = (DisableMfaMethodWarningViewModel) disableMfaMethodWarningFragment.getViewModel();
                // getClass only forces a NullPointerException if getViewModel returned null, and
                // this happens before the block is built.
                disableMfaMethodWarningViewModel.getClass();
                // The block receives the view model and a null second argument. The scope comes
                // from ViewModelKt.a on the same view model.
                BuildersKt.d(ViewModelKt.a(disableMfaMethodWarningViewModel), null, null,
                        new DisableMfaMethodWarningViewModel$removeSmsAuthenticator$1(disableMfaMethodWarningViewModel, null), 3);
                return unit;
            case 1:
                FragmentExtensionsKt.popBackStack(disableMfaMethodWarningFragment);
                return unit;
            default:
                FragmentExtensionsKt.popBackStack(disableMfaMethodWarningFragment);
                return unit;
        }
    }
}
