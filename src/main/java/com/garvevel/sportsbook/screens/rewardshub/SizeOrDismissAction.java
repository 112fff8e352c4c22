/*
 * Function0 with two uses. Case 0 returns the size of an ArrayList target as a boxed Integer, and
 * any other index invokes a SheetLaunchAction target and returns Unit.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SizeOrDismissAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public SizeOrDismissAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ((ArrayList) target).size();
            default:
                ((SheetLaunchAction) target).invoke();
                return Unit.INSTANCE;
        }
    }

}
