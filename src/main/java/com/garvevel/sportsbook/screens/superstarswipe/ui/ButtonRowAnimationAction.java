/*
 * Holds a coroutine scope, an Animatable, a swipe callback and a card model so that a no-argument
 * action can start work later. Each invoke builds a new ButtonRow block from these values, passes
 * it with the scope to BuildersKt.d and returns Unit.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ButtonRowAnimationAction
implements Function0 {
    public final ContextScope scope;
    public final Animatable animatable;
    public final Function1 onSwipe;
    public final SuperstarSwipeCardModel model;

    public ButtonRowAnimationAction(ContextScope scope, Animatable animatable, Function1 onSwipe, SuperstarSwipeCardModel model) {
        this.scope = scope;
        this.animatable = animatable;
        this.onSwipe = onSwipe;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // A new block is built on every call, so repeated invocations never reuse one block
        // instance.
        SuperstarSwipeCardKt$ButtonRow$1$2$1 block = new SuperstarSwipeCardKt$ButtonRow$1$2$1(this.animatable, this.onSwipe, this.model, null);
        BuildersKt.d(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
