/*
 * A no-argument callback that forwards a stored value to a one-argument callback. Kind 0 passes
 * the value as a RewardsHubCtaType. Any other kind casts the value to Promo and passes its id, so
 * the value's type must match the kind or the cast fails.
 */
package com.garvevel.sportsbook.screens.home.promos;

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoCtaLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public PromoCtaLambda(int kind, Object value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke((RewardsHubCtaType) value);
                return Unit.INSTANCE;
            default:
                String promoId = ((Promo) value).getId();
                callback.invoke(promoId);
                return Unit.INSTANCE;
        }
    }
}
