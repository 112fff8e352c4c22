/*
 * A two-argument Kotlin function object that, given a Composer and an Integer, calls one of eight
 * composables again with arguments captured when it was built. The variant field picks the
 * composable: 0 to 6 each pass three captured objects plus leadingInt and trailingInt, 7 draws a
 * swipe card, and every other value draws the wagering-unavailable bar. Each branch casts the
 * three Object slots to the types that composable expects, so the constructor that filled the
 * slots must match the variant. The Integer argument is only cast, and its value is not used.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.garvevel.sportsbook.screens.alert.model.AlertDetails;
import com.garvevel.sportsbook.screens.alert.model.AlertsState;
import com.garvevel.sportsbook.screens.alert.ui.AlertDetailsBottomSheetScreenKt;
import com.garvevel.sportsbook.screens.alert.ui.AlertsBottomSheetScreenKt;
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipSharedKt;
import com.garvevel.sportsbook.screens.dialog.autoacceptodds.AutoAcceptOddsBottomSheetScreenKt;
import com.garvevel.sportsbook.screens.payment.transfer.model.ConfirmWinningsTransferState;
import com.garvevel.sportsbook.screens.payment.transfer.ui.AvailableWinningsTransferBottomSheetKt;
import com.garvevel.sportsbook.screens.payment.transfer.ui.ConfirmWinningsTransferBottomSheetKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardModel;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardStackKt;
import com.garvevel.sportsbook.ui.component.WageringUnavailableBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlertsComposableLambda implements Function2 {
    /**
     * Flag word for variants 0 to 6 and the default branch, where it is OR-ed with 1 before
     * updateChangedFlags; for variant 7 it is instead the first argument to Card.
     */
    public final int leadingInt;
    /**
     * First captured argument, whose runtime type must match the variant, for example a Modifier
     * for 1 and 4 or a String for 5 and the default branch, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * Passed unchanged as the last argument in every branch except 7, where it is the flag word
     * that gets OR-ed with 1.
     */
    public final int trailingInt;
    // Selects which composable is re-invoked for recomposition.
    public final int variant;

    /**
     * Builds variant 7: i becomes the Card's leading argument and i2 its flag word, the reverse of
     * how the other variants use the two ints.
     */
    public AlertsComposableLambda(int i, Animatable animatable, SuperstarSwipeCardModel superstarSwipeCardModel, Function3 function3, int i2) {
        this.variant = 7;
        this.leadingInt = i;
        this.firstValue = animatable;
        this.secondValue = superstarSwipeCardModel;
        this.thirdValue = function3;
        this.trailingInt = i2;
    }

    /**
     * General constructor in which i3 picks the variant, so the three objects must be given in the
     * order that variant's branch casts them; any i3 outside 0 to 7 selects the default branch.
     */
    public AlertsComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.variant = i3;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.thirdValue = obj3;
        this.leadingInt = i;
        this.trailingInt = i2;
    }

    /**
     * Builds variant 2, storing function1 in thirdValue and function0 in secondValue, which
     * matches how case 2 reads them back to call AlertsBottomSheetScreen(state, function1,
     * function0, ...).
     */
    public AlertsComposableLambda(AlertsState alertsState, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = 2;
        this.firstValue = alertsState;
        this.thirdValue = function1;
        this.secondValue = function0;
        this.leadingInt = i;
        this.trailingInt = i2;
    }

    /**
     * Runs the chosen composable in the given Composer and always returns Unit.INSTANCE; obj must
     * be a Composer and obj2 an Integer, or the casts throw.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them for the call; for example, stored flags of 6 become 7 first.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                ConstraintAlertState.ConstraintFullScreenAlertState constraintFullScreenAlertState = (ConstraintAlertState.ConstraintFullScreenAlertState) this.firstValue;
                ConstraintFullScreenAlertKt.showConstraintFullScreenAlert(constraintFullScreenAlertState, (Function0) this.secondValue, (Function1) this.thirdValue, composer, changedFlags, this.trailingInt);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                Modifier modifier = (Modifier) this.firstValue;
                AlertDetails alertDetails = (AlertDetails) this.secondValue;
                Function1 function1 = (Function1) this.thirdValue;
                AlertDetailsBottomSheetScreenKt.AlertDetailsBottomSheetScreen(modifier, alertDetails, function1, composer2, changedFlags2, this.trailingInt);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                AlertsState alertsState = (AlertsState) this.firstValue;
                Function1 function12 = (Function1) this.thirdValue;
                Function0 function0 = (Function0) this.secondValue;
                AlertsBottomSheetScreenKt.AlertsBottomSheetScreen(alertsState, function12, function0, composer3, changedFlags3, this.trailingInt);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                BetSlipUiState.FormattedOdds formattedOdds = (BetSlipUiState.FormattedOdds) this.firstValue;
                BetSlipUiState.OddsChangeDirection oddsChangeDirection = (BetSlipUiState.OddsChangeDirection) this.secondValue;
                // For variant 3, thirdValue must hold a boxed Color object, not a raw long, or
                // this cast fails.
                Color color = (Color) this.thirdValue;
                BetSlipSharedKt.OddsText(formattedOdds, oddsChangeDirection, color, composer4, changedFlags4, this.trailingInt);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                Modifier modifier2 = (Modifier) this.firstValue;
                Function0 function02 = (Function0) this.secondValue;
                Function0 function03 = (Function0) this.thirdValue;
                AutoAcceptOddsBottomSheetScreenKt.AutoAcceptOddsBottomSheetScreen(modifier2, function02, function03, composer5, changedFlags5, this.trailingInt);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                String str = (String) this.firstValue;
                Function0 function04 = (Function0) this.secondValue;
                Function0 function05 = (Function0) this.thirdValue;
                AvailableWinningsTransferBottomSheetKt.AvailableWinningsTransferBottomSheet(str, function04, function05, composer6, changedFlags6, this.trailingInt);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                ConfirmWinningsTransferState confirmWinningsTransferState = (ConfirmWinningsTransferState) this.firstValue;
                Function0 function06 = (Function0) this.secondValue;
                Function0 function07 = (Function0) this.thirdValue;
                ConfirmWinningsTransferBottomSheetKt.ConfirmWinningsTransferBottomSheet(confirmWinningsTransferState, function06, function07, composer7, changedFlags7, this.trailingInt);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flags come from trailingInt, and Card takes no trailing int, so
                // leadingInt goes in front as its first argument.
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.trailingInt | 1);
                Animatable animatable = (Animatable) this.firstValue;
                SuperstarSwipeCardStackKt.Card(this.leadingInt, animatable, (SuperstarSwipeCardModel) this.secondValue, (Function3) this.thirdValue, composer8, changedFlags8);
                return Unit.INSTANCE;
            // Reached for any variant other than 0 to 7, which only the general constructor can
            // set, for example 8.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.leadingInt | 1);
                String str2 = (String) this.firstValue;
                Function0 function08 = (Function0) this.secondValue;
                Modifier modifier3 = (Modifier) this.thirdValue;
                WageringUnavailableBarKt.WageringUnavailableBar(str2, function08, modifier3, composer9, changedFlags9, this.trailingInt);
                return Unit.INSTANCE;
        }
    }
}
