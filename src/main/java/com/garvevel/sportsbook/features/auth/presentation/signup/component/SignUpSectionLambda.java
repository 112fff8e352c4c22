/*
 * Captures the arguments for one of three composables (the promo code section, a deposit method
 * card or hyperlink text) and calls it again with the supplied composer when invoked. Three
 * untyped slots, first, second and third, carry different types for each variant and are cast back
 * in invoke. The variant and the objects stored must therefore agree, or invoke throws
 * ClassCastException. Every call passes the captured changed flags with bit 0 set and the default
 * flags unchanged.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.screens.payment.deposit.component.AvailableDepositTypesSectionKt;
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkTextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 解説：プロモコード欄・入金方法カード・ハイパーリンクテキストの再コンポーズ用ラムダ
public final class SignUpSectionLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    /**
     * A String in variants 0 and 1, a TextStyle in any other variant.
     */
    public final Object first;
    /**
     * A Function1 in variant 0, an ImageSource in variant 1, a TextStyle otherwise.
     */
    public final Object second;
    /**
     * A Function1 in variant 0, a String in variant 1, a List otherwise.
     */
    public final Object third;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Passed through untouched as the last argument of every target, unlike changedFlags, which
     * gets bit 0 set.
     */
    public final int defaultFlags;

    /**
     * General constructor: the caller must give a variant whose casts in invoke fit the objects
     * placed in first, second and third.
     */
    public SignUpSectionLambda(Modifier modifier, String text, Object first, Object second, Object third, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This target takes enabled before the two Function1 slots, whereas the other two
                // targets take enabled after all three slots.
                PromoCodeSectionKt.PromoCodeSection(modifier, text, (String) first, enabled, (Function1) second, (Function1) third, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AvailableDepositTypesSectionKt.DepositMethodCard(modifier, text, (String) first, (ImageSource) second, (String) third, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here, so an unexpected value is treated as
            // hyperlink text and cast accordingly.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UnderdogHyperlinkTextKt.HyperlinkTexts(modifier, text, (TextStyle) first, (TextStyle) second, (List) third, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 0 and types first as String and second and third as Function1 at the call
     * site, so the promo code casts in invoke always hold for objects built this way.
     */
    public SignUpSectionLambda(Modifier modifier, String text, String first, boolean enabled, Function1 second, Function1 third, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
