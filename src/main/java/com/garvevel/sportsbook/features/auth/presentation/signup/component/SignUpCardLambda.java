/*
 * Holds the arguments of one of three composable calls and replays that call whenever the Compose
 * runtime invokes it with a composer and a changed-flags value. The variant field picks the
 * target: 0 draws the sign-up header, 1 the refer stat card, and any other value the balance text.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.refer.component.ReferStatCardKt;
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 解説：サインアップヘッダー・統計カード・残高カードの再コンポーズ用ラムダ
public final class SignUpCardLambda implements Function2 {
    /**
     * Chooses the branch in invoke; the five-argument constructor takes it from the caller, while
     * the four-argument one fixes it at 2, which falls to the default branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Captured once at creation; every branch sets bit 0 on it before the call, so 4 becomes 5 and
     * 6 becomes 7 before updateChangedFlags sees it.
     */
    public final int changedFlags;

    public SignUpCardLambda(Modifier modifier, String primaryText, String secondaryText, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The second argument is cast to Integer only as a type and null check; its value is
        // otherwise ignored, and the captured changedFlags are passed instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each target takes its modifier and two texts in its own order, then the composer and flags.
        switch (variant) {
            case 0:
                SignUpHeaderKt.SignUpHeader(modifier, primaryText, secondaryText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ReferStatCardKt.ReferStartCard(modifier, primaryText, secondaryText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Same three captured values as the other branches, but this target takes the two
                // texts first and the modifier third.
                UnderdogBalanceCardKt.UnderdogBalanceText(primaryText, secondaryText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always variant 2, so invoke takes the default branch; note the parameter order differs from
     * the five-argument constructor.
     */
    public SignUpCardLambda(String primaryText, String secondaryText, Modifier modifier, int changedFlags) {
        this.variant = 2;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
