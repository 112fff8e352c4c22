/*
 * Manual or biometric login method, each with its reported analytics label.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsLoginMethodType(val typeName: String) {
  Manual("Manual"),
  Biometrics("Biometrics"),
}
