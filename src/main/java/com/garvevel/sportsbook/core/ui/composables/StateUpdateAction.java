/*
 * Zero-argument action that writes one value into a captured MutableState. The switch only picks
 * the value, and the single setValue after it does the write, so each kind writes once per invoke
 * and returns Unit. Some kinds store a constant; others derive the new value from the current one.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.MutableState;

import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryShareSheetVisibility;
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode;
import com.garvevel.sportsbook.ui.component.dropdown.UnderdogDropDownKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

// Shared click handler that writes a fixed or toggled value into the state; $kind selects the value.
public final class StateUpdateAction implements Function0 {
    public final MutableState $state;
    /**
     * Kinds 0 and 1 store null, and 2, 3, 4, 15 and any number outside 0 to 15 flip a Boolean.
     * Kind 5 stores BetHistoryShareSheetVisibility.Hidden, 6 and 7 store
     * OddsDisplayMode.Multiplier and American, and 8 stores an empty set. Kinds 9 and 10 store
     * true, and 11 to 14 store false.
     */
    public final int $kind;

    public StateUpdateAction(MutableState state, int kind) {
        this.$kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        Object newValue;
        switch (this.$kind) {
            case 0:
                mutableState = this.$state;
                newValue = null;
                break;
            case 1:
                mutableState = this.$state;
                newValue = null;
                break;
            case 2:
                mutableState = this.$state;
                // Toggling needs the state to hold a non-null Boolean, or the cast or unboxing
                // throws. XOR with true negates the value, so false becomes true and true becomes
                // false.
                newValue = Boolean.valueOf(((Boolean) this.$state.getValue()).booleanValue() ^ true);
                break;
            case 3:
                mutableState = this.$state;
                newValue = Boolean.valueOf(((Boolean) this.$state.getValue()).booleanValue() ^ true);
                break;
            case 4:
                mutableState = this.$state;
                newValue = Boolean.valueOf(((Boolean) this.$state.getValue()).booleanValue() ^ true);
                break;
            case 5:
                mutableState = this.$state;
                newValue = BetHistoryShareSheetVisibility.Hidden.INSTANCE;
                break;
            case 6:
                mutableState = this.$state;
                newValue = OddsDisplayMode.Multiplier;
                break;
            case 7:
                mutableState = this.$state;
                newValue = OddsDisplayMode.American;
                break;
            case 8:
                mutableState = this.$state;
                newValue = EmptySet.INSTANCE;
                break;
            case 9:
                mutableState = this.$state;
                // Autoboxed to a Boolean, the same type the toggling kinds store.
                newValue = true;
                break;
            case 10:
                mutableState = this.$state;
                newValue = true;
                break;
            case 11:
                mutableState = this.$state;
                newValue = false;
                break;
            case 12:
                mutableState = this.$state;
                newValue = false;
                break;
            case 13:
                mutableState = this.$state;
                newValue = false;
                break;
            case 14:
                mutableState = this.$state;
                newValue = false;
                break;
            case 15:
                float dropDownSize = UnderdogDropDownKt.DropDownSize;
                mutableState = this.$state;
                newValue = Boolean.valueOf(((Boolean) this.$state.getValue()).booleanValue() ^ true);
                break;
            default:
                mutableState = this.$state;
                newValue = Boolean.valueOf(((Boolean) this.$state.getValue()).booleanValue() ^ true);
                break;
        }
        // A single write here, after the switch, means a toggle reads the value before it is
        // replaced.
        mutableState.setValue(newValue);
        return Unit.INSTANCE;
    }
}
