/*
 * Packs the arguments of five unrelated composables into seven untyped slots plus onClick and
 * changedFlags, then replays the chosen composable when called with a Composer and an Integer.
 * Each constructor fixes kind and decides which argument goes into which slot, and the matching
 * case in invoke casts the slots back in that exact layout. The layouts are not uniform: kind 0
 * puts its bonus type in sixth and its last string in fifth, while kind 1 puts its string in
 * second and its toolbar manager in third. Changing a constructor without changing its case makes
 * invoke throw ClassCastException or pass arguments in the wrong places.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus;
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankViewModel;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositBankScreenKt;
import com.garvevel.sportsbook.screens.responsiblegaming.component.TimeLimitCardKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeScreenKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffectKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetHistoryPanelContent implements Function2 {
    /**
     * Set only by the constructors: 0 is the payout section, 1 deposit bank content, 2 the time
     * limit card, 3 superstar swipe content and 4 the lifecycle effect.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Typed as kotlin.Function so it can hold any function value; each case casts it to the
     * Function0, Function1 or Function2 its composable expects.
     */
    public final Function seventh;
    /**
     * Each case passes it through without a cast, at whatever position its composable expects.
     */
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Kind 1: the string, which is the fourth argument, is stored in second, and the toolbar
     * manager in third.
     */
    public BetHistoryPanelContent(Modifier modifier, ToolbarManager toolbarManager, DepositBankViewModel depositBankViewModel, String str, List list, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 1;
        this.first = modifier;
        this.third = toolbarManager;
        this.fourth = depositBankViewModel;
        this.second = str;
        this.fifth = list;
        this.sixth = function1;
        this.seventh = function12;
        this.onClick = function0;
        this.changedFlags = i;
    }

    /**
     * Kind 3: the first Function0 becomes onClick and the other two go to fourth and fifth, the
     * order in which SuperstarSwipeContent receives them.
     */
    public BetHistoryPanelContent(SuperstarSwipeUiState superstarSwipeUiState, Function3 function3, Function1 function1, Function0 function0, Function0 function02, Function0 function03, ToolbarManager toolbarManager, Function1 function12, int i) {
        this.kind = 3;
        this.first = superstarSwipeUiState;
        this.second = function3;
        this.third = function1;
        this.onClick = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = toolbarManager;
        this.seventh = function12;
        this.changedFlags = i;
    }

    /**
     * Kind 4: onClick takes the first of seven Function0 callbacks, and the rest fill second to
     * seventh in order.
     */
    public BetHistoryPanelContent(LifecycleOwner lifecycleOwner, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i) {
        this.kind = 4;
        this.first = lifecycleOwner;
        this.onClick = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function04;
        this.fifth = function05;
        this.sixth = function06;
        this.seventh = function07;
        this.changedFlags = i;
    }

    /**
     * Kind 0: bonusType goes to sixth and the fourth string to fifth, the reverse of argument
     * order, and case 0 reads them back the same way.
     */
    public BetHistoryPanelContent(BetPayoutStatus betPayoutStatus, String str, String str2, String str3, BetHistoryUiItem.BonusType bonusType, String str4, Function0 function0, Function2 function2, int i) {
        this.kind = 0;
        this.first = betPayoutStatus;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.sixth = bonusType;
        this.fifth = str4;
        this.onClick = function0;
        this.seventh = function2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The default branch serves kind 4; it would also take any other value, although no
        // constructor sets one.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                BetHistoryComponentsKt.BetHistoryPayoutSection((BetPayoutStatus) this.first, (String) this.second, (String) this.third, (String) this.fourth, (BetHistoryUiItem.BonusType) this.sixth, (String) this.fifth, this.onClick, (Function2) this.seventh, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // Reads second as the String and third as the ToolbarManager, matching the swapped
                // slots of the kind 1 constructor.
                DepositBankScreenKt.DepositBankContent((Modifier) this.first, (ToolbarManager) this.third, (DepositBankViewModel) this.fourth, (String) this.second, (List) this.fifth, (Function1) this.sixth, (Function1) this.seventh, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Kind 2 keeps argument order in its slots, with its three Function1 callbacks in
                // fifth, sixth and seventh.
                TimeLimitCardKt.TimeLimitCard((Modifier) this.first, (LimitType) this.second, (LimitPeriod) this.third, (ResponsibleGamingState.LimitState) this.fourth, this.onClick, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                SuperstarSwipeScreenKt.SuperstarSwipeContent((SuperstarSwipeUiState) this.first, (Function3) this.second, (Function1) this.third, this.onClick, (Function0) this.fourth, (Function0) this.fifth, (ToolbarManager) this.sixth, (Function1) this.seventh, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                LifecycleDisposableEffectKt.LifecycleDisposableEffect((LifecycleOwner) this.first, this.onClick, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 constructor: its arguments fill first to seventh in order, and the Function0 is kept
     * apart as onClick.
     */
    public BetHistoryPanelContent(Modifier modifier, LimitType limitType, LimitPeriod limitPeriod, ResponsibleGamingState.LimitState limitState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 2;
        this.first = modifier;
        this.second = limitType;
        this.third = limitPeriod;
        this.fourth = limitState;
        this.onClick = function0;
        this.fifth = function1;
        this.sixth = function12;
        this.seventh = function13;
        this.changedFlags = i;
    }
}
