/*
 * Turns a team-filter click into a call to onClick with one team id from the stored game: the home
 * team's id for variant 0 and the away team's id for any other value.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GameFilterClickAction
implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final SuperstarSwipeUiState.Success.FilterInfo.Game game;

    public GameFilterClickAction(Function1 onClick, SuperstarSwipeUiState.Success.FilterInfo.Game game, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read when the action runs and is a boxed Long, passed on without a
                // null check.
                Long id = this.game.homeTeam.id;
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                Long id = this.game.awayTeam.id;
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
