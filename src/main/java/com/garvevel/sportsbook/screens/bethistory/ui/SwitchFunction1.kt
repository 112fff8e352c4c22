/*
 * Runs one of fifteen unrelated callbacks from a single Function1 object: kind picks the branch,
 * target holds a captured value, and event is the call argument, each cast to the type that branch
 * expects. The branches handle annotated-text clicks, load a deposit URL into a WebView, build
 * view models from fragment arguments, select a tab in a state flow, read and copy global
 * settings, forward card actions, and fold live event updates into event state. A kind paired with
 * the wrong argument type fails with ClassCastException, and any kind outside 0 to 14 throws
 * IllegalArgumentException.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import android.util.Log
import android.webkit.WebView

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.lazy.LazyListScope

import com.garvevel.sportsbook.architecture.redux.EventState
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import com.garvevel.sportsbook.architecture.redux.UpdatedPrivacyAndTosState
import com.garvevel.sportsbook.data.common.AnalyticsSwipeableMethodType
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.DepositPaysafeViewModel
import com.garvevel.sportsbook.screens.payment.transfer.ConfirmWinningsTransferBottomSheetFragment
import com.garvevel.sportsbook.screens.payment.transfer.ConfirmWinningsTransferViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesViewState
import com.garvevel.sportsbook.screens.settings.GlobalSettingsRepository
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeFragment
import com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeViewModel
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardAction
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardActionHandler
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosScreen
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalViewModel
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEventDelta

import kotlinx.coroutines.flow.update

class SwitchFunction1(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The branch value is the result: Unit for branches run for their effect, a new state or view
     * model for builder branches, and a Boolean for kind 14.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            // The event is a character offset into the text; passing it as both start and end
            // looks up "learn_more" annotations at that one position, so a click at offset 12
            // matches an annotation spanning 10 to 20.
            val globalSettings = event as Int
            val styledText = target as AnnotatedString

            styledText.getStringAnnotations(
                tag = "learn_more",
                start = globalSettings,
                end = globalSettings,
            ).firstOrNull()?.let { annotation ->
                Log.d(
                    "testing",
                    "you clicked tag '${annotation.tag}' with annotation '${annotation.item}'"
                )
            }
            Unit
        }

        1 -> {
            val webView = event as WebView
            val content = target as DepositPaysafeViewModel.Content

            // The URL comes from the captured content, and the page loads into whichever WebView
            // is passed in.
            webView.loadUrl(content.url)
            Unit
        }

        2 -> {
            val factory = event as ConfirmWinningsTransferViewModel.Factory
            val fragment = target as ConfirmWinningsTransferBottomSheetFragment

            // The amount is read from the fragment's args when the factory runs, not when this
            // object is built.
            factory.create(fragment.args.amount)
        }

        3 -> {
            val scope = event as LazyListScope

            throw NullPointerException()
        }

        4 -> {
            val tabId = event as String
            val viewModel = target as ResponsibleGamingResourcesViewModel

            // update retries the lambda until its compare-and-set succeeds; any state other than
            // Success is returned unchanged, so a tab selection made while the screen is not in
            // Success is dropped.
            viewModel.mutableState.update { state ->
                if (state is ResponsibleGamingResourcesViewState.Success) {
                    state.copy(selectedTabId = tabId)
                } else {
                    state
                }
            }
        }

        5 -> {
            val globalSettings = event as GlobalSettingsState
            val value = target as OddsChangeAutoAcceptType

            // Returns a new settings state in which only the auto-accept type is replaced.
            globalSettings.copy(oddsChangeAutoAcceptType = value)
        }

        6 -> {
            val prefs = (target as GlobalSettingsRepository).globalSharedPreferences
            // A missing key yields the Multiplier default string, and an unknown stored string
            // matches no entry, so firstOrNull gives null and the elvis also falls back to
            // Multiplier.
            val oddsDisplayMode = prefs.getString(
                "key_oddsDisplay",
                OddsDisplayMode.Multiplier.sharedPrefsValue,
            )
                ?.let { mode ->
                    OddsDisplayMode.entries.firstOrNull { it.sharedPrefsValue == mode }
                }
                ?: OddsDisplayMode.Multiplier

            // When a key is missing, auto-accept falls back to DEFAULT, lastSeenPlayerId stays
            // null, and dayNightThemeMode is -1.
            GlobalSettingsState(
                oddsDisplayMode = oddsDisplayMode,
                oddsChangeAutoAcceptType =
                    prefs.getString("oddsChangeAutoAcceptType", null)
                        ?.let { OddsChangeAutoAcceptType.fromApiValue(it) }
                        ?: OddsChangeAutoAcceptType.DEFAULT,
                lastSeenPlayerId = prefs.getString("key_lastSeenPlayer", null),
                dayNightThemeMode = prefs.getInt("key_dayNightThemeMode", -1),
            )
        }

        7 -> {
            val globalSettings = event as GlobalSettingsState
            val value = target as OddsDisplayMode

            // Returns a new settings state in which only the odds display mode is replaced.
            globalSettings.copy(oddsDisplayMode = value)
        }

        8 -> {
            val factory = event as SuperstarSwipeViewModel.Factory
            val fragment = target as SuperstarSwipeFragment

            // The league id is read from the fragment's navArgs when the factory runs.
            factory.create(fragment.navArgs.leagueId)
        }

        9 -> {
            val it = event as CardAction
            val onAction = target as CardActionHandler

            // Every action passed through this branch is reported with the Button method type.
            onAction(it, AnalyticsSwipeableMethodType.Button)
            Unit
        }

        10 -> {
            val currentState = event as UpdatedPrivacyAndTosState
            val visibleScreen = target as PrivacyAndTosScreen

            // Returns a new state in which only the visible screen is replaced.
            currentState.copy(
                visibleScreen = visibleScreen,
            )
        }

        11 -> {
            // This branch ignores the event and only calls the view model.
            val viewModel = target as WithdrawalViewModel

            viewModel.onProfileConstraint()
            Unit
        }

        12 -> {
            val state = event as EventState
            val newData = target as NetworkEventDelta

            // mapValues keeps every key and its order; only the entry whose key equals
            // newData.eventId can change. An event-status update replaces tradingStatus and
            // status, passing an empty string when a field is null. A scoreboard update replaces
            // the scoreboard, which becomes null when the update has none. Any other _type leaves
            // the event unchanged.
            val eventsMap = state.events.mapValues { entry ->
                val (eventId, event) = entry

                // Matching uses the map key, not the eventId stored inside the event value.
                if (eventId == newData.eventId) {
                    when (newData._type) {
                        "event-status" -> event.copy(
                            tradingStatus = TradingStatus.fromValue(newData.tradingStatus ?: ""),
                            status = Event.Status.fromString(newData.eventStatus ?: ""),
                        )

                        "scoreboard" -> event.copy(scoreboard = newData.scoreboard?.toScoreboard())
                        else -> event
                    }
                } else {
                    event
                }
            }
            // A fresh EventState is built rather than copied, and hasReceivedState is set to true
            // even when this update is the first data received.
            EventState(
                events = eventsMap,
                hasReceivedState = true,
            )
        }

        13 ->
            EventState(
                events = (event as EventState).events.toMutableMap().apply {
                    val source = target as Event
                    val key = source.eventId
                    put(key, source)
                },
                hasReceivedState = true,
            )

        14 -> {
            val heldMarket = event as MarketCollectionMessage.Market
            val marketRemoved = target as MarketCollectionMessage.Delta.MarketRemoved

            // True only when both ids match; for example, the same marketId under a different
            // eventId gives false.
            heldMarket.eventId == marketRemoved.eventId && heldMarket.marketId == marketRemoved.marketId
        }

        // Kinds 15 and up were the support SDK's own callbacks (its private members); no app code
        // creates them.
        else -> throw IllegalArgumentException("kind $kind")
    }
}
