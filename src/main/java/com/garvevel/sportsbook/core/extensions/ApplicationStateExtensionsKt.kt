package com.garvevel.sportsbook.core.extensions
