/*
 * Holds every argument of one BonusOption call so that, when invoked with a Composer, it calls
 * BonusBottomSheetKt.BonusOption again with those same values. The second invoke argument is
 * ignored, and the result is always Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusBottomSheetUpdater implements Function2 {
    public final boolean $isChecked;
    public final boolean $isAdvanced;
    public final int $num;
    public final String $title;
    public final String $pretext;
    public final String $subtext;
    public final boolean $showProgress;
    public final ProgressBarModel $progressBarModel;
    public final BonusOptionRadio $radio;
    /**
     * These are the changed-flag bits given at construction. invoke ORs in 1 (the lowest bit) and
     * passes the result through updateChangedFlags, so the stored value itself never changes
     * between invokes.
     */
    public final int $$changed;

    public BonusBottomSheetUpdater(boolean isChecked, boolean isAdvanced, int num, String title, String pretext, String subtext, boolean showProgress, ProgressBarModel progressBarModel, BonusOptionRadio radio, int changed) {
        this.$isChecked = isChecked;
        this.$isAdvanced = isAdvanced;
        this.$num = num;
        this.$title = title;
        this.$pretext = pretext;
        this.$subtext = subtext;
        this.$showProgress = showProgress;
        this.$progressBarModel = progressBarModel;
        this.$radio = radio;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        BonusBottomSheetKt.BonusOption(this.$isChecked, this.$isAdvanced, this.$num, this.$title, this.$pretext, this.$subtext, this.$showProgress, this.$progressBarModel, this.$radio, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
