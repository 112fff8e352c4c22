/*
 * Injectable mapper with no dependencies and no members.
 */
package com.garvevel.sportsbook.domain.mappers

import javax.inject.Inject

class RewardsHubPromoMapper @Inject constructor()
