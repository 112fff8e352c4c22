/*
 * A single function object whose mode, from 0 to 28 plus an else branch, picks one small action.
 * Many modes only cast the input to an expected type and return Unit. Others return a copy of a
 * redux state with one field reset, format odds, capitalize a string, scale a float, or set a flag
 * on a navigation or semantics receiver. Each branch casts first, so input of the wrong type
 * throws in that mode.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.PopUpToBuilder
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.architecture.redux.UpdatedPrivacyAndTosState
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.screens.settings.model.SettingsItem
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosScreen

class PickemPlusCallbacks(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                input as PlayerHeaderInfo
                return Unit
            }
            1 -> {
                input as String
                // The string is ignored; this mode always returns ":".
                return ":"
            }
            2 -> {
                val text = input as String
                // An empty string comes back unchanged; otherwise only the first char goes through
                // titlecase, so "abc" becomes c('a') followed by "bc".
                if (text.length > 0) {
                    val firstChar = text[0].titlecase()
                    val rest = text.substring(1)
                    return firstChar.toString() + rest
                }
                return text
            }
            3 -> {
                val carouselState = input as RewardsHubCarouselState
                // copy keeps every other field of the carousel state and only clears isLoading.
                return carouselState.copy(isLoading = false)
            }
            4 -> {
                input as RewardsHubCtaType
                return Unit
            }
            5 -> {
                val settings = input as GlobalSettingsState
                // Resets only the odds auto-accept type to DEFAULT and leaves the other settings
                // unchanged.
                return settings.copy(oddsChangeAutoAcceptType = OddsChangeAutoAcceptType.DEFAULT)
            }
            6 -> {
                input as String
                return Unit
            }
            7 -> {
                val odds = input as Odds
                // Modes 7 and 8 format the same Odds, as a multiplier here and in American style
                // below.
                return OddsDisplayMode.Multiplier.format(odds)
            }
            8 -> {
                val odds = input as Odds
                return OddsDisplayMode.American.format(odds)
            }
            9 -> {
                val item = input as SettingsItem
                // Returns the item's key, so this mode can give items a stable identity.
                return item.key
            }
            10 -> {
                val item = input as SettingsItem
                // Returns the name of the item's runtime class, so two items of the same subclass give
                // the same result.
                return item::class.qualifiedName
            }
            11 -> {
                val marketState = input as MarketCollectionState
                // Clears the set of keys that responses were recorded for, leaving the rest of the
                // market state as it is.
                return marketState.copy(receivedResponseForKey = emptySet())
            }
            12 -> {
                val fraction = input as Float
                // Scales the value down to 30 percent, so 0.5f becomes 0.15f and 1f becomes 0.3f.
                return fraction * 0.3f
            }
            13 -> {
                input as PrivacyAndTosScreen
                return Unit
            }
            14 -> {
                val tosState = input as UpdatedPrivacyAndTosState
                // Clears the acceptance error flag on a copy of the state.
                return tosState.copy(errorOnAcceptance = false)
            }
            15 -> {
                val tosState = input as UpdatedPrivacyAndTosState
                // Marks acceptance as in progress on a copy; the original state object is not
                // changed.
                return tosState.copy(isAcceptingInProgress = true)
            }
            16 -> {
                input as String
                return Unit
            }
            17 -> {
                input as String
                return Unit
            }
            18 -> {
                input as String
                return Unit
            }
            19 -> {
                input as String
                return Unit
            }
            20 -> {
                val popUpTo = input as PopUpToBuilder
                // Setting inclusive makes the popUpTo target destination itself pop off the back
                // stack as well.
                popUpTo.inclusive = true
                return Unit
            }
            21 -> {
                input as Boolean
                return Unit
            }
            22 -> {
                val semantics = input as SemanticsPropertyReceiver
                // Gives the node the accessibility role of a checkbox.
                semantics.role = Role.Checkbox
                return Unit
            }
            23 -> {
                input as Boolean
                return Unit
            }
            24 -> {
                input as String
                return Unit
            }
            25 -> {
                input as AnnotatedString.Range<*>
                return Unit
            }
            26 -> {
                input as AnnotatedString.Range<*>
                return Unit
            }
            27 -> {
                input as String
                return Unit
            }
            28 -> {
                input as String
                return Unit
            }
            else -> {
                // Any mode above 28, or a negative one, lands here and expects a String.
                input as String
                return Unit
            }
        }
    }
}
