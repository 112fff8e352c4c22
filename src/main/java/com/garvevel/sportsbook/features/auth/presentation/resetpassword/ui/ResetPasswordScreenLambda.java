/*
 * Restart callback that Compose can run again to redraw one of four composables with the arguments
 * it first received. The arguments sit in four untyped fields plus two flag ints. invoke casts
 * them back to the types that the composable chosen by switchId takes. Callers either use the
 * general constructor with an explicit switchId, or the typed constructor, which fixes switchId at
 * 2 for the MFA settings card. Each call draws through the Composer given as the first argument
 * and returns Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ResetPasswordViewModel;
import com.garvevel.sportsbook.screens.pickemplus.EmptyStateButton;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusEmptyStateKt;
import com.garvevel.sportsbook.screens.settings.component.MfaSettingsCartContentKt;
import com.garvevel.sportsbook.screens.settings.model.SettingsCardItem;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;
import com.garvevel.sportsbook.ui.transactions.component.PendingTransactionsCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordScreenLambda implements Function2 {
    /**
     * Holds the captured arguments in whatever types the selected case casts them to. A value of
     * the wrong type for the chosen switchId fails with ClassCastException in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;
    /**
     * Changed-flags bitmask from the original call. invoke ORs in 1 before updateChangedFlags,
     * which marks the restart as forced.
     */
    public final int changedFlags;
    /**
     * Handed to the composable unchanged on every restart.
     */
    public final int changedFlagsForce;
    // Selects which composable this lambda restarts.
    public final int switchId;

    /**
     * Typed constructor for case 2. renderMfaSettingsCart later gets firstArg, secondArg,
     * fourthArg, thirdArg, which is this constructor's own parameter order, so the two Function0
     * values arrive in the order given here.
     */
    public ResetPasswordScreenLambda(SettingsCardItem.MfaSettingsCardItem firstArg, Function1 secondArg,
            Function0 fourthArg, Function0 thirdArg, int changedFlags, int changedFlagsForce) {
        this.switchId = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.changedFlagsForce = changedFlagsForce;
    }

    /**
     * Fields are stored in parameter order. With switchId 2, the third and fourth values therefore
     * reach renderMfaSettingsCart fourth first. The other cases pass them third, then fourth.
     */
    public ResetPasswordScreenLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
            int changedFlags, int changedFlagsForce, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.changedFlagsForce = changedFlagsForce;
    }


    /**
     * The second argument, Compose's changed flags for this call, is ignored, and the stored flags
     * are reused instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: switchId 1 casts the fields to LazyItemScope, String, String and
        // EmptyStateButton. Any value other than 0, 1 or 2 falls to the pending transactions card.
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ResetPasswordScreenKt.ResetPasswordScreen(
                        (Modifier) this.firstArg,
                        (ResetPasswordViewModel) this.secondArg,
                        (ToolbarManager) this.thirdArg,
                        (Function0) this.fourthArg,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.changedFlagsForce);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                PickemPlusEmptyStateKt.PickemPlusEmptyState(
                        (LazyItemScope) this.firstArg,
                        (String) this.secondArg,
                        (String) this.thirdArg,
                        (EmptyStateButton) this.fourthArg,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.changedFlagsForce);
                return Unit.INSTANCE;
            case 2:
                Composer composer1 = (Composer) obj;
                MfaSettingsCartContentKt.renderMfaSettingsCart(
                        (SettingsCardItem.MfaSettingsCardItem) this.firstArg,
                        (Function1) this.secondArg,
                        (Function0) this.fourthArg,
                        (Function0) this.thirdArg,
                        composer1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.changedFlagsForce);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                PendingTransactionsCardKt.PendingTransactionsCard(
                        (Modifier) this.firstArg,
                        (List) this.secondArg,
                        (Function1) this.thirdArg,
                        (Function1) this.fourthArg,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.changedFlagsForce);
                return Unit.INSTANCE;
        }
    }
}
