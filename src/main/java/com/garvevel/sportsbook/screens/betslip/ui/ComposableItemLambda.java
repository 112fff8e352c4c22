/*
 * Replays one of three composables with its captured arguments. Each constructor fixes variant to
 * 0, 1 or 2 and fills the same shared fields with values of different types. Variant 0 redraws a
 * swipe-to-delete bet-slip item, variant 1 a single hyperlink text, and variant 2 a transaction
 * card. The primitive invoke casts the Object fields back to the types its variant needs, so each
 * field's runtime type depends on which constructor ran.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText;
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkTextKt;
import com.garvevel.sportsbook.ui.transactions.component.TransactionCardKt;
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableItemLambda implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Modifier $modifier;
    /**
     * Holds the first non-modifier argument: a Function0 in variant 0, a String in variant 1 and a
     * TransactionItem in variant 2.
     */
    public final Object $content;
    /**
     * Despite its name, this holds a TextStyle in variant 1 and a Function1 in variant 2; only
     * variant 0 stores a Function0 here.
     */
    public final Object $onClick;
    public final boolean $enabled;
    /**
     * Holds a ComposableLambdaImpl, the hyperlink model or a Function1, depending on the variant.
     */
    public final Object $icon;
    public final int $$changed;
    /**
     * Second flag word, passed on unchanged, unlike $$changed, which gets its lowest bit set.
     */
    public final int $$changed1;

    /**
     * In variant 0 the two Function0 arguments go to $content and $onClick. The modifier is the
     * second parameter here but the first in the other two constructors.
     */
    public ComposableItemLambda(Function0 function0, Modifier modifier, boolean z, Function0 function02, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = 0;
        this.$content = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$onClick = function02;
        this.$icon = composableLambdaImpl;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    public ComposableItemLambda(Modifier modifier, String str, TextStyle textStyle, UnderdogHyperlinkText underdogHyperlinkText, boolean z, int i, int i2) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$content = str;
        this.$onClick = textStyle;
        this.$icon = underdogHyperlinkText;
        this.$enabled = z;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    public ComposableItemLambda(Modifier modifier, TransactionItem transactionItem, Function1 function1, boolean z, Function1 function12, int i, int i2) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$content = transactionItem;
        this.$onClick = function1;
        this.$enabled = z;
        this.$icon = function12;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer p0, int p1) {
        switch (this.variant) {
            case 0:
                SwipeToDeleteBetSlipItemKt.SwipeToDeleteBetSlipItem((Function0) this.$content, this.$modifier, this.$enabled, (Function0) this.$onClick, (ComposableLambdaImpl) this.$icon, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            case 1:
                UnderdogHyperlinkTextKt.SingleHyperlinkText(this.$modifier, (String) this.$content, (TextStyle) this.$onClick, (UnderdogHyperlinkText) this.$icon, this.$enabled, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            default:
                TransactionCardKt.TransactionCard(this.$modifier, (TransactionItem) this.$content, (Function1) this.$onClick, this.$enabled, (Function1) this.$icon, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
        }
    }
}
