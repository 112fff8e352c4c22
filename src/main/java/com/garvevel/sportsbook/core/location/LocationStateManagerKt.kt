package com.garvevel.sportsbook.core.location
