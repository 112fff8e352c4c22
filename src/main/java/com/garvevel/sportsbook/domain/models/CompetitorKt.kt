package com.garvevel.sportsbook.domain.models
