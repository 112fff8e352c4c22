/*
 * Restarts one of two alert composables that share one parameter list, either the bottom sheet
 * alert or the full screen alert, chosen by classId. Compose calls invoke with a Composer and an
 * Integer, and the Integer is only type-checked. The stored changed flags, with the lowest bit
 * set, pass through updateChangedFlags, while defaults is passed unchanged. Both branches read the
 * same fields, so the bottom sheet alert also receives an UnderdogFullScreenAlertType as its type.
 */
package com.garvevel.sportsbook.ui.component.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnderdogAlertDialogComposable implements Function2 {
    // 0 recomposes the bottom sheet alert, anything else the full screen alert.
    public final int classId;
    /**
     * Changed flags from the first call; each restart ORs in 1, so for example 2 becomes 3,
     * marking the recomposition as forced.
     */
    public final int changed;
    /**
     * Mask of parameters that were defaulted on the first call, forwarded as is so those
     * parameters stay defaulted.
     */
    public final int defaults;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    public final UnderdogFullScreenAlertType type;
    public final String title;
    public final String message;
    public final List items;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final String footerText;

    public UnderdogAlertDialogComposable(Modifier modifier, UnderdogFullScreenAlertType type, String title, String message, List items, String primaryButtonText, String secondaryButtonText, String footerText, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.type = type;
        this.title = title;
        this.message = message;
        this.items = items;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.footerText = footerText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Argument order must match both alert functions; swapping the primary and
                // secondary texts or click handlers here would swap the values each alert
                // receives.
                UnderdogBottomSheetAlertKt.UnderdogBottomSheetAlert(this.modifier, this.type, this.title, this.message, this.items, this.primaryButtonText, this.secondaryButtonText, this.footerText, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same arguments and flag handling as the bottom sheet branch, so a change to one
                // call must be made to the other.
                UnderdogFullScreenAlertKt.UnderdogFullScreenAlert(this.modifier, this.type, this.title, this.message, this.items, this.primaryButtonText, this.secondaryButtonText, this.footerText, this.onPrimaryClick, this.onSecondaryClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
