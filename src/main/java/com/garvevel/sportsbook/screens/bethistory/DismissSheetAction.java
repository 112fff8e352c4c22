/*
 * Kotlin Function0 callback that closes one bottom sheet when it is invoked. It casts the stored
 * fragment to a concrete type chosen by kind, so one class serves both sheets, and it always
 * returns Unit.INSTANCE.
 */
package com.garvevel.sportsbook.screens.bethistory;

import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses the held sheet; kind 0 is a cancelled-bet sheet, any other kind a win-being-reviewed sheet.
public final class DismissSheetAction implements Function0<Unit> {
    public final int kind;
    public final BaseBottomSheetFragment fragment;

    public DismissSheetAction(BaseBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The fragment must match kind. For example, kind 0 paired with a
        // WinBeingReviewedBottomSheetFragment fails its cast with a ClassCastException when
        // invoked.
        switch (kind) {
            case 0:
                ((CancelledBetBottomSheetFragment) fragment).dismiss();
                return Unit.INSTANCE;
            default:
                ((WinBeingReviewedBottomSheetFragment) fragment).dismiss();
                return Unit.INSTANCE;
        }
    }
}
