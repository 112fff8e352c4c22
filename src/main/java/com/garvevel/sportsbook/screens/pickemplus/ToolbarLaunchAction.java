/*
 * A Function0 that, each time it is invoked, builds a new screen-specific lambda around the stored
 * ToolbarManager. It passes that lambda with the stored scope to BuildersKt.d, then returns
 * Unit.INSTANCE. The lambda class depends on $id: 0 picks the league screen's, 1 the match
 * screen's, and any other value the player screen's. The scope and manager are fixed at
 * construction and shared by all calls.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

// Launches the toolbar coroutine of the league, match or player screen, selected by $id.
public final class ToolbarLaunchAction implements Function0 {
    public final int $id;
    public final ToolbarManager manager;
    public final ContextScope scope;

    public ToolbarLaunchAction(ContextScope scope, ToolbarManager manager, int id) {
        this.$id = id;
        this.scope = scope;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Negative or out-of-range ids fall to default and so run the player-screen branch.
        switch ($id) {
            case 0:
                BuildersKt.d(this.scope, null, null, new PickemPlusLeagueScreenKt$PickemPlusLeagueScreen$2$4$1(this.manager, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.d(this.scope, null, null, new PickemPlusMatchScreenKt$PickemPlusMatchScreen$1$3$1(this.manager, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.d(this.scope, null, null, new PickemPlusPlayerScreenKt$PickemPlusPlayerScreen$1$2$1(this.manager, null), 3);
                return Unit.INSTANCE;
        }
    }
}
