/*
 * Adapts three composable calls to the two-argument form and picks one by variant: ResetPrompt for
 * 0, the WithdrawalMethodsCardKt card for 1 and TabText for any other value. Each branch takes the
 * Composer from the first argument and ignores the second. It sets bit 0 of the stored changed
 * mask and passes the mask through updateChangedFlags.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.core.ui.TabTextKt;
import com.garvevel.sportsbook.screens.withdrawal.methods.component.WithdrawalMethodsCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate
implements Function2 {
    public final int variant;
    /**
     * Holds a String when built by the text constructor (variant 2) and a Function0 when built by
     * the other; invoke casts it back according to the variant.
     */
    public final Object textOrOnClick;
    public final boolean flag;
    public final int changedFlags;

    public ComposableDelegate(int changedFlags, String text, boolean flag) {
        this.variant = 2;
        this.textOrOnClick = text;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Only 0 or 1 fit this constructor, because any other variant reaches the branch that casts
     * this field to String.
     */
    public ComposableDelegate(boolean flag, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.textOrOnClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SuperstarSwipeCardStackKt.ResetPrompt(this.flag, (Function0) this.textOrOnClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WithdrawalMethodsCardKt.PayPalWithdrawalMethodCard(this.flag, (Function0) this.textOrOnClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TabTextKt.TabText((String) this.textOrOnClick, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
