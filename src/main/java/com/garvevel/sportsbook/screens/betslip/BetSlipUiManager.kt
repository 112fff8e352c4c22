/*
 * Builds the complete bet slip screen model from the Redux application, bet slip, alert and event
 * state on every call. Each selection in the stream message becomes a BetUiModel with its wager,
 * odds, payout, validation error, bonus and trading tag. The bets then drive the banner choice,
 * and the banner, login state, pending line or odds changes and toolbar alerts decide the main and
 * secondary buttons. The result is kept in a field so the next call can reuse a few per-bet
 * display values for selections already on the slip.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.EventState
import com.garvevel.sportsbook.core.extensions.sumBigDecimals
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.domain.models.BetBonus
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.screens.alert.ToolbarAlertUiManager
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipButtonAction
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipButtonType
import com.garvevel.sportsbook.screens.betslip.ui.BonusType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.inputfield.ValidationError
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import com.garvevel.sportsbook.ui.util.calculatePayout
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds one mutable cache (uiState), so an instance carries state from one generateUiState call to
 * the next.
 */
class BetSlipUiManager @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val betUiModelMapper: BetUiModelMapper,
    private val stringProvider: StringProvider,
    private val session: SessionImpl,
    private val dateUtil: DateUtil,
    private val toolbarAlertUiManager: ToolbarAlertUiManager,
    private val profileStore: Store<Profile?>,
    private val betSlipUtil: BetSlipUtil,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * The previous result, read at the start of generateUiState and replaced at the end; it is
     * null until the first call finishes.
     */
    private var uiState: BetSlipUiState? = null

    /**
     * Works in a fixed order: build bets, choose the banner, derive button text, enabled flag,
     * action and style, then assemble the state. Later steps read values set by earlier ones, and
     * the banner variable is overwritten inside the priority block, so the steps can't be
     * reordered.
     */
    fun generateUiState(
        appState: ApplicationState,
        betSlipState: BetSlipState,
        isLoggedIn: Boolean,
        alertsState: AlertsState,
        eventState: EventState,
    ): BetSlipUiState {

        val betSlipMessage = betSlipState.betSlipStreamMessage
        // True when there are no unaccepted balance line changes; the negated form is what
        // switches the button to accepting value changes.
        val isLineChangeNotShown = betSlipState.unacceptedBalanceLineChanges.isEmpty()
        val previousUiState = this.uiState
        val minWager = appState.config.bet.minBetAmount
        val maxPayout = BigDecimal(appState.config.bet.maxPayoutAmount.toString())
        val betType = betSlipState.betSlipType
        val traditionalBetSlip = betSlipState.traditionalBetSlip
        val bonusCalculatedOdds = betSlipState.bonusCalculatedOdds
        // With no balance loaded the playable amount counts as 0.0, so any entered stake can
        // trigger the insufficient funds banner.
        val unformattedBalance = appState.balance?.playable ?: 0.0
        // Built from the Double's string form so a balance such as 10.1 becomes exactly 10.1 and
        // not its binary expansion.
        val balance = BigDecimal(unformattedBalance.toString())

        var bets: List<BetUiModel> = betSlipMessage?.selections?.map { betSlipEventSelectionDto ->
            val selection = betSlipEventSelectionDto.toEventMarketSelection()
            val oddsChangeDirection = betSlipState.oddsChangeDirections.getOrDefault(selection, BetSlipUiState.OddsChangeDirection.None)
            val wager = when (betType) {
                // In parlay mode every selection shares the single parlay wager; in singles the
                // wager is found by matching the selection, and "" means no stake entered.
                BetSlipType.Parlay -> traditionalBetSlip.parlayWager
                else -> traditionalBetSlip.items.firstOrNull { singleBet -> singleBet.eventMarketSelection == betSlipEventSelectionDto.toEventMarketSelection() }?.wager ?: ""
            }
            val odds = when (betType) {
                // Parlay validation uses the combined odds from the message (0.0 if absent), so
                // the max payout check compares the whole parlay payout against the limit.
                BetSlipType.Parlay -> betSlipMessage?.odds?.decimalValue ?: 0.0
                else -> betSlipEventSelectionDto.odds.decimalValue
            }

            // A blank or non-numeric wager counts as 0.0 here, so it can fail the min wager check
            // only when the text is not empty.
            val wagerDouble = wager.toDoubleOrNull() ?: 0.0
            // Only used for the max payout check; the displayed payout is computed separately
            // below with the bonus taken into account.
            val payout = calculatePayout(wagerDouble, odds)
            val betsBonusId = when (betType) {
                BetSlipType.Parlay -> traditionalBetSlip.parlayBonusIdApplied
                else -> traditionalBetSlip.items.firstOrNull { singleBet -> singleBet.eventMarketSelection == betSlipEventSelectionDto.toEventMarketSelection() }?.bonusIdApplied ?: ""
            }

            val betsBonuses = betSlipEventSelectionDto.bonuses
            val bonusExists = betsBonuses.isNotEmpty()
            // Only a ProfitBoost with the applied id can cap the stake; other bonus types never
            // produce a max stake message.
            val bonus = betsBonuses.filterIsInstance<BetBonus.ProfitBoost>().find { it.id == betsBonusId }
            val maxStake = (bonus?.maxStakeAmount)?.toFloatOrNull()
            val stake = wager.toFloatOrNull()
            // Example: stake "30" with maxStakeAmount "25" gives 30 > 25.0, so the limit text is
            // "25" after the ".0" suffix is removed; a 25.5 cap stays "25.5".
            val maxBonusStakeMessageLimit = if (maxStake != null && stake != null) {
                if (stake > maxStake) {
                    maxStake.toString().removeSuffix(".0")
                } else {
                    null
                }
            } else {
                null
            }

            // Checks run in priority order, so only the first failing rule is shown. Example: min
            // 1.0, wager "0.5" gives MinWager even if a bonus stake cap is also exceeded.
            val validationError = if (wager.isNotEmpty()) {
                if (wagerDouble < minWager) {
                    ValidationError.MinWager(
                        minAmount = currencyFormatter.formatCurrencyOrZero(
                            BigDecimal(minWager.toString())
                        ).orEmpty()
                    )
                }
                else if (payout > maxPayout) {
                    ValidationError.MaxPayout(
                        maxPayout = currencyFormatter.formatCurrencyOrZero(
                            maxPayout
                        ).orEmpty()
                    )
                }
                else if (maxBonusStakeMessageLimit != null) {
                    ValidationError.MaxBonusStake(
                        maxStake = maxBonusStakeMessageLimit
                    )
                }
                else {
                    null
                }
            } else {
                null
            }

            // Unlike the ProfitBoost lookup above, this matches any bonus type with the applied
            // id.
            val bonusApplied: BetBonus? = betsBonuses.find { it.id == betsBonusId }
            // Selections are matched by eventMarketSelection equality, so a selection that stays
            // on the slip across updates finds its earlier model.
            val previousBet = previousUiState?.bets?.find { it.eventMarketSelection == selection }

            if (previousBet != null) {
                // Keep these values from the previous bet
                val previousBetUiModel = previousBet
                // Only eventMarketSelection, pickInformation and eventTime are carried over, so
                // they are computed once when the selection first appears. Every other field,
                // including wager, odds and status, is rebuilt from the current message.
                BetUiModel(
                    eventMarketSelection = previousBetUiModel.eventMarketSelection,
                    eventId = betSlipEventSelectionDto.eventId,
                    eventName = betSlipEventSelectionDto.eventName ?: "",
                    eventStartTimeStamp = betSlipEventSelectionDto.eventStartsAt?.let { startsAt -> betUiModelMapper.dateUtil.parseToEpochMillis(startsAt) } ?: 0,
                    pickInformation = previousBetUiModel.pickInformation,
                    isLive = eventState.events[betSlipEventSelectionDto.eventId]?.isLive ?: false,
                    eventTime = previousBetUiModel.eventTime,
                    wager = wager,
                    payout = betUiModelMapper.betSlipUtil.calculatePayout(bonusApplied?.id, wager, betSlipEventSelectionDto.odds.decimalValue, bonusCalculatedOdds),
                    isLocked = TradingStatus.fromIntValue(betSlipEventSelectionDto.tradingStatus) != TradingStatus.InTrade,
                    oddsChangeDirection = oddsChangeDirection,
                    isValidParlayPick = betSlipEventSelectionDto.isValid,
                    validationError = validationError,
                    imageSource = betUiModelMapper.resolveMarketImage(
                        eventId = betSlipEventSelectionDto.eventId,
                        eventState = eventState,
                        affectedEntity = betSlipEventSelectionDto.entity,
                    ),
                    marketName = betSlipEventSelectionDto.marketName ?: "",
                    selectionName = betSlipEventSelectionDto.selectionName ?: "",
                    tradingStatusTag = when (TradingStatus.fromIntValue(betSlipEventSelectionDto.tradingStatus)){
                        // isLocked is true for every status other than InTrade, but only Suspended
                        // and Stopped also get a visible tag, shown as Suspended and Closed.
                        TradingStatus.Suspended ->  TradingStatusTag.Suspended
                        TradingStatus.Stopped -> TradingStatusTag.Closed
                        else -> null
                    },
                    gameDescription = eventState.events[betSlipEventSelectionDto.eventId]?.let {
                        // Prefers the abbreviated match name from the live event state; when the
                        // event isn't loaded it falls back to the message's event name, then to
                        // "".
                        betUiModelMapper.scoreboardUtil.getMatchName(
                            event = it,
                            nameType = CompetitorNameType.Abbreviation
                        )
                    } ?: betSlipEventSelectionDto.eventName ?: "",
                    gameTime = betUiModelMapper.resolveEventSubtitle(
                        item = betSlipEventSelectionDto,
                        eventId = betSlipEventSelectionDto.eventId,
                        eventState = eventState
                    ),
                    bonusType = when (bonusApplied) {
                        is BetBonus.ProfitBoost -> BonusType.Selected(betBonus = betUiModelMapper.uiBetBonusMapper.map(bonusApplied))
                        is BetBonus.BonusMoney -> BonusType.Selected(betBonus = betUiModelMapper.uiBetBonusMapper.map(bonusApplied))
                        else -> when (bonusExists) {
                            // With no bonus applied, the selection is marked Available only if the
                            // message offers at least one bonus for it.
                            false -> null
                            true -> BonusType.Available
                        }
                    },
                    formattedOdds = betUiModelMapper.betSlipUtil.formatOdds(betSlipEventSelectionDto.odds, bonusId = bonusApplied?.id, bonusCalculatedOdds = bonusCalculatedOdds),
                    marketLineGroupingKey = betSlipEventSelectionDto.marketLineGroupingKey
                )
            } else {
                // Calculate these values
                BetUiModel(
                    eventMarketSelection = selection,
                    eventId = betSlipEventSelectionDto.eventId,
                    eventName = betSlipEventSelectionDto.eventName ?: "",
                    eventStartTimeStamp = betSlipEventSelectionDto.eventStartsAt?.let { startsAt -> betUiModelMapper.dateUtil.parseToEpochMillis(startsAt) } ?: 0,
                    pickInformation = betSlipEventSelectionDto.getDisplayName(),
                    isLive = eventState.events[betSlipEventSelectionDto.eventId]?.isLive ?: false,
                    eventTime = betSlipEventSelectionDto.eventStartsAt?.let { isoDate ->
                        if (betUiModelMapper.dateUtil.is24HourClock()) {
                            // The 24-hour pattern uses H:mm and the 12-hour pattern uses h:mma
                            // with an AM/PM marker; both include month, day and zone.
                            betUiModelMapper.dateUtil.formatWithPattern(isoDate, "MMM dd',' H:mm z")
                        } else {
                            betUiModelMapper.dateUtil.formatWithPattern(isoDate, "MMM dd',' h:mma z")
                        }
                    } ?: "",
                    wager = wager,
                    payout = betUiModelMapper.betSlipUtil.calculatePayout(bonusApplied?.id, wager, betSlipEventSelectionDto.odds.decimalValue, bonusCalculatedOdds),
                    isLocked = TradingStatus.fromIntValue(betSlipEventSelectionDto.tradingStatus) != TradingStatus.InTrade,
                    oddsChangeDirection = oddsChangeDirection,
                    isValidParlayPick = betSlipEventSelectionDto.isValid,
                    validationError = validationError,
                    imageSource = betUiModelMapper.resolveMarketImage(
                        eventId = betSlipEventSelectionDto.eventId,
                        eventState = eventState,
                        affectedEntity = betSlipEventSelectionDto.entity,
                    ),
                    marketName = betSlipEventSelectionDto.marketName ?: "",
                    selectionName = betSlipEventSelectionDto.selectionName ?: "",
                    tradingStatusTag = when (TradingStatus.fromIntValue(betSlipEventSelectionDto.tradingStatus)){
                        // Same tag mapping as for reused bets, so a selection shows the same tag
                        // whether or not it was on the previous slip.
                        TradingStatus.Suspended ->  TradingStatusTag.Suspended
                        TradingStatus.Stopped -> TradingStatusTag.Closed
                        else -> null
                    },
                    gameDescription = eventState.events[betSlipEventSelectionDto.eventId]?.let {
                        // Same name fallback as for reused bets: event state first, then
                        // eventName, then "".
                        betUiModelMapper.scoreboardUtil.getMatchName(
                            event = it,
                            nameType = CompetitorNameType.Abbreviation
                        )
                    } ?: betSlipEventSelectionDto.eventName ?: "",
                    gameTime = betUiModelMapper.resolveEventSubtitle(
                        item = betSlipEventSelectionDto,
                        eventId = betSlipEventSelectionDto.eventId,
                        eventState = eventState
                    ),
                    bonusType = when (bonusApplied) {
                        is BetBonus.ProfitBoost -> BonusType.Selected(betBonus = betUiModelMapper.uiBetBonusMapper.map(bonusApplied))
                        is BetBonus.BonusMoney -> BonusType.Selected(betBonus = betUiModelMapper.uiBetBonusMapper.map(bonusApplied))
                        else -> when (bonusExists) {
                            // Same rule as above: no tag without offered bonuses.
                            false -> null
                            true -> BonusType.Available
                        }
                    },
                    formattedOdds = betUiModelMapper.betSlipUtil.formatOdds(betSlipEventSelectionDto.odds, bonusId = bonusApplied?.id, bonusCalculatedOdds = bonusCalculatedOdds),
                    marketLineGroupingKey = betSlipEventSelectionDto.marketLineGroupingKey
                )
            }
        } ?: listOf()

        // Login here is read from the session and not from the isLoggedIn parameter, and only a
        // logged-in user can get the insufficient funds banner.
        var betSlipBanner: BetSlipBanner? = if (!session.authStateProvider.isLoggedIn()) {
            // If not logged in, don't show an insufficient funds message
            null
        } else {
            // The amount needed is the parlay wager in parlay mode, or the sum of every parseable
            // single wager in singles mode. Unparseable wagers are skipped; an unparseable parlay
            // wager gives null and no banner.
            val depositAmount = when (betType) {
                BetSlipType.Parlay -> traditionalBetSlip.parlayWager.toBigDecimalOrNull()
                BetSlipType.Singles -> ArrayList(traditionalBetSlip.items.mapNotNull { it.wager.toDoubleOrNull() }).sumBigDecimals()
            }

            // Example: balance 12 and single wagers "5" and "10" need 15, so the banner shows the
            // formatted shortfall of 3.
            if (depositAmount != null && balance < depositAmount) {
                BetSlipBanner.InsufficientFunds(
                    fundsNeededFormatted = currencyFormatter.formatCurrencyOrZero(
                        depositAmount - balance
                    ).orEmpty()
                )
            } else {
                null
            }
        }

        // Set in every branch of the when below before it is read.
        var showBanner: Boolean

        val validationStatus = betSlipMessage?.firstBet?.validationStatus
        val limit = betSlipState.maxNumberOfPicks

        // Banner priority: a pick limit overflow wins, then a parlay containing suspended or
        // closed picks, then a parlay the server marked invalid. With none of these and no funds
        // banner, the stored banner and its visibility flag are used; otherwise the funds banner
        // is shown.
        when {
            // Example: with a limit of 10 and 11 selections, LimitExceeded replaces any
            // insufficient funds banner.
            bets.size > limit -> {
                betSlipBanner = BetSlipBanner.LimitExceeded(limit)
                showBanner = true
            }

            // A non-null tradingStatusTag means Suspended or Stopped, so any such pick blocks the
            // whole parlay.
            betType == BetSlipType.Parlay &&
                    bets.any { bet -> bet.tradingStatusTag != null } -> {
                betSlipBanner = BetSlipBanner.RemoveInvalidPicks
                showBanner = true
            }

            betType == BetSlipType.Parlay && validationStatus is BetSlipStreamMessage.ValidationStatus.Invalid -> {
                betSlipBanner = BetSlipBanner.InvalidParlay(validationStatus.errorMessage)
                showBanner = true
            }

            // Reached only when no funds banner was chosen, so stored banners such as
            // PicksCouldNotBePlaced surface only when funds are enough.
            betSlipBanner == null -> {
                betSlipBanner = betSlipState.betSlipBanner
                showBanner = betSlipState.showBetSlipBanner
            }

            else -> {
                // Here betSlipBanner is the insufficient funds banner, which is always shown.
                showBanner = true
            }
        }

        val alertState = toolbarAlertUiManager.generateState(alertsState)

        // Text precedence matches the action chosen below: sign in, loading, accept value changes,
        // accept odds changes, deposit, then place bet.
        val buttonText = if (!isLoggedIn) {
            /**
             * This is the case when the user is NOT logged in, show "Sign in to Bet"
             */
            stringProvider.getString(R.string.bet_slip_button_login)
        } else if (betSlipState.isAwaitingBetPlacement) {
            /**
             * Button text not needed because display is loading indicator
             */
            ""
        } else if (!isLineChangeNotShown) {
            // A pending line change outranks a pending odds change when both exist.
            stringProvider.getString(R.string.bet_slip_accept_value_changes)
        } else if (betSlipState.isOddsChangeAcceptancePending) {
            stringProvider.getString(R.string.bet_slip_accept_odd_changes)
        } else if (betSlipBanner is BetSlipBanner.InsufficientFunds) {
            stringProvider.getString(R.string.button_deposit)
        } else {
            stringProvider.getString(R.string.place_bet)
        }

        // A logged-out user always gets an enabled button so sign in stays reachable.
        val isButtonEnabled = if(isLoggedIn) {
            when {
                // Nothing is tappable while placement or bonus calculation is in flight, whatever
                // else is pending.
                betSlipState.isAwaitingBetPlacement || betSlipState.isAwaitingBonusCalculation -> {
                    false
                }

                // Accept and deposit cases come before the alert and banner check, so these
                // buttons stay enabled even while a banner or alert is visible.
                !isLineChangeNotShown -> {
                    true
                }

                betSlipState.isOddsChangeAcceptancePending -> {
                    true
                }

                betSlipBanner is BetSlipBanner.InsufficientFunds -> {
                    true
                }

                // Enabled only when every listed error has code 14 or 3; an empty errorInfoList
                // also passes because all is true on an empty list.
                betSlipBanner is BetSlipBanner.PicksCouldNotBePlaced &&
                    (betSlipBanner as BetSlipBanner.PicksCouldNotBePlaced)
                        .errorInfoList.all {
                            it.error.code == 14 ||
                            it.error.code == 3
                        } -> {
                    true
                }

                // Any other visible banner or toolbar alert disables placing the bet.
                alertState.visible || showBanner -> {
                    false
                }

                // Any one invalid or blank wager disables the button for the whole slip.
                bets.any { bet -> bet.validationError != null } -> {
                    false
                }

                bets.any { bet -> bet.wager.isBlank() } -> {
                    false
                }

                else -> {
                    true
                }
            }
        } else {
            true
        }

        // Null while placement is awaited, matching the empty button text shown with the loading
        // indicator.
        val betSlipButtonAction = when {
            !isLoggedIn -> {
                BetSlipButtonAction.SignIn
            }

            betSlipState.isAwaitingBetPlacement -> {
                null
            }

            !isLineChangeNotShown -> {
                BetSlipButtonAction.AcceptLineChanges
            }

            betSlipState.isOddsChangeAcceptancePending -> {
                BetSlipButtonAction.AcceptOddsChanges
            }

            betSlipBanner is BetSlipBanner.InsufficientFunds -> {
                BetSlipButtonAction.Deposit
            }

            else -> {
                BetSlipButtonAction.PlaceBet
            }
        }

        // PRIMARY style is used only for a logged-in user with no pending line or odds changes and
        // enough funds; signing in, accepting changes and depositing use SECONDARY.
        val acceptedUnderdogButtonType = when {
            !isLoggedIn -> {
                UnderdogButtonType.SECONDARY
            }

            isLineChangeNotShown && !betSlipState.isOddsChangeAcceptancePending -> {
                if (betSlipBanner is BetSlipBanner.InsufficientFunds) {
                    UnderdogButtonType.SECONDARY
                } else {
                    UnderdogButtonType.PRIMARY
                }
            }

            else -> {
                UnderdogButtonType.SECONDARY
            }
        }

        val underdogButton = BetSlipButtonType(
            buttonText = buttonText,
            isEnabled = isButtonEnabled,
            buttonAction = betSlipButtonAction,
            underdogButtonType = acceptedUnderdogButtonType
        )

        // Mirrors the main button unless a toolbar alert exists. A location alert is checked
        // before an account alert, and either one disables the button with no action and PRIMARY
        // style.
        val underdogSecondaryButton = BetSlipButtonType(
            buttonText = when {
                alertState.hasLocationAlert -> stringProvider.getString(R.string.button_location_needed)
                alertState.hasAccountAlert -> stringProvider.getString(R.string.button_create_account)
                else -> buttonText
            },
            isEnabled = when {
                alertState.hasLocationAlert -> false
                alertState.hasAccountAlert -> false
                else -> isButtonEnabled
            },
            buttonAction = when {
                alertState.hasLocationAlert -> null
                alertState.hasAccountAlert -> null
                else -> betSlipButtonAction
            },
            underdogButtonType = when {
                alertState.hasLocationAlert -> UnderdogButtonType.PRIMARY
                alertState.hasAccountAlert -> UnderdogButtonType.PRIMARY
                else -> acceptedUnderdogButtonType
            }
        )

        // Every "$" is stripped from the formatted playable balance; a missing balance is passed
        // as null to the formatter.
        val formattedBalance = currencyFormatter.formatCurrency(
            appState.balance?.playable?.toBigDecimal()
        ).replace("$","")

        // Sorting happens after banner and button checks, which use only size and any and so don't
        // depend on order.
        bets = bets.sortedBy { it.eventStartTimeStamp + it.eventId }

        val parlayWager = traditionalBetSlip.parlayWager
        val parlayOdds = betSlipMessage?.odds?.decimalValue ?: 0.0
        // The parlay payout uses the parlay bonus id and the combined odds, with 0.0 when the
        // message has no odds.
        val parlayPayout = betSlipUtil.calculatePayout(traditionalBetSlip.parlayBonusIdApplied, parlayWager, parlayOdds, bonusCalculatedOdds)

        // The wagering start time is dropped for profiles with the TEST_ACCOUNT constraint; with
        // no profile loaded it is kept.
        val cutoffTime = appState.config.bet.wageringEnabledAt?.let { time ->
            val profile = profileStore.state.value
            if (profile?.constraints?.containsConstraint(ProfileConstraint.TEST_ACCOUNT) == true) {
                // We won't show cutoff time if user has test flag
                null
            } else {
                time
            }
        }

        // "LLLL d" gives the full standalone month name followed by the day of month.
        val cutoffTimeDisplay: String? = cutoffTime?.let { dateUtil.formatWithPattern(it, "LLLL d") }
        // Formats the combined parlay odds with the parlay bonus, independent of the per-bet odds
        // above.
        val formattedOdds = betSlipUtil.formatOdds(betSlipMessage?.odds, bonusId = traditionalBetSlip.parlayBonusIdApplied, bonusCalculatedOdds = bonusCalculatedOdds)

        val rewardsHubEnabled = featureFlagManager.isEnabled(FeatureFlag.RewardsHub)

        // Stored before returning so the next call's previousUiState holds this slip's bets for
        // reuse.
        uiState = BetSlipUiState(
            formattedBalance = formattedBalance,
            balanceBigDecimal = balance,
            bets = bets,
            betSlipButtonType = underdogButton,
            isLoggedIn = isLoggedIn,
            betSlipBanner = betSlipBanner,
            showBetSlipBanner = showBanner,
            betSlipToast = betSlipState.betSlipToast,
            showBetSlipToast = betSlipState.showBetSlipToast,
            betSlipType = betType,
            parlayWagerString = parlayWager,
            parlayPayout = parlayPayout,
            showRemoveAllDialog = betSlipState.showRemoveAllDialog,
            isAwaitingBetPlacement = betSlipState.isAwaitingBetPlacement,
            parlayOddsChangeDirection = betSlipState.parlayOddsChangeDirection,
            wageringEnabledAt = cutoffTimeDisplay,
            toolbarAlertState = alertState,
            betSlipPreferences = appState.betSlipPreferences,
            parlayFormattedOdds = formattedOdds,
            betSlipBarType = betSlipState.betSlipBarType,
            quickSlipButtonType = underdogSecondaryButton,
            unacceptedBalanceLineChanges = betSlipState.unacceptedBalanceLineChanges,
            isRewardsHubEnabled = rewardsHubEnabled,
        )

        // The assertion can't fail because uiState was assigned just above.
        return uiState!!
    }
}
