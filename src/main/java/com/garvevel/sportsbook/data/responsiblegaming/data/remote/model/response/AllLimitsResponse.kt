/*
 * Models a response with two groups, limits and alerts, each holding daily, weekly and monthly
 * LimitResponse values, all marked for generated Moshi adapters.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllLimitsResponse(
  val limits: Limits,
  val alerts: Alerts
) {
  @JsonClass(generateAdapter = true)
  data class Limits(
    val daily: LimitResponse,
    val weekly: LimitResponse,
    val monthly: LimitResponse
  )

  @JsonClass(generateAdapter = true)
  data class Alerts(
    val daily: LimitResponse,
    val weekly: LimitResponse,
    val monthly: LimitResponse
  )
}
