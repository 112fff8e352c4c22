/*
 * Replays one of three composable calls with its captured arguments when Compose invokes it with a
 * Composer: two image branches that both call CoilImage, and a deposit-screen branch that calls
 * DepositScreen. The image constructor takes its classId from the caller, while the deposit
 * constructor fixes it at 2. The Object-typed slots are shared, so each holds a color, scale or
 * size for images and a state or callback for the deposit screen. invoke casts every slot back to
 * the type its constructor stored.
 */
package com.garvevel.sportsbook.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;

import com.garvevel.sportsbook.core.utils.CustomSize;
import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel;
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountState;
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Used as a (Composer, Int) block; the boxed second argument is only unboxed, and its value is
 * never used.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 and 1 route to the same CoilImage call. Any other value, including the 2 set by the
     * deposit constructor, routes to DepositScreen.
     */
    public final int classId;
    public final int changedFlags;
    public final int changedFlags2;
    public final Object host;
    public final Modifier modifier;
    public final Object onFifthAction;
    public final Object onFirstAction;
    public final Object onFourthAction;
    public final Object onSecondAction;
    public final Object onSixthAction;
    public final Object onThirdAction;
    public final Object screenStateOrColor;
    public final Object stateOrColor;
    public final String title;
    public final Object viewModelOrColor;

    /**
     * Image shape: the four colors fill viewModelOrColor, stateOrColor, screenStateOrColor and
     * onFirstAction in order, the scale goes to onSecondAction, and the four sizes go to
     * onThirdAction through onSixthAction. A classId of 2 or more here sends invoke to the deposit
     * branch, whose casts then throw ClassCastException.
     */
    public ScreenContentLambda(ImageSource source, Modifier modifier, String contentDescription, Color color, Color color2, Color color3, Color color4, ContentScale contentScale, CustomSize customSize, CustomSize customSize2, CustomSize customSize3, CustomSize customSize4, int changedFlags, int changedFlags2, int classId) {
        this.classId = classId;
        this.host = source;
        this.modifier = modifier;
        this.title = contentDescription;
        this.viewModelOrColor = color;
        this.stateOrColor = color2;
        this.screenStateOrColor = color3;
        this.onFirstAction = color4;
        this.onSecondAction = contentScale;
        this.onThirdAction = customSize;
        this.onFourthAction = customSize2;
        this.onFifthAction = customSize3;
        this.onSixthAction = customSize4;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Deposit shape: toolbarManager is stored in host and the title string in title, the same
     * slots the image shape uses for the source and the content description.
     */
    public ScreenContentLambda(Modifier modifier, ToolbarManager toolbarManager, DepositViewModel depositViewModel, AmountState amountState, DepositScreenState depositScreenState, Function1 onFirstAction, Function1 onSecondAction, Function0 onThirdAction, Function1 onFourthAction, Function0 onFifthAction, String title, Function0 onSixthAction, int changedFlags, int changedFlags2) {
        this.classId = 2;
        this.modifier = modifier;
        this.host = toolbarManager;
        this.viewModelOrColor = depositViewModel;
        this.stateOrColor = amountState;
        this.screenStateOrColor = depositScreenState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.title = title;
        this.onSixthAction = onSixthAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The unboxing above throws if the second argument is not an Integer, even though its
        // value is dropped.
        switch (id) {
            case 0: {
                // Only the first flag word gets bit 0 set; both words are normalised through
                // updateChangedFlags before CoilImage receives them.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                CoilImageKt.CoilImage((ImageSource) this.host, this.modifier, this.title, (Color) this.viewModelOrColor, (Color) this.stateOrColor, (Color) this.screenStateOrColor, (Color) this.onFirstAction, (ContentScale) this.onSecondAction, (CustomSize) this.onThirdAction, (CustomSize) this.onFourthAction, (CustomSize) this.onFifthAction, (CustomSize) this.onSixthAction, composer, updatedFlags, updatedFlags2);
                break;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Same call as branch 0, so either classId renders the image identically.
                CoilImageKt.CoilImage((ImageSource) this.host, this.modifier, this.title, (Color) this.viewModelOrColor, (Color) this.stateOrColor, (Color) this.screenStateOrColor, (Color) this.onFirstAction, (ContentScale) this.onSecondAction, (CustomSize) this.onThirdAction, (CustomSize) this.onFourthAction, (CustomSize) this.onFifthAction, (CustomSize) this.onSixthAction, composer, updatedFlags, updatedFlags2);
                break;
            }
            default: {
                // As in the image branches, bit 0 is set only on changedFlags, and changedFlags2
                // is normalised without it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Each slot is cast back in the order DepositScreen expects, which matches the
                // order of the deposit constructor's parameters.
                Modifier modifier = this.modifier;
                ToolbarManager toolbarManager = (ToolbarManager) this.host;
                DepositViewModel depositViewModel = (DepositViewModel) this.viewModelOrColor;
                AmountState amountState = (AmountState) this.stateOrColor;
                DepositScreenState depositScreenState = (DepositScreenState) this.screenStateOrColor;
                Function1 firstAction = (Function1) this.onFirstAction;
                Function1 secondAction = (Function1) this.onSecondAction;
                Function0 thirdAction = (Function0) this.onThirdAction;
                Function1 fourthAction = (Function1) this.onFourthAction;
                Function0 fifthAction = (Function0) this.onFifthAction;
                String title = this.title;
                DepositScreenKt.DepositScreen(modifier, toolbarManager, depositViewModel, amountState, depositScreenState, firstAction, secondAction, thirdAction, fourthAction, fifthAction, title, (Function0) this.onSixthAction, composer, updatedFlags, updatedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
