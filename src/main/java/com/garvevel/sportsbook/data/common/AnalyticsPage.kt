/*
 * Top-level pages for analytics; pageName gives the reported label, which can differ from the
 * constant name, as PlayerPage reports "Player Page".
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsPage(val pageName: String) {
  Account("Account"),
  Event("Event"),
  Home("Home"),
  League("League"),
  Login("Login"),
  Other("Other"),
  PlayerPage("Player Page"),
  Registration("Registration"),
  RewardsHub("Rewards Hub"),
  Search("Search"),
  SuperstarSwipe("Superstar Swipe"),
  YourPicks("Your Picks"),
}
