package com.garvevel.sportsbook.ui.extensions;

import java.util.function.IntPredicate;

import kotlin.text.Regex;

public final class DigitPredicate implements IntPredicate {
    @Override
    public final boolean test(int i) {
        // reading the field loads StringExtensionsKt; the value itself is unused
        Regex regex = StringExtensionsKt.regex;
        // This takes a code point, so Unicode digits outside ASCII '0' to '9' also pass.
        return Character.isDigit(i);
    }
}
