/*
 * Identifies the device; deviceVersion falls back to a fixed default when omitted.
 */
package com.garvevel.sportsbook.data.common.model

import com.garvevel.sportsbook.data.auth.domain.model.ClientType

data class DeviceConfig(

    val deviceId: String,

    val deviceType: ClientType,

    val deviceVersion: String = "1.25.0"
)
