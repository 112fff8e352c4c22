/*
 * Replays one of two composable calls with captured arguments when the runtime invokes it with a
 * composer: variant 0 draws the tax info screen and any other variant a dialog screen. Each
 * constructor fixes the variant and fills four untyped slots, which invoke casts back to the types
 * that constructor accepted. Both paths pass the captured changed flags with bit 0 set and the
 * default flags as given.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;
import com.garvevel.sportsbook.ui.screens.UnderdogDialogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 解説：税金情報画面・ダイアログ画面の再コンポーズ用ラムダ
public final class TaxInfoScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * TaxInfoSource in variant 0, first dialog text otherwise; second to fourth likewise hold
     * state, toolbar manager and handler, or the remaining texts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changedFlags;
    public final int defaultFlags;

    public TaxInfoScreenLambda(Modifier modifier, TaxInfoSource taxInfoSource, TaxInfoState taxInfoState, ToolbarManager toolbarManager, Function1 stateHandler, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = taxInfoSource;
        this.second = taxInfoState;
        this.third = toolbarManager;
        // The Function1 handler goes into the untyped fourth slot rather than a callback field, so
        // invoke must cast it back.
        this.fourth = stateHandler;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public TaxInfoScreenLambda(Modifier modifier, String firstText, String secondText, String thirdText, Function0 firstAction, String fourthText, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        // The first action sits between the third and fourth texts, matching where the dialog
        // takes it.
        this.onFirstAction = firstAction;
        this.fourth = fourthText;
        this.onSecondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only two cases: any variant other than 0 is treated as the dialog.
        switch (this.variant) {
            case 0: {
                // The runtime's Integer argument is only type and null checked; the captured flags
                // are used in its place.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // With changedFlags 8, updateChangedFlags receives 9; defaultFlags pass through
                // unchanged.
                TaxInfoScreenKt.TaxInfoScreen(modifier, (TaxInfoSource) first, (TaxInfoState) second, (ToolbarManager) third, (Function1) fourth, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UnderdogDialogScreenKt.UnderdogDialogScreen(modifier, (String) first, (String) second, (String) third, onFirstAction, (String) fourth, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
