package com.garvevel.sportsbook.domain.mappers

/**
 * Declares no constructor parameters or members, so it carries no state.
 */
class BonusV2Mapper
