/*
 * A command asking for a GeoComply location check. It carries the reason and whether this is a
 * retry.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason

data class CheckLocation(
    val reason: GeoComplyCheckReason,
    val isRetry: Boolean,
) : Command
