/*
 * Lists every trackable analytics event with the name it is reported under for each of two
 * services, held in amplitudeName and appsflyerName. Either name may be null, so an event can
 * carry a name for one service, for the other, or for both. Events are passed to
 * AnalyticsManager.track, optionally with a parameter map keyed by AnalyticsParam.
 */
package com.garvevel.sportsbook.data.common

/**
 * Both names default to null, so a single positional argument sets only amplitudeName, and a named
 * appsflyerName argument sets only that one.
 */
enum class AnalyticsEvent(
        val amplitudeName: String? = null,
        val appsflyerName: String? = null
) {
  /**
   * Example: AltTrayClosedNoSelection gets amplitudeName "Alt Tray Closed" and appsflyerName null;
   * the reported string need not match the constant name.
   */
  AltTrayClosedNoSelection("Alt Tray Closed"),
  AltTrayOpened("Alt Tray Opened"),
  AppBackgrounded("App Backgrounded"),
  AppForegrounded("App Foregrounded"),
  AppThemeChanged("App Theme Changed"),
  AcceptOddsChangeButtonTapped("Accept Odds Change Button Tapped"),
  AutoAcceptOddsDialogSeen("Auto-Accept Odds Change Modal Seen"),
  AutoAcceptOddsSettingChanged("Auto-Accept Odds Setting Changed"),
  BetErrorSeen("Betslip Error Seen"),
  /**
   * BetPlaced is the only entry that sets both names, "Bet Placed" and "bet_place".
   */
  BetPlaced("Bet Placed", "bet_place"),
  BetPlacementError("Bet Placement Error"),
  BetSlipClosed("Betslip Closed"),
  BetSlipCreated("Betslip Created"),
  BetSlipDepositButtonTapped("Betslip Deposit Button Tapped"),
  BetSlipIncrementalPebbleSelected("Betslip Incremental Pebble Selected"),
  BetSlipLoginButtonTapped("Betslip Login Button Tapped"),
  BetSlipOpened("Betslip Opened"),
  BetSlipSelectionAdded("Betslip Selection Added"),
  BetSlipSelectionRemoved("Betslip Selection Removed"),
  BetSlipTabSwitched("Betslip Tab Switched"),
  BonusToggleTap("Bonus Toggle Tap"),
  DefaultDepositAmountSelected("Default Deposit Amount Selected"),
  DepositAmountChanged("Deposit Amount Changed"),
  DepositAttemptSucceeded("Deposit Attempt Succeeded"),
  DepositCardErrorSeen("Deposit Card Error Seen"),
  DepositCardErrorCode("Deposit Card Error Code"),
  DepositFormSubmitted("Deposit Form Submitted"),
  DepositMethodS2SStatus("Deposit Method S2S Status"),
  DepositLocationWarningModalTriggered("Deposit Location Warning Modal Triggered"),
  DepositNowClosed("Deposit Now Closed"),
  DepositNowTapped("Deposit Now Tapped"),
  DepositScreenExited("Deposit Screen Exited"),
  ExistingPaymentMethodRetried("Existing Payment Method Retried"),
  ExistingPaymentMethodSelected("Existing Payment Method Selected"),
  /**
   * FirstMoneyDeposited, KYCCompleted, LoggedIn and MoneyDeposited set only appsflyerName, leaving
   * amplitudeName null.
   */
  FirstMoneyDeposited(appsflyerName = "first_deposit"),
  HomepageBannerOptIn("Homepage Banner Opt-In"),
  HomepageBannerSwiped("Homepage Banner Swiped"),
  /**
   * Declaration order sets each entry's ordinal; entries are mostly alphabetical but not strictly,
   * as the KYC entries follow the NewPaymentMethod ones.
   */
  NewPaymentMethodSelected("New Payment Method Selected"),
  NewPaymentMethodRetried("New Payment Method Retried"),
  NewPaymentMethodSuccess("New Payment Method Success"),
  /**
   * Labels keep their exact case and punctuation, such as "(step 2)" here versus "(Step 1)" on the
   * registration events.
   */
  KYCAbandonedStep2("KYC Abandoned (step 2)"),
  KYCCompleted(appsflyerName = "kyc_success"),
  KYCFormLoadedStep2("KYC Form Loaded (step 2)"),
  KYCIdUploadActivity("KYC Id Upload Activity"),
  KYCSubmittedStep2("KYC Submitted (step 2)"),
  LeagueNavItemSelected("League Nav Item Selected"),
  LoggedIn(appsflyerName = "af_login"),
  MarketCardExpandedCollapsed("Market Card Expanded/Collapsed"),
  MarketFilterPillSelected("Market Filter Pill Selected"),
  MatchAnchorSelected("Match Anchor Selected"),
  MatchHeaderHit("Match Header Hit"),
  MFAEnableScreenClosedStep3("MFA Enable Screen Closed (step 3)"),
  MFAEnabledStep3("MFA Enabled (step 3)"),
  MFAOnLoginSubmitted("MFA on Login Submitted"),
  /**
   * MoneyDeposited and FirstMoneyDeposited are separate entries with different appsflyerName
   * values, "af_purchase" and "first_deposit".
   */
  MoneyDeposited(appsflyerName = "af_purchase"),
  OddsDisplayModeSelected("Odds Display Mode Selected"),
  OddsOnboardingSelectionChoice("Odds Onboarding Selection Choice"),
  PageOpened("Page Opened"),
  RegistrationTapped("Registration Tapped"),
  QuickSlipMinimized("Quickslip Minimized"),
  QuickSlipOpened("Quickslip Opened"),
  RegistrationSubmittedStep1("Registration Submitted (Step 1)"),
  RegistrationAbandonedStep1("Registration Abandoned (Step 1)"),
  /**
   * The label uses typographic curly quotes around Bonus Funds, and these are part of the reported
   * string.
   */
  RewardsHubBonusFundsOpened("Rewards Hub “Bonus Funds” Opened"),
  RewardsHubOpenedBetslip("Rewards Hub Opened (Betslip)"),
  RewardsHubOpenedCarousel("Rewards Hub Opened (Carousel)"),
  RewardsHubOpenedTopBar("Rewards Hub Opened (Top Bar)"),
  /**
   * Curly quotes again; typing straight quotes here would produce a different event name.
   */
  RewardsHubUsedOpened("Rewards Hub “Used” Opened"),
  ScreenshotTaken("Screenshot Taken"),
  SearchBarSelected("Search Bar Selected"),
  SearchTerm("Search Term"),
  SelectionNameTapped("Selection Name Tapped"),
  SignInSubmitted("Sign In Submitted"),
  SignInTapped("Sign In Tapped"),
  SuperstarSwipePageOpened("Superstar Swipe Page Opened"),
  SuperstarSwipeTeamFilterClosed("Superstar Swipe Team Filter Closed"),
  SuperstarSwipeTeamFilterOpened("Superstar Swipe Team Filter Opened"),
  SuperstarSwipeResetButtonTapped("Superstar Swipe Reset Button Tapped"),
  SuperstarSwipeUndoButtonTapped("Superstar Swipe Undo Button Tapped"),
  SwipeableCardActionCompleted("Swipeable Card Action Completed"),
  SwitchedToSignUp("Switched to Sign Up"),
  WithdrawalScreenExited("Withdrawal Screen Exited"),
  WithdrawalMethodSelected("Withdrawal Method Selected"),
  WithdrawalAttemptFailed("Withdrawal Attempt Failed"),
  WithdrawalAttemptSucceeded("Withdrawal Attempt Succeeded"),
  WithdrawalCancelFailed("Withdrawal Cancel Failed"),
  WithdrawalCancelSucceeded("Withdrawal Cancel Succeeded"),
}
