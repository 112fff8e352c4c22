package com.garvevel.sportsbook.domain.mappers
