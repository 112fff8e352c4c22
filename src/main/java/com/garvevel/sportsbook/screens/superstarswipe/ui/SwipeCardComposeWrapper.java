/*
 * Replays one of two composable calls from stored arguments, chosen by the constructor that built
 * the object. Variant 0 calls ButtonRow with a card model, Animatable, drag state, dimension,
 * swipe callback and modifier. Variant 1 calls UnderdogHorizontalPager with a pager state, content
 * lambda, modifier, page size, dimension and padding. Four fields are typed Object and hold a
 * different type in each mode, so invoke casts them back by variant. Each call takes the Composer
 * from the first argument and ignores the second.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.ui.component.pager.UnderdogHorizontalPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeCardComposeWrapper
implements Function2 {
    public final int variant;
    /**
     * Holds a PagerStateImpl in variant 1 and a SuperstarSwipeCardModel in variant 0.
     */
    public final Object stateOrModel;
    public final Object contentOrAnimatable;
    public final Modifier modifier;
    /**
     * Holds a PageSize in variant 1 and an AnchoredDraggableState in variant 0.
     */
    public final Object pageSizeOrDragState;
    public final float dimension;
    /**
     * Holds PaddingValues in variant 1 and the Function1 swipe callback in variant 0.
     */
    public final Object paddingOrOnSwipe;
    public final int changedFlags;

    public SwipeCardComposeWrapper(PagerStateImpl pagerState, ComposableLambdaImpl content, Modifier modifier, PageSize pageSize, float dimension, PaddingValues padding, int changedFlags) {
        this.variant = 1;
        this.stateOrModel = pagerState;
        this.contentOrAnimatable = content;
        this.modifier = modifier;
        this.pageSizeOrDragState = pageSize;
        this.dimension = dimension;
        this.paddingOrOnSwipe = padding;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the modifier comes after the callback, while in the pager constructor it comes before
     * the page size, so argument order differs between the two constructors.
     */
    public SwipeCardComposeWrapper(SuperstarSwipeCardModel model, Animatable animatable, AnchoredDraggableState dragState, float dimension, Function1 onSwipe, Modifier modifier,
            int changedFlags) {
        this.variant = 0;
        this.stateOrModel = model;
        this.contentOrAnimatable = animatable;
        this.pageSizeOrDragState = dragState;
        this.dimension = dimension;
        this.paddingOrOnSwipe = onSwipe;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // Bit 0 is set on the stored mask before updateChangedFlags, in the same way as in
                // the pager branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Animatable animatable = (Animatable) this.contentOrAnimatable;
                AnchoredDraggableState dragState = (AnchoredDraggableState) this.pageSizeOrDragState;
                Function1 onSwipe = (Function1) this.paddingOrOnSwipe;
                Modifier modifier = this.modifier;
                SuperstarSwipeCardKt.ButtonRow((SuperstarSwipeCardModel) this.stateOrModel, animatable, dragState, this.dimension, onSwipe, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PagerStateImpl pagerState = (PagerStateImpl) this.stateOrModel;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.contentOrAnimatable;
                float dimension = this.dimension;
                PaddingValues padding = (PaddingValues) this.paddingOrOnSwipe;
                // Dimension and padding follow the page size in this call, matching the order of
                // the first constructor.
                UnderdogHorizontalPagerKt.UnderdogHorizontalPager(pagerState, content, this.modifier, (PageSize) this.pageSizeOrDragState, dimension, padding, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
