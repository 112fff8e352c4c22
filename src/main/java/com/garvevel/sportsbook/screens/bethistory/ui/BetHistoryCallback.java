/*
 * A no-argument callback whose kind picks one of five actions on three untyped slots. The actions
 * are: route a problem type to one of two callbacks, open the bonus sheet for the current bet
 * slip, copy a referral link and show a toast, hand a stored long to a handler and then run a
 * follow-up, or compute a number from three states. Each branch casts the slots to the types it
 * needs, so the constructor arguments must match the kind or invoke throws ClassCastException.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.garvevel.sportsbook.R;
import com.garvevel.sportsbook.domain.models.EventMarketSelection;
import com.garvevel.sportsbook.domain.models.enums.BetSlipType;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType;
import com.garvevel.sportsbook.screens.betslip.BetForBonus;
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipAction;
import com.garvevel.sportsbook.screens.refer.ReferFriendFragment;
import com.garvevel.sportsbook.screens.refer.model.ReferUiData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetHistoryCallback implements Function0 {
    /**
     * Kinds 0 to 3 select the named branches; any other value reaches the arithmetic default.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object data;

    public BetHistoryCallback(Object owner, int kind, Object state, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Ordinals 0, 1 and 2 all run the state callback and only ordinal 3 runs data; an
                // ordinal above 3 throws NoWhenBranchMatchedException.
                int ordinal = ((BetHistoryProblemType) this.owner).ordinal();
                Function0 stateCallback = (Function0) this.state;
                switch (ordinal) {
                    case 0:
                        stateCallback.invoke();
                        break;
                    case 1:
                        stateCallback.invoke();
                        break;
                    case 2:
                        stateCallback.invoke();
                        break;
                    case 3:
                        ((Function0) this.data).invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BetSlipType betSlipType = ((QuickSlipUiState) this.state).getBetSlipUiState().getBetSlipType();
                BetForBonus betForBonus;
                // Only Parlay maps to the shared Parlay bonus; every other slip type builds a
                // Single from the most recently added selection.
                switch (betSlipType) {
                    case Parlay:
                        betForBonus = BetForBonus.Parlay.INSTANCE;
                        break;
                    default: {
                        // The selection is read from data, which must also be a QuickSlipUiState,
                        // while the slip type was read from state.
                        EventMarketSelection emSelection = ((QuickSlipUiState) this.data).getMostRecentlyAddedEms();
                        betForBonus = new BetForBonus.Single(emSelection);
                        break;
                    }
                }
                BetSlipAction.ShowBonusBottomSheet sheet = new BetSlipAction.ShowBonusBottomSheet(betForBonus);
                ((Function1) this.owner).invoke(sheet);
                return Unit.INSTANCE;
            }
            case 2: {
                String link = ((ReferUiData) ((MutableState) this.data).getValue()).getLink();
                // The plain link becomes an AnnotatedString with empty span and paragraph style
                // lists, because ClipboardManager.setText takes an AnnotatedString.
                AnnotatedString annotatedString = new AnnotatedString(link, java.util.Collections.emptyList(), java.util.Collections.emptyList());
                ((ClipboardManager) this.owner).setText(annotatedString);
                // requireContext throws if the fragment is not attached, and by then the link has
                // already been copied.
                Toast.makeText(((ReferFriendFragment) this.state).requireContext(), R.string.referral_link_copied, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 3: {
                // The state may hold any Number, and it is narrowed to long, so 2.9 becomes 2.
                Long value = ((Number) ((MutableState) this.data).getValue()).longValue();
                ((Function1) this.owner).invoke(value);
                ((Function0) this.state).invoke();
                return Unit.INSTANCE;
            }
            default:
                // An int minus an int times 0.5 is a double, and adding the float keeps it a
                // double, so a boxed Double is returned. For example, owner 100, state 40 and data
                // 3.0f give 100 - 20 + 3 = 83.0.
                return ((MutableIntState) this.owner).getIntValue() - ((MutableIntState) this.state).getIntValue() * 0.5
                        + ((Number) ((State) this.data).getValue()).floatValue();
        }
    }
}
