/*
 * Click callback for a rewards hub card: invoke passes either the card's CTA type or the whole
 * card model to onClick, depending on caseIndex.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardsHubCardClickAction implements Function0 {
    public final int caseIndex;
    public final RewardsHubCardModel model;
    public final Function1 onClick;

    /**
     * Parameter order differs from field order. onClick is a raw Function1, so nothing checks that
     * it accepts a RewardsHubCtaType for cases 0 and 1 and a RewardsHubCardModel otherwise.
     */
    public RewardsHubCardClickAction(Function1 onClick, RewardsHubCardModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                RewardsHubCtaType cta = model.cta;
                onClick.invoke(cta);
                return Unit.INSTANCE;
            }
            case 1: {
                RewardsHubCtaType cta = model.cta;
                onClick.invoke(cta);
                return Unit.INSTANCE;
            }
            default:
                onClick.invoke(model);
                return Unit.INSTANCE;
        }
    }

}
