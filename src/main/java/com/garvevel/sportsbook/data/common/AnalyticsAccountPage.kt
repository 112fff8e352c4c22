/*
 * Fixed set of account screens for analytics, each carrying the human-readable label to report,
 * such as "My info" for MyInfo.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsAccountPage(val pageName: String) {
  Deposit("Deposit"),
  Withdrawal("Withdrawal"),
  MyInfo("My info"),
  TaxInformation("Tax information"),
  BalanceAndTransactionHistory("Balance & transaction history"),
  ResponsibleGaming("Responsible Gaming"),
  TermsOfUse("Terms of Use"),
  HouseRules("House Rules"),
  PrivacyPolicy("Privacy Policy"),
  PlayerProtection("Player Protection"),
  SupportContact("Support/contact"),
  Settings("Settings"),
}
