/*
 * Packs three unrelated composable calls into one Function2 class that can replay any of them.
 * Each constructor fixes kind and stores its arguments in shared Object fields; invoke switches on
 * kind, casts the fields back and calls MfaCodeEntry, EmailCard or UnderdogTheme with the given
 * Composer. A shared field means something different for each kind, so it must only be read with
 * the type its own constructor stored.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.withdrawal.component.EmailCardKt;
import com.garvevel.sportsbook.screens.withdrawal.model.WithdrawalScreenState;
import com.garvevel.sportsbook.ui.theme.UnderdogAnimations;
import com.garvevel.sportsbook.ui.theme.UnderdogColors;
import com.garvevel.sportsbook.ui.theme.UnderdogShapes;
import com.garvevel.sportsbook.ui.theme.UnderdogThemeKt;
import com.garvevel.sportsbook.ui.theme.UnderdogTypography;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MfaContentWrapper implements Function2 {
    // 0: MFA code entry, 1: email card, otherwise: theme
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 1 and an UnderdogColors for kind 2; the other Object fields
     * are shared across kinds in the way their names show.
     */
    public final Object modifierOrColors;
    public final Object valueOrTypography;
    public final boolean flag;
    public final Object textOrShapes;
    public final Object callbackOrAnimations;
    /**
     * Holds a Function1 for kinds 0 and 1 and a Function2 for kind 2; invoke casts it to match.
     */
    public final Function content;
    public final int changed;
    public final int changed1;

    /**
     * This kind 1 constructor takes flag before text, while the kind 0 constructor takes text
     * before flag; both store them in the same fields, so the order matters only to callers.
     */
    public MfaContentWrapper(Modifier modifier, WithdrawalScreenState.FieldState fieldState, boolean flag, String text, Function1 firstCallback, Function1 secondCallback, int changed, int changed1) {
        this.kind = 1;
        this.modifierOrColors = modifier;
        this.valueOrTypography = fieldState;
        this.flag = flag;
        this.textOrShapes = text;
        this.callbackOrAnimations = firstCallback;
        this.content = secondCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public MfaContentWrapper(Modifier modifier, List items, String text, boolean flag, Function1 firstCallback, Function1 secondCallback, int changed, int changed1) {
        this.kind = 0;
        this.modifierOrColors = modifier;
        this.valueOrTypography = items;
        this.textOrShapes = text;
        this.flag = flag;
        this.callbackOrAnimations = firstCallback;
        this.content = secondCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Sets kind to 2, but invoke sends any kind other than 0 or 1 to the same theme branch.
     */
    public MfaContentWrapper(boolean flag, UnderdogColors colors, UnderdogTypography typography, UnderdogShapes shapes, UnderdogAnimations animations, Function2 content, int changed, int changed1) {
        this.kind = 2;
        this.flag = flag;
        this.modifierOrColors = colors;
        this.valueOrTypography = typography;
        this.textOrShapes = shapes;
        this.callbackOrAnimations = animations;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) composerObject;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 content = (Function2) this.content;
                int changed1 = this.changed1;
                UnderdogThemeKt.UnderdogTheme(this.flag, (UnderdogColors) this.modifierOrColors, (UnderdogTypography) this.valueOrTypography, (UnderdogShapes) this.textOrShapes, (UnderdogAnimations) this.callbackOrAnimations, content, composer, changedFlags, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 content = (Function1) this.content;
                int changed1 = this.changed1;
                EmailCardKt.EmailCard((Modifier) this.modifierOrColors, (WithdrawalScreenState.FieldState) this.valueOrTypography, this.flag, (String) this.textOrShapes, (Function1) this.callbackOrAnimations, content, composer, changedFlags, changed1);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and runs the code that follows it.
            case 0:
        }
        Composer composer = (Composer) composerObject;
        // Only the first change word gets bit 0 set; changed1 is passed exactly as it was stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 content = (Function1) this.content;
        int changed1 = this.changed1;
        MfaCodeEntryKt.MfaCodeEntry((Modifier) this.modifierOrColors, (List) this.valueOrTypography, (String) this.textOrShapes, this.flag, (Function1) this.callbackOrAnimations, content, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
