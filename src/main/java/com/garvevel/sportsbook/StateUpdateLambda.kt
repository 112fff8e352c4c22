/*
 * Dispatches on an integer branch to one of many small behaviours, each casting its two captured
 * values first and second and the call argument p1 to the types that branch needs. Many branches
 * are reducers: they take an old BetSlipState, ApplicationState, SuperstarSwipeState or
 * LocationState and return a copy with a few fields replaced. The other branches cause side
 * effects, such as sharing a file, copying to the clipboard, starting deposits, measuring layout
 * or building a WebView, and return Unit or the created object. Branch 9 writes a bitmap to disk
 * and then invokes the instance held in first with the resulting Uri or null, which is the
 * nullable Uri argument branch 0 shares. Callers must pair each branch with exactly the types it
 * casts, or the call throws ClassCastException.
 */
package com.garvevel.sportsbook

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.core.content.FileProvider
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.ComposableScreenshotCommand
import com.garvevel.sportsbook.architecture.redux.SuperstarCardActionCmd
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.architecture.statemanagers.LeaguesMetaDataMessageStateManager
import com.garvevel.sportsbook.core.location.LocationCallbacks
import com.garvevel.sportsbook.core.location.LocationState
import com.garvevel.sportsbook.core.location.ui.LocationToast
import com.garvevel.sportsbook.core.ui.ComposeScreenshotView
import com.garvevel.sportsbook.core.ui.HyperlinkData
import com.garvevel.sportsbook.core.ui.MarketFilterItems2
import com.garvevel.sportsbook.core.ui.MarketFilterItems3
import com.garvevel.sportsbook.core.ui.MarketFilterItems4
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.utils.withHttpsScheme
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.account.FooterManager
import com.garvevel.sportsbook.screens.account.model.ContentfulComplianceFooter
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabCallbacks
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.BetSlipToast
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState.OddsChangeDirection
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipMappingLambda
import com.garvevel.sportsbook.screens.home.ui.HomeLeagueItems2
import com.garvevel.sportsbook.screens.home.ui.HomeLeagueItems3
import com.garvevel.sportsbook.screens.home.ui.HomeLeagueItems4
import com.garvevel.sportsbook.screens.oddsonboarding.OddsOnboardingSheetFragment
import com.garvevel.sportsbook.screens.oddsonboarding.OddsOnboardingViewModel
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankFragment
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankViewModel
import com.garvevel.sportsbook.screens.payment.deposit.DepositFragment
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.DepositPaysafeFragment
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.DepositPaysafeViewModel
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.DepositPaysafeWebViewClient
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.screens.transactions.TransactionsFragment
import com.garvevel.sportsbook.signalr.models.leagues.LeaguesMetaDataStreamMessage
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The branch number chooses the behaviour, and first and second carry no fixed type. What each one
 * means is set only by the cases below, so the same two fields can hold a state manager, a list or
 * a callback.
 */
