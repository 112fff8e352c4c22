/*
 * Compose restart callback for the wheel text picker: it stores every argument of the first call
 * and, when invoked with a Composer, calls underdogWheelTextPicker again with them in the same
 * order.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnderdogWheelTextPickerRecomposer implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int visibleCount;
    public final long initialValue;
    public final ArrayList items;
    public final int selectedIndex;
    public final Function1 onSelected;
    /**
     * Original changed flags; invoke ORs in 1, the force bit, then passes the result through
     * updateChangedFlags.
     */
    public final int changed;

    public UnderdogWheelTextPickerRecomposer(Modifier modifier, String str, int i, long j, ArrayList arrayList, int i2, Function1 function1, int i3) {
        this.modifier = modifier;
        this.label = str;
        this.visibleCount = i;
        this.initialValue = j;
        this.items = arrayList;
        this.selectedIndex = i2;
        this.onSelected = function1;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The same ArrayList instance captured at construction is passed on, so changes made to it
        // afterwards show up when this callback runs.
        ArrayList arrayList = this.items;
        int i = this.selectedIndex;
        Function1 function1 = this.onSelected;
        UnderdogWheelTextPickerKt.underdogWheelTextPicker(this.modifier, this.label, this.visibleCount, this.initialValue, arrayList, i, function1, composer, a);
        return Unit.INSTANCE;
    }
}
