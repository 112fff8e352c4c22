/*
 * Wraps the bet configuration as the single field of a config.
 */
package com.garvevel.sportsbook.domain.models

data class Config(
    val bet: BetConfig
)
