/*
 * Filters the selected-alt-line map of a SelectedAltLinesState down to the entries whose keys are
 * in the set given at construction. It returns a new state from copy, with the state's markets
 * passed through unchanged. The three $id branches contain the same steps, so every id yields the
 * same result. Because the filtered map is a LinkedHashMap, kept entries stay in the order the
 * source map iterates them.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

// Keeps only the selected alt lines whose keys are in the given set.
public final class AltLinesFilterAction implements Function1<SelectedAltLinesState, SelectedAltLinesState> {
    public final int $id;
    /**
     * Held by reference, so changes made to the set after construction show up in later invoke
     * calls.
     */
    public final Set keys;

    public AltLinesFilterAction(Set keys, int id) {
        this.$id = id;
        this.keys = keys;
    }

    @Override // kotlin.jvm.functions.Function1
    public final SelectedAltLinesState invoke(SelectedAltLinesState state) {
        switch ($id) {
            case 0:
                Map map = state.getSelectedAltLineMap();
                Set set = this.keys;
                Map linkedHashMap = new LinkedHashMap();
                // Example: map {a=1, b=2, c=3} with keys {c, a} gives {a=1, c=3}. An empty key set
                // or an empty map gives an empty map, and keys in the set that the map lacks add
                // nothing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    if (set.contains(key)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // The input state is not changed and a copy is returned instead. Only the first
                // property is replaced; mask 2 keeps the second property's value from state.
                return state.copy(linkedHashMap, state.getMarkets());
            case 1:
                Map map2 = state.getSelectedAltLineMap();
                Set set2 = this.keys;
                Map linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    Object key2 = entry2.getKey();
                    if (set2.contains(key2)) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                return state.copy(linkedHashMap2, state.getMarkets());
            default:
                Map map3 = state.getSelectedAltLineMap();
                Set set3 = this.keys;
                Map linkedHashMap3 = new LinkedHashMap();
                for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
                    Object key3 = entry3.getKey();
                    if (set3.contains(key3)) {
                        linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                    }
                }
                return state.copy(linkedHashMap3, state.getMarkets());
        }
    }
}
