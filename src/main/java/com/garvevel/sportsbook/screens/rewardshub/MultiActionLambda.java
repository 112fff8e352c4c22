/*
 * Function0 that runs one of four actions chosen by caseIndex, casting owner and argument to the
 * types that case needs; objects of the wrong type for the chosen case throw ClassCastException.
 * Every case returns Unit except case 1, which returns whatever TextMeasurer.a gives back.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiActionLambda implements Function0 {
    public final int caseIndex;
    public final Object owner;
    public final Object argument;

    public MultiActionLambda(int caseIndex, Object owner, Object argument) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object owner = this.owner;
        switch (caseIndex) {
            case 0:
                // The state must hold a non-null Boolean, since it is unboxed. The owner callback
                // runs only on the false-to-true flip and before the toggle: false runs it and
                // then stores true, while true just stores false.
                MutableState state = (MutableState) argument;
                if (!(Boolean) state.getValue()) {
                    ((RewardsHubFragment$onCreateView$1$5) (Function0) owner).invoke();
                }
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 1:
                String text = StringsKt.H(4, (String) argument);
                long fontSize = TextUnitKt.b(40);
                long lineHeight = TextUnitKt.b(24);
                FontListFontFamily family = FontFamilyKt.a(FontKt.a(2131296256, null, 0, 14));
                // 900 is the heaviest standard font weight, and the style pairs it with a
                // 1.0f-wide Stroke as its draw style.
                FontWeight weight = new FontWeight(900);
                Stroke stroke = new Stroke(1.0f, 0, 0.0f, 1, 22);
                TextStyle style = new TextStyle(0L, fontSize, weight, new FontStyle(1), family, stroke, 0, lineHeight, null, 16629713);
                return TextMeasurer.a((TextMeasurer) owner, text, style);
            case 2:
                // Case 2 hands owner the value CollectionsKt.E derives from the list, while the
                // default case hands owner the argument itself as a RewardsHubFilter.
                Object first = CollectionsKt.E((List<?>) argument);
                ((Function1) owner).invoke(first);
                return Unit.INSTANCE;
            default:
                ((Function1) owner).invoke((RewardsHubFilter) argument);
                return Unit.INSTANCE;
        }
    }

}
