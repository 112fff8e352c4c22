/*
 * Replays one of twelve small composables, picked by kind, from three untyped slots, one boolean
 * and a change mask. Eight typed constructors each fix a kind and a slot layout. The six-argument
 * constructor takes the kind as its last parameter, always stores its first, second and fourth
 * arguments in label, target and payload, and is the only way to build kinds 5, 6, 9 and 10. When
 * invoke is called with a Composer and an Integer, the matching case casts the slots back and
 * passes updateChangedFlags(changedFlags | 1).
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.data.payment.domain.model.SavedBankAccount;
import com.garvevel.sportsbook.screens.betslip.BettingAvailabilityCallback;
import com.garvevel.sportsbook.screens.betslip.BettingAvailabilityScreenKt;
import com.garvevel.sportsbook.screens.payment.deposit.component.SavedPaymentMethodsSectionKt;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositScreenKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLeagueScreenKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchAnchorComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusSearchAndFilterComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo;
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardActionHandler;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardModel;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeFilterBottomSheetKt;
import com.garvevel.sportsbook.screens.withdrawal.methods.component.WithdrawalMethodsCardKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetHistoryScreenContent implements Function2 {
    /**
     * Values 0 to 10 select named composables; 11 and any other value reach the withdrawal-method
     * default.
     */
    public final int kind;
    public final Object target;
    public final Object label;
    /**
     * The only typed slot; it is passed at the position of the target composable's boolean,
     * whatever that boolean means there.
     */
    public final boolean enabled;
    public final Object payload;
    public final int changedFlags;

    public BetHistoryScreenContent(boolean z, String str, BettingAvailabilityCallback bettingAvailabilityCallback, BettingAvailabilityCallback bettingAvailabilityCallback2, int i) {
        this.kind = 1;
        this.enabled = z;
        this.label = str;
        this.target = bettingAvailabilityCallback;
        this.payload = bettingAvailabilityCallback2;
        this.changedFlags = i;
    }

    /**
     * Nothing ties kind to the slot types. For example, kind 6 needs two Strings and an Integer or
     * null in payload, and kind 9 needs a SuperstarSwipeCardModel in label and a Modifier in
     * target.
     */
    public BetHistoryScreenContent(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.kind = i2;
        this.label = obj;
        this.target = obj2;
        this.enabled = z;
        this.payload = obj3;
        this.changedFlags = i;
    }

    /**
     * Kind 11 is handled by the default branch, which reads target as the Modifier and payload as
     * the Function0.
     */
    public BetHistoryScreenContent(Modifier modifier, String str, boolean z, Function0 function0, int i) {
        this.kind = 11;
        this.target = modifier;
        this.label = str;
        this.enabled = z;
        this.payload = function0;
        this.changedFlags = i;
    }

    /**
     * Kind 2 stores the Modifier in label rather than target, and the bank account in target.
     */
    public BetHistoryScreenContent(Modifier modifier, boolean z, SavedBankAccount savedBankAccount, Function0 function0, int i) {
        this.kind = 2;
        this.label = modifier;
        this.enabled = z;
        this.target = savedBankAccount;
        this.payload = function0;
        this.changedFlags = i;
    }

    public BetHistoryScreenContent(Modifier modifier, boolean z, String str, Function1 function1, int i) {
        this.kind = 3;
        this.target = modifier;
        this.enabled = z;
        this.label = str;
        this.payload = function1;
        this.changedFlags = i;
    }

    /**
     * Kind 7 puts the image in payload, its first string in label and its second in target.
     */
    public BetHistoryScreenContent(ImageSource imageSource, String str, String str2, boolean z, int i) {
        this.kind = 7;
        this.payload = imageSource;
        this.label = str;
        this.target = str2;
        this.enabled = z;
        this.changedFlags = i;
    }

    /**
     * Kind 4 keeps the toolbar manager in target and the image in payload, in the order
     * LeagueToolbar takes them after the casts.
     */
    public BetHistoryScreenContent(ToolbarManager toolbarManager, String str, ImageSource imageSource, boolean z, int i) {
        this.kind = 4;
        this.target = toolbarManager;
        this.label = str;
        this.payload = imageSource;
        this.enabled = z;
        this.changedFlags = i;
    }

    /**
     * Kind 0 uses the same layout as kind 7, but with a LocalImageSource in payload.
     */
    public BetHistoryScreenContent(String str, ImageSource.LocalImageSource localImageSource, String str2, boolean z, int i) {
        this.kind = 0;
        this.label = str;
        this.payload = localImageSource;
        this.target = str2;
        this.enabled = z;
        this.changedFlags = i;
    }

    /**
     * Kind 8 keeps its two callbacks in target and payload and the string in label, and SearchBar
     * receives them as Function0, Function1, boolean, String.
     */
    public BetHistoryScreenContent(Function0 function0, Function1 function1, boolean z, String str, int i) {
        this.kind = 8;
        this.target = function0;
        this.payload = function1;
        this.enabled = z;
        this.label = str;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object obj3 = obj2;
                ((Integer) obj3).intValue();
                // Here label is the first String and target the second, passed on either side of
                // the local image.
                BetHistoryComponentsKt.BetHistoryIconLabel((String) this.label, (ImageSource.LocalImageSource) this.payload, (String) this.target, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Object obj4 = obj2;
                ((Integer) obj4).getClass();
                // Both availability callbacks go out in constructor order, target first and then
                // payload.
                BettingAvailabilityScreenKt.BettingAvailabilityContent(this.enabled, (String) this.label, (BettingAvailabilityCallback) this.target, (BettingAvailabilityCallback) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Object obj5 = obj2;
                ((Integer) obj5).getClass();
                SavedPaymentMethodsSectionKt.SavedBankAccountItem((Modifier) this.label, this.enabled, (SavedBankAccount) this.target, (Function0) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Object obj6 = obj2;
                ((Integer) obj6).getClass();
                DepositScreenKt.DepositInputField((Modifier) this.target, this.enabled, (String) this.label, (Function1) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Object obj7 = obj2;
                ((Integer) obj7).intValue();
                PickemPlusLeagueScreenKt.LeagueToolbar((ToolbarManager) this.target, (String) this.label, (ImageSource) this.payload, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Object obj8 = obj2;
                ((Integer) obj8).getClass();
                PickemPlusMatchAnchorComponentsKt.MatchAnchor((Modifier) this.label, (MatchAnchorInfo) this.target, this.enabled, (Function0) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Object obj9 = obj2;
                ((Integer) obj9).intValue();
                // payload is cast to Integer but not unboxed, so a null score reaches
                // ScoreboardTeamScore unchanged.
                PickemPlusMatchScoreboardComponentsKt.ScoreboardTeamScore((String) this.label, (String) this.target, this.enabled, (Integer) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Object obj10 = obj2;
                ((Integer) obj10).getClass();
                PickemPlusMatchScoreboardComponentsKt.ScoreboardTeamHeader((ImageSource) this.payload, (String) this.label, (String) this.target, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Object obj11 = obj2;
                ((Integer) obj11).getClass();
                PickemPlusSearchAndFilterComponentsKt.SearchBar((Function0) this.target, (Function1) this.payload, this.enabled, (String) this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Object obj12 = obj2;
                ((Integer) obj12).getClass();
                // label carries the card model and target the Modifier, the reverse of the usual
                // layout in this class.
                SuperstarSwipeCardKt.SuperstarSwipeCard((SuperstarSwipeCardModel) this.label, (Modifier) this.target, this.enabled, (CardActionHandler) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                Object obj13 = obj2;
                ((Integer) obj13).intValue();
                SuperstarSwipeFilterBottomSheetKt.FilterOption((String) this.label, (ImageSource) this.target, this.enabled, (Function0) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Object obj14 = obj2;
                ((Integer) obj14).getClass();
                // Kind 11 and any kind outside 0 to 10 end here, so a wrongly built instance fails
                // with ClassCastException instead of being skipped.
                WithdrawalMethodsCardKt.WithdrawalMethodItem((Modifier) this.target, (String) this.label, this.enabled, (Function0) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
