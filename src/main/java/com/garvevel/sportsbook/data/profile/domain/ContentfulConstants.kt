package com.garvevel.sportsbook.data.profile.domain
