/*
 * Holds every argument of one UnderdogBalanceToolbar call so that call can be made again later
 * with a new Composer. invoke passes the stored values back in UnderdogBalanceToolbar's parameter
 * order, which the constructor shares but the field list does not. The saved changed word is
 * refreshed first, and the default mask goes through unchanged.
 */
package com.garvevel.sportsbook.ui.component.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnderdogBalanceToolbarContent implements Function2 {
    public final /* synthetic */ ToolbarManager $manager;
    public final /* synthetic */ boolean $elevated;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Function3 $leadingContent;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ int $$changed$0;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ Function3 $trailingContent;
    public final /* synthetic */ String $title;
    public final /* synthetic */ Modifier $trailingModifier;

    /**
     * Arguments are stored as given, with no checks; $changed and $default are the flag words of
     * the call being captured and are meant to be replayed alongside these exact values.
     */
    public UnderdogBalanceToolbarContent(ToolbarManager toolbarManager, Modifier modifier,
                                         Function3 leadingContent, String title, Modifier trailingModifier, Function3 trailingContent, boolean enabled,
                                         long containerColor, boolean elevated, int $changed, int $default) {
        $manager = toolbarManager;
        $modifier = modifier;
        $leadingContent = leadingContent;
        $title = title;
        $trailingModifier = trailingModifier;
        $trailingContent = trailingContent;
        $enabled = enabled;
        $containerColor = containerColor;
        $elevated = elevated;
        $$changed$0 = $changed;
        $$default = $default;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing in 1 sets bit 0, so a stored value of 0 reaches updateChangedFlags as 1, and a
        // stored 4 reaches it as 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed$0 | 1);
        UnderdogBalanceToolbarKt.UnderdogBalanceToolbar($manager, $modifier, $leadingContent, $title, $trailingModifier, $trailingContent, $enabled, $containerColor, $elevated, composer, $changed, $$default);
        return Unit.INSTANCE;
    }
}
