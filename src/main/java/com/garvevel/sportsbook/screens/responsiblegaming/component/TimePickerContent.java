package com.garvevel.sportsbook.screens.responsiblegaming.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls UnderdogTimePicker again with the arguments captured from the
 * first call.
 */
public final class TimePickerContent implements Function2 {
    public final Modifier modifier;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final LocalTime initialTime;
    public final long timeMillis;
    public final int flags;
    public final Function1 onTimeChanged;
    public final int changed;

    public TimePickerContent(Modifier modifier, LocalTime localTime, LocalTime localTime2, LocalTime localTime3, long j, int i, Function1 function1, int i2) {
        this.modifier = modifier;
        this.startTime = localTime;
        this.endTime = localTime2;
        this.initialTime = localTime3;
        this.timeMillis = j;
        this.flags = i;
        this.onTimeChanged = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into changed marks a forced recomposition.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.flags;
        Function1 function1 = this.onTimeChanged;
        // Start, end and initial time are all LocalTime, so swapping them here still compiles; the
        // order must match UnderdogTimePicker. Every argument is held, so no default bit is set.
        UnderdogTimePickerKt.UnderdogTimePicker(this.modifier, this.initialTime, this.startTime, this.endTime, this.timeMillis, i, function1, composer, a, 0);
        return Unit.INSTANCE;
    }
}
