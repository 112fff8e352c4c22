/*
 * Returns one number built from x = state.e() and dragDistance. Most branches apply a sign test to
 * MathKt.b(x) and return a neutral constant, 1 or 0, when the test fails. Results are not clamped:
 * once |x| passes half of dragDistance, the 1 - 2|x|/d formulas go below zero. Every branch
 * returns a boxed Float except the default branch, which returns a truncated Integer.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

// Values derived from the card's drag offset relative to the drag distance; the variant picks the formula.
public final class SwipeDragMetrics
implements Function0 {
    public final int variant;
    public final AnchoredDraggableState state;
    public final float dragDistance;

    public SwipeDragMetrics(AnchoredDraggableState state, float dragDistance, int variant) {
        this.variant = variant;
        this.state = state;
        this.dragDistance = dragDistance;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AnchoredDraggableState state = this.state;
                // With x = -100 and dragDistance 400, a passing test gives 1 - 0.25 * 2 = 0.5.
                return MathKt.b(state.e()) < 0 ? 1.0F - Math.abs(state.e()) / this.dragDistance * 2 : 1.0F;
            }
            case 1: {
                AnchoredDraggableState state = this.state;
                return MathKt.b(state.e()) > 0 ? 1.0F + state.e() / this.dragDistance : 1.0F;
            }
            case 2: {
                AnchoredDraggableState state = this.state;
                return MathKt.b(state.e()) > 0 ? state.e() / this.dragDistance * 50 : 0.0F;
            }
            case 3: {
                AnchoredDraggableState state = this.state;
                // With x = -100 and dragDistance 400, a passing test gives 1 - 0.25 * 1.25 =
                // 0.6875.
                return MathKt.b(state.e()) < 0 ? 1.0F + state.e() / this.dragDistance * 1.25F : 1.0F;
            }
            case 4: {
                AnchoredDraggableState state = this.state;
                return MathKt.b(state.e()) > 0 ? 1.0F - Math.abs(state.e()) / this.dragDistance * 2 : 1.0F;
            }
            case 5: {
                AnchoredDraggableState state = this.state;
                return MathKt.b(state.e()) > 0 ? Math.abs(state.e()) / this.dragDistance * 2 : 0.0F;
            }
            case 6:
                // This branch has no sign test, so positive and negative x give the same result.
                return 1.0F - Math.abs(this.state.e()) / this.dragDistance * 2;
            case 7:
                return 1.0F - Math.abs(this.state.e()) / this.dragDistance * 2;
            case 8: {
                AnchoredDraggableState state = this.state;
                return MathKt.b(state.e()) < 0 ? Math.abs(state.e()) / this.dragDistance * 2 : 0.0F;
            }
            default: {
                AnchoredDraggableState state = this.state;
                // The cast truncates toward zero: x = 150 and dragDistance 400 give 157.5, which
                // becomes 157.
                return MathKt.b(state.e()) > 0 ? (int) (state.e() / this.dragDistance * 420) : 0;
            }
        }
    }
}
