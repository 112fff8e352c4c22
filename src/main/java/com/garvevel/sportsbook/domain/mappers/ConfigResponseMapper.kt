package com.garvevel.sportsbook.domain.mappers

import javax.inject.Inject

/**
 * Declares no constructor parameters or members, so it carries no state.
 */
class ConfigResponseMapper @Inject constructor()
