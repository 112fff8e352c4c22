/*
 * Captures one UnderdogToolbar call, including its content slot, navigate-up callback and
 * ToolbarManager, so it can be run again against a Composer supplied later. invoke forwards the
 * stored values in UnderdogToolbar's own order, followed by three flag words. The changed word
 * gets bit 0 set and passes through updateChangedFlags, as does the default word. $$dirty1 is
 * passed exactly as stored.
 */
package com.garvevel.sportsbook.ui.component.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnderdogToolbarContent implements Function2 {
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function3 $leadingContent;
    public final /* synthetic */ String $title;
    public final /* synthetic */ Function3 $trailingContent;
    public final /* synthetic */ Modifier $trailingModifier;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ boolean $visible;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $$dirty1;
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ Function0 $onNavigateUp;
    public final /* synthetic */ ToolbarManager $manager;

    /**
     * Parameters follow UnderdogToolbar's order, so invoke can hand them straight through. Two
     * Modifiers, two Function3 slots and two booleans sit side by side, so swapping either pair
     * still compiles and only shows at run time.
     */
    public UnderdogToolbarContent(Modifier modifier,
                                  Function3 leadingContent,
                                  String title,
                                  Modifier trailingModifier,
                                  Function3 trailingContent,
                                  Function2 content,
                                  boolean enabled,
                                  boolean visible,
                                  Function0 onNavigateUp,
                                  ToolbarManager toolbarManager,
                                  long containerColor,
                                  int changed,
                                  int defaults,
                                  int dirty1) {
        $modifier = modifier;
        $leadingContent = leadingContent;
        $title = title;
        $trailingModifier = trailingModifier;
        $trailingContent = trailingContent;
        $content = content;
        $enabled = enabled;
        $visible = visible;
        $onNavigateUp = onNavigateUp;
        $manager = toolbarManager;
        $containerColor = containerColor;
        $$changed = changed;
        $$default = defaults;
        $$dirty1 = dirty1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // Unlike UnderdogBalanceToolbarContent, which forwards its default mask untouched, this
        // class runs $$default through updateChangedFlags too, but without setting bit 0.
        int $default = RecomposeScopeImplKt.updateChangedFlags($$default);
        UnderdogToolbarKt.UnderdogToolbar($modifier, $leadingContent, $title, $trailingModifier, $trailingContent, $content, $enabled, $visible, $onNavigateUp, $manager, $containerColor, composer, $changed, $default, $$dirty1);
        return Unit.INSTANCE;
    }
}
