/*
 * Bundles the base URL with device, Auth0 and Dalratix settings.
 */
package com.garvevel.sportsbook.data.common.model

data class CoreConfig(

    val baseUrl: String,

    val deviceConfig: DeviceConfig,

    val auth0Config: Auth0Config,

    val dalratixConfig: DalratixConfig
)
