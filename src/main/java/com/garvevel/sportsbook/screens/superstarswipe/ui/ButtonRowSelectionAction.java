/*
 * Acts as a no-argument action in one of two modes, set by the constructor used: variant 0 starts
 * a ButtonRow block from a scope, Animatable and callback through BuildersKt.d, and variant 1
 * passes the current selection set to a callback and then runs a dismiss action.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ButtonRowSelectionAction
implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Holds the ContextScope in variant 0 and the dismiss Function0 in variant 1; invoke casts it
     * back according to the variant.
     */
    public final Object scopeOrOnDismiss;
    public final Object animatableOrSelection;

    public ButtonRowSelectionAction(Function1 callback, Function0 onDismiss, MutableState selection) {
        this.variant = 1;
        this.callback = callback;
        this.scopeOrOnDismiss = onDismiss;
        this.animatableOrSelection = selection;
    }

    public ButtonRowSelectionAction(ContextScope scope, Animatable animatable, Function1 callback) {
        this.variant = 0;
        this.scopeOrOnDismiss = scope;
        this.animatableOrSelection = animatable;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SuperstarSwipeCardKt$ButtonRow$1$1$1 block = new SuperstarSwipeCardKt$ButtonRow$1$1$1((Animatable) this.animatableOrSelection, this.callback, null);
                BuildersKt.d((ContextScope) this.scopeOrOnDismiss, null, null, block, 3);
                return Unit.INSTANCE;
            }
            default: {
                // The set is read when the action runs, not when it is built, so the latest
                // selection is passed; the state must hold a Set.
                Set value = (Set) ((MutableState) this.animatableOrSelection).getValue();
                this.callback.invoke(value);
                ((Function0) this.scopeOrOnDismiss).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
