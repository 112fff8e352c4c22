/*
 * Wraps a Compose call as a function of a composer and a changed flag. It picks one of three
 * composables by classId and passes along the captured modifier, click callback and changed mask.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.altlines.AltLinesComponentsKt;
import com.garvevel.sportsbook.screens.betslip.ui.ParlayBetSlipCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycWelcomeContentLambda implements Function2 {
    public final int $changed1;
    public final Modifier $modifier;
    public final Function0 $onNextClick;
    /**
     * A value of 0 calls welcomeScreen, 1 calls AltLineShowMoreButton, and any other value calls
     * RemoveAllButton. The three-argument constructor always sets 0.
     */
    public final int classId;

    public KycWelcomeContentLambda(Modifier modifier, Function0 onNextClick, int changed) {
        this.classId = 0;
        this.$modifier = modifier;
        this.$onNextClick = onNextClick;
        this.$changed1 = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedFlags = (Integer) changedObject;
        switch (this.classId) {
            case 0: {
                // The boxed flags argument is only dereferenced, which throws NullPointerException
                // if it is null. Its value is not used otherwise.
                changedFlags.getClass();
                // ORs bit 0 into the captured mask before updateChangedFlags, so a mask of 4 goes
                // in as 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                final Modifier modifier = this.$modifier;
                final Function0 function0 = this.$onNextClick;
                WelcomeScreenKt.welcomeScreen(modifier, function0, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                changedFlags.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                final Modifier modifier2 = this.$modifier;
                final Function0 function02 = this.$onNextClick;
                // Here the callback comes first, unlike welcomeScreen, which takes the modifier
                // first.
                AltLinesComponentsKt.AltLineShowMoreButton(function02, modifier2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                changedFlags.getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                final Modifier modifier3 = this.$modifier;
                final Function0 function03 = this.$onNextClick;
                ParlayBetSlipCardKt.RemoveAllButton(function03, modifier3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the other constructor: the callback comes before the
     * modifier, and classId is given explicitly.
     */
    public KycWelcomeContentLambda(Function0 onNextClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$onNextClick = onNextClick;
        this.$modifier = modifier;
        this.$changed1 = changed;
    }
}
