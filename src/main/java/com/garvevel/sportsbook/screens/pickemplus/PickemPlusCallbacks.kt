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

/**
 * Branches are picked by mode; every branch casts its input first, so the wrong type, or null for
 * a non-null type, throws even where the value is unused.
 */
class PickemPlusCallbacks(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val s = o as PlayerHeaderInfo
                return Unit
            }
            1 -> {
                val s = o as String
                // Always returns ":", whatever string is passed.
                return ":"
            }
            2 -> {
                val s = o as String
                // An empty string comes back unchanged; otherwise only the first char goes through
                // titlecase, so "abc" becomes c('a') followed by "bc".
                if (s.length > 0) {
                    val firstChar = s[0].titlecase()
                    val rest = s.substring(1)
                    return firstChar.toString() + rest
                }
                return s
            }
            3 -> {
                val s = o as RewardsHubCarouselState
                return s.copy(isLoading = false)
            }
            4 -> {
                val t = o as RewardsHubCtaType
                return Unit
            }
            5 -> {
                val s = o as GlobalSettingsState
                // Puts the auto-accept type back to DEFAULT and keeps every other setting.
                return s.copy(oddsChangeAutoAcceptType = OddsChangeAutoAcceptType.DEFAULT)
            }
            6 -> {
                val s = o as String
                return Unit
            }
            7 -> {
                val odds = o as Odds
                return OddsDisplayMode.Multiplier.format(odds)
            }
            8 -> {
                val odds = o as Odds
                return OddsDisplayMode.American.format(odds)
            }
            9 -> {
                val s = o as SettingsItem
                return s.key
            }
            10 -> {
                val s = o as SettingsItem
                // Returns the name of the item's runtime class, so two items of the same subclass give
                // the same result.
                return s::class.qualifiedName
            }
            11 -> {
                val s = o as MarketCollectionState
                // Clears the set of keys that received a response; the rest of the state is kept.
                return s.copy(receivedResponseForKey = emptySet())
            }
            12 -> {
                val f = o as Float
                // Scales by 0.3, so 10f gives 3f.
                return f * 0.3f
            }
            13 -> {
                val s = o as PrivacyAndTosScreen
                return Unit
            }
            14 -> {
                val s = o as UpdatedPrivacyAndTosState
                // Clears the acceptance error but leaves the in-progress flag as it was.
                return s.copy(errorOnAcceptance = false)
            }
            15 -> {
                val s = o as UpdatedPrivacyAndTosState
                // Only marks acceptance as in progress; the error flag is left as it was.
                return s.copy(isAcceptingInProgress = true)
            }
            16 -> {
                val s = o as String
                return Unit
            }
            17 -> {
                val s = o as String
                return Unit
            }
            18 -> {
                val s = o as String
                return Unit
            }
            19 -> {
                val s = o as String
                return Unit
            }
            20 -> {
                val b = o as PopUpToBuilder
                b.inclusive = true
                return Unit
            }
            21 -> {
                val t = o as Boolean
                return Unit
            }
            22 -> {
                val u = o as SemanticsPropertyReceiver
                u.role = Role.Checkbox
                return Unit
            }
            23 -> {
                val s = o as Boolean
                return Unit
            }
            24 -> {
                val s = o as String
                return Unit
            }
            25 -> {
                val r = o as AnnotatedString.Range<*>
                return Unit
            }
            26 -> {
                val r = o as AnnotatedString.Range<*>
                return Unit
            }
            27 -> {
                val s = o as String
                return Unit
            }
            28 -> {
                val s = o as String
                return Unit
            }
            else -> {
                // Covers mode 29 and any other unlisted mode, all of which expect a String.
                val t = o as String
                return Unit
            }
        }
    }
}
