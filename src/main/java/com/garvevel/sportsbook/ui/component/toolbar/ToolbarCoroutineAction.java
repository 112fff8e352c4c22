/*
 * Routes a no-argument call to one of five coroutine blocks chosen by variant. Each block is built
 * from the same ToolbarManager and passed with the same ContextScope to BuildersKt.d. Variants 0
 * to 3 pick the four UnderdogBalanceToolbarKt blocks in that order. Every other value goes to the
 * UnderdogToolbarKt navigateUp block. Each call builds a fresh block instance and returns Unit.
 */
package com.garvevel.sportsbook.ui.component.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ToolbarCoroutineAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ContextScope $scope;
    public final /* synthetic */ ToolbarManager $manager;

    /**
     * Unlike ToolbarClickAction, variant comes last here, so a call site copied from there would
     * put the int in the wrong place. The scope and manager are stored the same way for every
     * variant.
     */
    public ToolbarCoroutineAction(ContextScope scope, ToolbarManager toolbarManager, int variant) {
        this.variant = variant;
        $scope = scope;
        $manager = toolbarManager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        Unit n;
        switch (variant) {
            case 0: {
                UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$1$1$1 block = new UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$1$1$1($manager, null);
                BuildersKt.d($scope, null, null, block, 3);
                n = Unit.INSTANCE;
                break;
            }
            case 1: {
                UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$2$1 block = new UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$2$1($manager, null);
                BuildersKt.d($scope, null, null, block, 3);
                n = Unit.INSTANCE;
                break;
            }
            case 2: {
                UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$3$1 block = new UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$3$1($manager, null);
                BuildersKt.d($scope, null, null, block, 3);
                n = Unit.INSTANCE;
                break;
            }
            case 3: {
                UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$4$1 block = new UnderdogBalanceToolbarKt$UnderdogBalanceToolbar$1$1$4$1($manager, null);
                BuildersKt.d($scope, null, null, block, 3);
                n = Unit.INSTANCE;
                break;
            }
            // Out-of-range values do not throw: variant 4 and variant -1 both land here and start
            // the navigateUp block.
            default: {
                UnderdogToolbarKt$UnderdogToolbar$navigateUp$1$1$1 block = new UnderdogToolbarKt$UnderdogToolbar$navigateUp$1$1$1($manager, null);
                BuildersKt.d($scope, null, null, block, 3);
                n = Unit.INSTANCE;
                break;
            }
        }
        return n;
    }
}
