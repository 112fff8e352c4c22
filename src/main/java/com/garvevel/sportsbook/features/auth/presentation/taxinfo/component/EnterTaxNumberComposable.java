/*
 * Captures every argument of one EnterTaxNumber call so the call can be replayed. invoke takes a
 * Composer and a boxed Integer and unboxes the Integer only to discard it. It then calls
 * EnterTaxNumberKt.EnterTaxNumber again with the stored modifier, tax number, hint, flags,
 * callbacks and change mask.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterTaxNumberComposable implements Function2 {
    public final Function0 $onBack;
    public final Function1 $onFocusChange;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final Modifier $this_EnterTaxNumber;
    public final int $changed;
    public final boolean $enabled;
    public final String $hint;
    public final Function0 $onNext;
    public final String $taxNumber;

    /**
     * Arguments are stored in the order invoke passes them back. Swapping two same-typed arguments
     * still compiles but sends the wrong values, for example the two strings or the two Function1
     * callbacks.
     */
    public EnterTaxNumberComposable(Modifier modifier, String str, String str2, boolean z, boolean z2, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.$this_EnterTaxNumber = modifier;
        this.$taxNumber = str;
        this.$hint = str2;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$onValueChange = function1;
        this.$onFocusChange = function12;
        this.$onNext = function0;
        this.$onBack = function02;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask goes out with its lowest bit forced on: a stored 6 becomes 7, and a stored 7
        // stays 7.
        EnterTaxNumberKt.EnterTaxNumber(this.$this_EnterTaxNumber, this.$taxNumber, this.$hint, this.$enabled, this.$readOnly, this.$onValueChange, this.$onFocusChange, this.$onNext, this.$onBack, (Composer) obj, RecomposeScopeImplKt.a(this.$changed | 1));
        return Unit.a;
    }
}
