/*
 * Runs one of two actions chosen by variant, returning Unit either way. Variant 0 wraps the
 * MutableState held in $onNavigateUp in a new UnderdogToolbarKt$UnderdogToolbar$2$1$2$1$1 block
 * and passes it with the ContextScope in $scope to BuildersKt.d. Any other variant treats both
 * fields as Function0 callbacks.
 */
package com.garvevel.sportsbook.ui.component.toolbar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ToolbarClickAction implements Function0 {
    public final /* synthetic */ int variant;
    /**
     * Both fields are typed Object because their real types depend on variant; a mismatched
     * pairing is accepted at construction and fails with ClassCastException only when invoke runs.
     */
    public final /* synthetic */ Object $scope;
    public final /* synthetic */ Object $onNavigateUp;

    public ToolbarClickAction(int variant, Object scope, Object onNavigateUp) {
        this.variant = variant;
        this.$scope = scope;
        this.$onNavigateUp = onNavigateUp;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        Unit n;
        switch (this.variant) {
            case 0:
                UnderdogToolbarKt$UnderdogToolbar$2$1$2$1$1 block = new UnderdogToolbarKt$UnderdogToolbar$2$1$2$1$1((MutableState) $onNavigateUp, null);
                BuildersKt.d((ContextScope) $scope, null, null, block, 3);
                n = Unit.INSTANCE;
                break;
            default:
                // both fields hold callbacks here; they run in order
                ((Function0) $scope).invoke();
                ((Function0) $onNavigateUp).invoke();
                n = Unit.INSTANCE;
                break;
        }
        return n;
    }
}
