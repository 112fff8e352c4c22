/*
 * Supplies a default value chosen by variant. Variants 0 through 7 do nothing and return Unit.
 * Variant 8 builds an UnderdogAnimations from ten transition values, 9 returns
 * UnderdogColorsKt.defaultColors(), and 10 returns a new UnderdogShapes. Every other value,
 * negatives included, returns a new UnderdogTypography. Branches 8, 10 and the default build a new
 * object on each call, so callers never share those instances between calls.
 */
package com.garvevel.sportsbook.ui.effect;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.garvevel.sportsbook.ui.extensions.SwitchFunction;
import com.garvevel.sportsbook.ui.theme.UnderdogAnimations;
import com.garvevel.sportsbook.ui.theme.UnderdogAnimationsKt;
import com.garvevel.sportsbook.ui.theme.UnderdogColorsKt;
import com.garvevel.sportsbook.ui.theme.UnderdogShapes;
import com.garvevel.sportsbook.ui.theme.UnderdogShapesKt;
import com.garvevel.sportsbook.ui.theme.UnderdogTypography;
import com.garvevel.sportsbook.ui.theme.UnderdogTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnderdogThemeDefaults implements Function0 {
    public final /* synthetic */ int variant;

    public UnderdogThemeDefaults(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        Object n;
        switch (variant) {
            case 0:
                n = Unit.INSTANCE;
                break;
            case 1:
                n = Unit.INSTANCE;
                break;
            case 2:
                n = Unit.INSTANCE;
                break;
            case 3:
                n = Unit.INSTANCE;
                break;
            case 4:
                n = Unit.INSTANCE;
                break;
            case 5:
                n = Unit.INSTANCE;
                break;
            case 6:
                n = Unit.INSTANCE;
                break;
            case 7:
                n = Unit.INSTANCE;
                break;
            case 8:
                // The local is read but never used. Reading the static field forces
                // UnderdogAnimationsKt to initialise before the object below is built.
                StaticProvidableCompositionLocal localUnderdogAnimations = UnderdogAnimationsKt.LocalUnderdogAnimations;
                // The ten arguments must follow the UnderdogAnimations constructor's parameter
                // order. The first two are each made by chaining two EnterExitTransitionKt results
                // through .b. The middle four wrap SwitchFunction instances built with 2, 3, 2 and
                // 4. The last two take one spec each.
                n = new UnderdogAnimations(
                        EnterExitTransitionKt.k(AnimationSpecKt.e(600, 0, null, 6), 14)
                                .b(EnterExitTransitionKt.f(AnimationSpecKt.e(300, 0, null, 6), 2)),
                        EnterExitTransitionKt.d(AnimationSpecKt.e(300, 0, null, 6), null, 14)
                                .b(EnterExitTransitionKt.e(AnimationSpecKt.e(600, 0, null, 6), 0.0f, 2)),
                        EnterExitTransitionKt.n(new SwitchFunction(2)),
                        EnterExitTransitionKt.n(new SwitchFunction(3)),
                        EnterExitTransitionKt.q(new SwitchFunction(2), 1),
                        EnterExitTransitionKt.q(new SwitchFunction(4), 1),
                        EnterExitTransitionKt.e(AnimationSpecKt.e(220, 90, null, 4), 0.0f, 2),
                        EnterExitTransitionKt.f(AnimationSpecKt.e(90, 0, null, 6), 2));
                break;
            case 9:
                n = UnderdogColorsKt.defaultColors();
                break;
            case 10:
                // As in variant 8, the unused read makes sure UnderdogShapesKt is initialised
                // before a new UnderdogShapes is created.
                StaticProvidableCompositionLocal localUnderdogShapes = UnderdogShapesKt.LocalUnderdogShapes;
                n = new UnderdogShapes();
                break;
            default:
                // Any variant above 10 or below 0 comes here, so 11 and -1 both return a new
                // UnderdogTypography. The unused read of LocalTypography first forces
                // UnderdogTypographyKt to load.
                StaticProvidableCompositionLocal localUnderdogTypography = UnderdogTypographyKt.LocalTypography;
                n = new UnderdogTypography();
                break;
        }
        return n;
    }
}
