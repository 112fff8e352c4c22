/*
 * Restarts the UnderdogAlert composable during recomposition by calling
 * UnderdogAlertKt.UnderdogAlert again with the arguments captured when this lambda was built.
 * Compose passes a Composer and an Integer, and only the Composer is used. The stored changed
 * flags, with the lowest bit set, pass through updateChangedFlags, while defaults goes through as
 * is.
 */
package com.garvevel.sportsbook.ui.component.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnderdogAlertComposable implements Function2 {
    public final int changed;
    /**
     * Compose's mask of parameters that took their default values on the first call; passing it
     * back unchanged keeps those parameters defaulted on each restart.
     */
    public final int defaults;
    public final Function3 content;
    public final boolean enabled;
    public final UnderdogAlertType alertType;
    public final String text;
    public final List items;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Shape shape;

    public UnderdogAlertComposable(Modifier modifier, UnderdogAlertType alertType, String text, List items, Shape shape, Function0 onClick, boolean enabled, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.alertType = alertType;
        this.text = text;
        this.items = items;
        this.shape = shape;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into changed sets the lowest bit, which marks the restart as forced; for
        // example, 4 becomes 5.
        UnderdogAlertKt.UnderdogAlert(this.modifier, this.alertType, this.text, this.items, this.shape, this.onClick, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
