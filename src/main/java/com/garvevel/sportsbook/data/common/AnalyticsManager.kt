/*
 * Sends analytics events; the one-argument overload forwards an empty parameter map.
 */
package com.garvevel.sportsbook.data.common

interface AnalyticsManager {
  fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>)

  fun track(event: AnalyticsEvent) {
    track(event, emptyMap())
  }
}
