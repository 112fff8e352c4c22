/*
 * Immutable single-value holder for the Dalratix key string.
 */
package com.garvevel.sportsbook.data.common.model

data class DalratixConfig (

    val dalratixKey: String

)
