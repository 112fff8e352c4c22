package com.garvevel.sportsbook.domain.mappers

class RewardsHubPromoMapper