class StateUpdateLambda(
    val branch: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Any branch number outside 0 to 25 falls through to the final else case rather than failing,
     * so an unexpected value still calls into the overlay presenter.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // A null Uri skips sharing entirely and still returns Unit. Branch 9 passes null here
            // when writing the screenshot throws an IOException.
            val uri = p1 as Uri?

            uri?.let { directUri ->
                val shareIntent = Intent()
                shareIntent.apply {
                    action = Intent.ACTION_SEND
                    // Without the read grant, the app picked in the chooser could not open a
                    // content Uri served by this app's FileProvider.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // The MIME type comes from the activity's ContentResolver for this Uri and may
                    // be null if the resolver cannot tell.
                    setDataAndType(
                        directUri,
                        (this@StateUpdateLambda.first as SportsbookActivity).contentResolver.getType(directUri),
                    )

                    // The command's text is attached as EXTRA_TEXT only when it is non-null, so a
                    // share without a caption carries just the stream.
                    putExtra(Intent.EXTRA_STREAM, directUri)

                    (this@StateUpdateLambda.second as ComposableScreenshotCommand).run { text?.let { putExtra(Intent.EXTRA_TEXT, it) } }
                }

                (first as SportsbookActivity).startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
            Unit
        }
        1 -> {
            val oldState = p1 as BetSlipState
            // Every item whose selection equals first gets the wager in second. If several items
            // match, all of them change, and if none match, the returned slip has the same items.
            val remainingTraditionalSlipItems = oldState.traditionalBetSlip.items.map { item ->
                if (item.eventMarketSelection == first) item.copy(wager = second as String) else item
            }

            oldState.copy(traditionalBetSlip = oldState.traditionalBetSlip.copy(items = remainingTraditionalSlipItems))
        }
        2 -> {
            val oldState = p1 as BetSlipState
            // Entries in first overwrite existing entries with the same key. For example, old {1:
            // Up} plus first {1: Down, 2: None} gives {1: Down, 2: None}.
            val newOddsChangeDirections = oldState.oddsChangeDirections + (first as Map<Int, OddsChangeDirection>)
            // The user's global auto-accept setting decides whether the merged directions put the
            // slip into pending acceptance.
            val autoAccept = when (
                (
                    (
                        (second as BetSlipStateManager).appStore.store.value as ApplicationState
                    ).globalSettingsState.oddsChangeAutoAcceptType
                    )
            ) {
                // Any movement at all, up or down, on any selection requires approval under this
                // setting.
                OddsChangeAutoAcceptType.AskForApproval -> newOddsChangeDirections.any { it.value != OddsChangeDirection.None }
                // Only a drop in odds requires approval here. With {1: Up, 2: Down} the result is
                // true, and with {1: Up} alone it is false.
                OddsChangeAutoAcceptType.AcceptHigherOdds -> newOddsChangeDirections.any { it.value is OddsChangeDirection.Down }
                OddsChangeAutoAcceptType.AlwaysAccept -> false
            }

            // The pending flag is combined with OR, so once set it stays set until some other
            // reducer clears it. The toast type switches only when first has entries, but
            // showBetSlipToast is set to true either way.
            oldState.copy(
                oddsChangeDirections = newOddsChangeDirections,
                betSlipToast = if ((first as Map<Int, OddsChangeDirection>).isNotEmpty()) BetSlipToast.OddsChanged else oldState.betSlipToast,
                showBetSlipToast = true,
                isOddsChangeAcceptancePending = oldState.isOddsChangeAcceptancePending || autoAccept,
            )
        }
        3 -> {
            val oldState = p1 as BetSlipState
            // Moves the bonus id in second to the parlay or to one single, so the same id is never
            // left attached both there and elsewhere.
            val traditionalBetSlip = when (val bonusType = first as BetForBonus) {
                // Parlay: the bonus id is removed from every single item that carried it and then
                // applied to the parlay.
                BetForBonus.Parlay -> {
                    oldState.traditionalBetSlip.copy(
                        items = oldState.traditionalBetSlip.items.map { item ->
                            if (item.bonusIdApplied == second) item.copy(bonusIdApplied = null) else item
                        },
                        parlayBonusIdApplied = second as String,
                    )
                }
                is BetForBonus.Single -> {
                    // The bonus is cleared from the parlay only if the parlay held this same id.
                    // Another parlay bonus is kept.
                    val parlayBonusIdToSet: String?

                    if (oldState.traditionalBetSlip.parlayBonusIdApplied == second) {
                        parlayBonusIdToSet = null
                    } else {
                        parlayBonusIdToSet = oldState.traditionalBetSlip.parlayBonusIdApplied
                    }

                    oldState.traditionalBetSlip.copy(
                        items = oldState.traditionalBetSlip.items.map { item ->
                            if (item.bonusIdApplied == second) {
                                // This check comes before the selection match, so a tap on the
                                // item that already holds the bonus clears it. For example, if
                                // item A holds X and Single(A) is applied with X, A ends with no
                                // bonus.
                                item.copy(bonusIdApplied = null)
                            } else if (item.eventMarketSelection == bonusType.selection) {
                                item.copy(bonusIdApplied = second as String)
                            } else {
                                item
                            }
                        },
                        parlayBonusIdApplied = parlayBonusIdToSet,
                    )
                }
            }

            // Any calculated odds stored for this bonus id are dropped, because the bonus has just
            // moved or been cleared.
            val newCalculatedOdds = oldState.bonusCalculatedOdds.filterNot { it.bonusId == second }

            oldState.copy(
                traditionalBetSlip = traditionalBetSlip,
                bonusCalculatedOdds = newCalculatedOdds,
            )
        }
        4 -> {
            val oldState = p1 as BetSlipState
            val newMessage = first as BetSlipStreamMessage

            val betSlipBarType: BetSlipBarType?

            if (newMessage.selectionCount == 0) {
                betSlipBarType = if (oldState.betSlipBarType is BetSlipBarType.Singles.Success || oldState.betSlipBarType == BetSlipBarType.Parlay.Success) {
                    oldState.betSlipBarType
                } else {
                    null
                }
            } else {
                // Null odds in the stream message mark singles that cannot be shown as one price,
                // and a parlay that cannot be combined.
                betSlipBarType = when (newMessage.type) {
                    BetSlipType.Singles -> {
                        if (newMessage.odds == null) {
                            BetSlipBarType.Singles.Pending.MultipleSingles(selectionCount = newMessage.selectionCount)
                        } else {
                            BetSlipBarType.Singles.Pending.Normal(selectionCount = newMessage.selectionCount)
                        }
                    }
                    BetSlipType.Parlay -> {
                        // More selections than maxNumberOfPicks allows
                        if (newMessage.selectionCount > (second as BetSlipStateManager).betSlipStore.store.value.maxNumberOfPicks) {
                            // The max-picks check runs before the null-odds check. With
                            // maxNumberOfPicks 10 and 12 selections the bar is
                            // MaxPicksExceeded(12) even if odds are null.
                            BetSlipBarType.Parlay.Pending.MaxPicksExceeded(newMessage.selectionCount)
                        } else if (newMessage.odds == null) {
                            BetSlipBarType.Parlay.Pending.Uncombinable(selectionCount = newMessage.selectionCount)
                        } else {
                            BetSlipBarType.Parlay.Pending.Normal(selectionCount = newMessage.selectionCount)
                        }
                    }
                }
            }

            oldState.copy(
                betSlipStreamMessage = newMessage,
                betSlipBarType = betSlipBarType,
            )
        }
        5 -> {
            val oldState = p1 as ApplicationState
            // The whole league map is rebuilt, so leagues absent from first disappear. The
            // LinkedHashMap keeps the order of insertion.
            val newLeagues = LinkedHashMap<Long, League>()
            // Sorting by key makes the map iterate in ascending stream key order. Leagues are
            // stored under the mapped league.id, so a later duplicate id overwrites an earlier
            // one.
            val streamLeaguesList = (first as Map<Long, LeaguesMetaDataStreamMessage.League>).entries.sortedBy { it.key }.map { it.value }
            streamLeaguesList.forEach {
                val league = (second as LeaguesMetaDataMessageStateManager).leagueMapper.mapToLeague(it)
                newLeagues[league.id] = league
            }

            oldState.copy(
                leagues = newLeagues,
            )
        }
        6 -> {
            val oldState = p1 as ApplicationState
            // Starts from a copy of the current map so existing leagues keep their positions. A
            // league re-put under an existing key keeps its place, and new ids are appended.
            val newLeagues = LinkedHashMap(oldState.leagues)
            val latestStreamedLeagues = (first as List<LeaguesMetaDataStreamMessage.League>).sortedBy { it.leagueId }

            latestStreamedLeagues.forEach { streamedLeague ->
                if (streamedLeague.eventCount > 0) {
                    newLeagues[streamedLeague.leagueId] = (second as LeaguesMetaDataMessageStateManager).leagueMapper.mapToLeague(streamedLeague)
                } else {
                    newLeagues.remove(streamedLeague.leagueId)
                }
            }

            oldState.copy(
                leagues = newLeagues,
            )
        }
        7 -> {
            val oldState = p1 as SuperstarSwipeState

            // Both maps are replaced wholesale. first is copied into a new mutable map, so later
            // mutation of cardsActedOnMap does not touch the caller's map.
            oldState.copy(
                cardsActedOnMap = (first as Map<Int, SuperstarCardActionCmd>).toMutableMap(),
                undoCardMap = second as Map<Int, SuperstarCardActionCmd>,
            )
        }
        8 -> {
            val oldState = p1 as LocationState
            // Applying a finished location check shows its toast, stores the new compliance token
            // and clears the in-progress flag in one copy.
            oldState.copy(
                locationToast = first as LocationToast,
                isLocationToastVisible = true,
                complianceToken = second as LocationState.ComplianceToken,
                isLocationCheckInProgress = false,
            )
        }
        9 -> {
            val bitmap = p1 as Bitmap

            var image: Any? = null

            try {
                // Screenshots go under the app cache in a fixed screenshots folder. mkdirs is
                // harmless when the folder already exists.
                val cachePath = File((second as ComposeScreenshotView).context.cacheDir, "screenshots")
                cachePath.mkdirs()
                // The file name is fixed, so each capture overwrites the previous screenshot.
                val stream = FileOutputStream("$cachePath/screenshot.png")
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                image = FileProvider.getUriForFile(
                    second.context,
                    "com.garvevel.sportsbook.fileprovider",
                    File("$cachePath/screenshot.png"),
                )
            } catch (e: IOException) {
                // On an IOException, image stays null and the callback below still runs with null.
                e.printStackTrace()
            }

            (first as StateUpdateLambda)(image)
            Unit
        }
        10 -> {
            val scope = p1 as LazyListScope
            val firstList = first as ArrayList<Any?>
            // The list size gives the item count, and the key, content type and content lambdas
            // all capture the same list, so each index resolves to the same element in all three.
            scope.items(
                firstList.size,
                MarketFilterItems2(LocationCallbacks(4), firstList),
                MarketFilterItems3(firstList),
                ComposableLambdaImpl(-632812321, MarketFilterItems4(firstList, second as BetHistoryTabCallbacks), true),
            )
            Unit
        }
        11 -> {
            val offset = p1 as Int
            (first as List<HyperlinkData>).forEach {
                // Each hyperlink's onClick runs with the first result returned for its tag at the
                // tapped offset. Several links can fire if several tags return results.
                val annotations = (second as AnnotatedString).d(offset, offset, it.tag)
                annotations.firstOrNull()?.let { annotation ->
                    it.onClick(annotation)
                }
            }
        }
        12 -> {
            val mfaState = first as EnrollMfaState
            // Submitting is ignored while a request is loading or the button is disabled, which
            // stops repeated taps from sending twice.
            if (!mfaState.submitButtonState.loading && mfaState.submitButtonState.enabled) {
                (second as () -> Unit).invoke()
            }
            Unit
        }
        13 -> {
            val oldState = p1 as ApplicationState
            // Maps the compliance footer content into footerInfo. Each icon URL is forced to
            // https, and a missing responsible gaming link becomes an empty title.
            oldState.copy(
                footerInfo = oldState.footerInfo.copy(
                    helpText = (first as ContentfulComplianceFooter).helpText,
                    brandIconImageSource = ImageSource.RemoteImageSource(first.brandIcon?.url().withHttpsScheme()),
                    brandCopyright = (first.brandCopyright).replaceFirst("{currentYear}", (second as FooterManager).dateUtil.formatWithPattern((second as FooterManager).dateUtil.formatIsoInstantPlusDays(0), "yyyy")),
                    responsibleGamingIconImageSource = ImageSource.RemoteImageSource(first.responsibleGamingIcon?.url().withHttpsScheme()),
                    responsibleGamingLink = first.responsibleGamingLink?.title ?: "",
                    ageIconImageSource = ImageSource.RemoteImageSource(first.ageIcon?.url().withHttpsScheme()),
                    ageIconContentDescription = first.ageText,
                ),
            )
        }
        // Keeps the quick slip wager and the traditional slip wagers in step when the quick slip
        // changes.
        14 -> {
            val oldState = p1 as BetSlipState
            // A collapsed quick slip only resets its own wager to an empty string and leaves the
            // traditional slip untouched.
            val quickSlipState = if (!oldState.isQuickSlipExpanded) {
                // Quick slip collapsed: reset its wager
                oldState.copy(quickSlipWager = "")
            } else {
                val newState = when (oldState.betSlipType) {
                    // Parlay: first becomes the single parlay wager and second the quick slip's
                    // shown wager.
                    BetSlipType.Parlay -> {
                        oldState.copy(
                            quickSlipWager = second as String,
                            traditionalBetSlip = oldState.traditionalBetSlip.copy(parlayWager = first as String),
                        )
                    }
                    BetSlipType.Singles -> {
                        oldState.copy(
                            quickSlipWager = second as String,
                            traditionalBetSlip = oldState.traditionalBetSlip.copy(
                                items = oldState.traditionalBetSlip.items.map {
                                    // Singles: every item receives the same wager, so typing 10
                                    // sets a wager of 10 on each single.
                                    it.copy(wager = first as String)
                                },
                            ),
                        )
                    }
                    else -> oldState
                }

                newState
            }

            quickSlipState
        }
        15 -> {
            // Same item wiring as branch 10, here over the home league list with the callback in
            // second passed to the item content.
            val scope = p1 as LazyListScope
            val firstList = first as List<Any?>
            scope.items(
                firstList.size,
                HomeLeagueItems2(BetSlipMappingLambda(12), firstList),
                HomeLeagueItems3(firstList),
                ComposableLambdaImpl(-632812321, HomeLeagueItems4(firstList, second as Function1<*, *>), true),
            )
            Unit
        }
        16 -> {
            val newOddsDisplayMode = p1 as OddsDisplayMode
            (first as OddsOnboardingViewModel).run {
                // The display mode is saved and the choice is tracked before the sheet is
                // dismissed.
                settingsRepository.setOddsDisplayMode(newOddsDisplayMode)
                analyticsManager.trackEvent(
                    AnalyticsEvent.OddsOnboardingSelectionChoice,
                    mapOf(AnalyticsParam.OddsDisplayMode to newOddsDisplayMode.analyticsOddsDisplayMode.typeName),
                )
            }
            (second as OddsOnboardingSheetFragment).dismiss()
            Unit
        }
        17 -> {
            val text = p1 as String
            (first as ClipboardManager).setText(AnnotatedString(text))
            // Copying and the confirmation toast go together, and the toast needs the fragment's
            // context, so it throws if the fragment is detached.
            Toast.makeText((second as DepositBankFragment).requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
        }
        18 -> {
            val text = p1 as String
            (first as ClipboardManager).setText(AnnotatedString(text))
            Toast.makeText((second as DepositFragment).requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
        }
        19 -> {
            // Builds the WebView, and the value returned from this branch is the view itself.
            WebView(p1 as Context).also { webView ->
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Third-party cookies are allowed and every cookie from the content's map is set
                // for its URL. The map's keys and values are cast to String one by one.
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                for (entry in (first as DepositPaysafeViewModel.Content).cookieMap) {
                    val cookieKey = entry.key as String
                    val cookieValue = entry.value as String
                    CookieManager.getInstance().setCookie((first as DepositPaysafeViewModel.Content).url, "$cookieKey=$cookieValue")
                }
                // JavaScript and DOM storage are enabled because the page this view loads relies
                // on both.
                webView.settings.setJavaScriptEnabled(true)

                webView.settings.setDomStorageEnabled(true) // enables local storage and session storage

                webView.setWebViewClient(
                    DepositPaysafeWebViewClient((second as DepositPaysafeFragment)),
                )
            }
        }
        20 -> {
            (first as DepositBankViewModel).onGarvevioResult(p1 as ActivityResult, second as String)
            Unit
        }
        21 -> {
            val amount = p1 as String
            (first as MutableState<DepositScreenState>).value.selectedDepositMethodId?.let { paymentMethodId ->
                with(second as DepositViewModel) {
                    // Saved bank accounts are searched before saved cards. A matching bank account
                    // retries as a bank deposit, and otherwise a matching card retries through
                    // Paysafe.
                    screenState.value.savedBankAccounts.find { it.paymentMethodId == paymentMethodId }?.let {
                        trackExistingPaymentMethodRetried(amount, AnalyticsPaymentMethodType.Garvevio)
                        depositWithBankAccount(paymentMethodId, amount, false)
                    } ?: screenState.value.savedCreditCards.find { it.paymentMethodId == paymentMethodId }?.let {
                        trackExistingPaymentMethodRetried(amount, AnalyticsPaymentMethodType.Paysafe)
                        startPaysafeDeposit(paymentMethodId, false)
                    }
                }
            }
            Unit
        }
        22 -> {
            val text = p1 as String
            (first as ClipboardManager).setText(AnnotatedString(text))

            Toast.makeText((second as TransactionsFragment).requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
        }
        23 -> {
            val coordinates = p1 as LayoutCoordinates
            val textLayoutResult = first as State<TextLayoutResult>

            (second as MutableIntState).intValue =
                1 + if (textLayoutResult.value.size.width > 0 && coordinates.size.width > textLayoutResult.value.size.width) coordinates.size.width / textLayoutResult.value.size.width else 0
            Unit
        }
        24 -> {
            val size = p1 as IntSize
            (second as MutableState<Dp>).value = (first as Density).run {
                size.height.toDp()
            }
            Unit
        }
        25 -> {
            // The flag in second is set to true before the callback in first receives the text.
            val text = p1 as String
            (second as MutableState<Boolean>).value = true
            (first as (String) -> Unit)(text)
        }
        else -> {
            // Any branch number not handled above forwards the presenter, store and overlay state
            // to OverlayPresenter.c.
            OverlayPresenter.c(first as OverlayPresenter, second as Store, p1 as OverlayState)
        }
    }
}
