/*
 * Holds the arguments of one composable screen call and replays that call when Compose invokes it
 * with a Composer and a flags value. invoke(Object, Object) unboxes the flags and forwards to the
 * typed invoke. The typed invoke dispatches on classId: 0 draws the email-sent screen, 1 the
 * forgot-password screen, and any other value the refer-friend screen. The two Object slots mean
 * different things in each branch, so constructor arguments must match the chosen classId.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ForgotPasswordViewModel;
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ui.ForgotPasswordScreenKt;
import com.garvevel.sportsbook.screens.refer.model.ReferUiData;
import com.garvevel.sportsbook.screens.refer.ui.ReferFriendScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by the email-sent, forgot-password and refer-friend screens; classId selects the screen.
public final class ScreenRouteLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * A String email for case 0, a ForgotPasswordViewModel for case 1, and a ToolbarManager
     * otherwise.
     */
    public final Object primaryArg;
    /**
     * The fourth callback for case 0, a ToolbarManager for case 1, and ReferUiData otherwise; a
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object secondaryArg;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    /**
     * The original call's change flags; each replay sets the lowest bit and passes the result
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to the screen function unchanged on every replay.
     */
    public final int defaults;

    /**
     * Email-sent constructor: fixes classId at 0 and stores the fourth callback in secondaryArg,
     * because that screen has no other second argument.
     */
    public ScreenRouteLambda(Modifier modifier, String email, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.primaryArg = email;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.secondaryArg = function04;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General constructor for any classId; the caller must pass argument types that match the
     * branch invoke will take.
     */
    public ScreenRouteLambda(Modifier modifier, Object primaryArg, Object secondaryArg, Function0 function0, Function0 function02, Function0 function03, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the same way, so obj2 must be a Number or the cast throws.
        switch (this.classId) {
            case 0:
                return invoke((Composer) obj, ((Number) obj2).intValue());
            case 1:
                return invoke((Composer) obj, ((Number) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Number) obj2).intValue());
        }
    }

    public final Unit invoke(Composer composer, int i) {
        int i2 = this.classId;
        Modifier modifier = this.modifier;
        Object obj = this.primaryArg;
        Function0 function0 = this.firstCallback;
        Function0 function02 = this.secondCallback;
        Function0 function03 = this.thirdCallback;
        switch (i2) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags, so for example a
                // changed value of 6 becomes 7.
                EmailSentScreenKt.emailSentScreen(modifier, (String) obj, function0, function02, function03, (Function0) this.secondaryArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) obj;
                ForgotPasswordScreenKt.ForgotPasswordScreen(modifier, forgotPasswordViewModel, (ToolbarManager) this.secondaryArg, function0, function02, function03, composer, a, this.defaults);
                break;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The refer-friend screen reads its ToolbarManager from primaryArg and its data
                // from secondaryArg, the reverse of case 1's layout.
                ReferUiData r2 = (ReferUiData) this.secondaryArg;
                ReferFriendScreenKt.ReferFriendScreen(modifier, (ToolbarManager) obj, r2, function0, function02, function03, composer, a2, this.defaults);
                break;
        }
        // Unit is returned whichever branch ran, to satisfy Function2.
        return Unit.INSTANCE;
    }
}
