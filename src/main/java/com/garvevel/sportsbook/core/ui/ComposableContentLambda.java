/*
 * Captures the arguments of one of two composable calls and replays them when Compose invokes it
 * with a Composer, so a composable group can run again with the same inputs. Each constructor
 * fixes classId and fills the shared Object slots with its own argument types. invoke picks the
 * target by classId and casts each slot back to the type that constructor stored. Because the two
 * shapes reuse the same slots, each field's name fits only one of them.
 */
package com.garvevel.sportsbook.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;

import com.garvevel.sportsbook.core.utils.CustomSize;
import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.data.payment.domain.model.CardUi;
import com.garvevel.sportsbook.screens.payment.deposit.component.AvailableDepositTypesSectionKt;
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState;
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be handed to Compose as a (Composer, Int) block. The second
 * argument of invoke is not read here; the stored flags are used instead.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the image call and any other value runs the
     * deposit-types section. The constructors only ever set 0 or 1.
     */
    public final int classId;
    public final Object cardOrSource;
    public final int changedFlags;
    public final int changedFlags2;
    public final Modifier modifier;
    public final Object onFirstAction;
    public final Object onFourthAction;
    public final Object onSecondAction;
    public final Object onThirdAction;
    public final Object typesOrText;
    public final Object winningsOrColor;

    /**
     * Image shape: the second color, the content scale and the two sizes go into the action-named
     * slots, so color2 lands in onFirstAction and customSize2 in onFourthAction.
     */
    public ComposableContentLambda(ImageSource source, Modifier modifier, String contentDescription, Color color, Color color2, ContentScale contentScale, CustomSize customSize, CustomSize customSize2, int changedFlags, int changedFlags2) {
        this.classId = 0;
        this.cardOrSource = source;
        this.modifier = modifier;
        this.typesOrText = contentDescription;
        this.winningsOrColor = color;
        this.onFirstAction = color2;
        this.onSecondAction = contentScale;
        this.onThirdAction = customSize;
        this.onFourthAction = customSize2;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public ComposableContentLambda(Modifier modifier, CardUi cardUi, DepositTypesState depositTypesState, DepositScreenState.TransferableWinningsState transferableWinningsState, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, int changedFlags, int changedFlags2) {
        this.classId = 1;
        this.modifier = modifier;
        this.cardOrSource = cardUi;
        this.typesOrText = depositTypesState;
        this.winningsOrColor = transferableWinningsState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The stored flags get bit 0 set before being normalised through
                // updateChangedFlags, while changedFlags2 is passed on exactly as stored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CoilImageKt.CoilImageDefaults((ImageSource) this.cardOrSource, this.modifier, (String) this.typesOrText, (Color) this.winningsOrColor, (Color) this.onFirstAction, (ContentScale) this.onSecondAction, (CustomSize) this.onThirdAction, (CustomSize) this.onFourthAction, composer, updatedFlags, this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AvailableDepositTypesSectionKt.AvailableDepositTypesSection(this.modifier, (CardUi) this.cardOrSource, (DepositTypesState) this.typesOrText, (DepositScreenState.TransferableWinningsState) this.winningsOrColor, (Function0) this.onFirstAction, (Function0) this.onSecondAction, (Function0) this.onThirdAction, (Function0) this.onFourthAction, composer, updatedFlags, this.changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
