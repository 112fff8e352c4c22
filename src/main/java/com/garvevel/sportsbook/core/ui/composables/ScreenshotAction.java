/*
 * Zero-argument handler with two behaviors chosen by $kind, where the roles of $owner and $payload
 * swap between them.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenshotAction implements Function0 {
    public final int $kind;
    /**
     * For kind 0 this is a BetHistoryTabCallbacks; for any other kind it is the String to store.
     */
    public final Object $owner;
    /**
     * For kind 0 this is the captured ComposableLambdaImpl to wrap; for any other kind it is the
     * MutableState that receives $owner.
     */
    public final Object $payload;

    public ScreenshotAction(int kind, Object owner, Object payload) {
        this.$kind = kind;
        this.$owner = owner;
        this.$payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // Wraps the captured content in a new composable lambda and hands it to the owner.
                ((BetHistoryTabCallbacks) this.$owner).invoke(new ComposableLambdaImpl(535200068, new ScreenshottableKt$Screenshottable$1$1$1$1((ComposableLambdaImpl) this.$payload), true));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.$payload).setValue((String) this.$owner);
                return Unit.INSTANCE;
        }
    }
}
